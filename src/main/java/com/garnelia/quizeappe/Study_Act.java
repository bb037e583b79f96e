/*
 * Question list screen: a POST to config.fallbackUrl sends the saved category and turns each
 * object in the reply's "catagory" array into a numbered QuestionItem shown in a vertical
 * RecyclerView. onCreate starts this request and also calls b_2.a with the ad ids, then creates
 * adListener, whose callback stores the k instance it receives in adController. onResume passes
 * adListener to b_2.a when no controller is stored or adController.b() returns true, and
 * onBackPressed calls adController.c() on any stored controller before finishing.
 */
package com.garnelia.quizeappe;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import b.t.v;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import d.a.a.b_2;
import d.a.a.k;
import app.quiz.QuestionAdapter;
import app.quiz.QuestionItem;
import app.quiz.QuizConfig;
import app.quiz.QuizPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Study_Act extends AppCompatActivity {
    public RecyclerView recycle;
    /**
     * Null until adListener's callback supplies a value, so both onResume and onBackPressed check
     * it before using it.
     */
    public k adController;
    public d.a.a.l adListener;
    /**
     * Items are appended without clearing the list, so running loadRecyclerViewData twice would
     * list every question twice.
     */
    public List<QuestionItem> bookItem;
    public QuestionAdapter bookAdapter;
    public QuizConfig config;
    public QuizPrefs prefsHelper;

    @Override
    public void onBackPressed() {
        if (adController != null)
            adController.c();
        finish();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_);

        recycle= findViewById(R.id.recyclerviewid3);
        config = new QuizConfig();
        prefsHelper = new QuizPrefs(this);
        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        bookItem= new ArrayList<>();
        loadRecyclerViewData();
        b_2.a(this, config.adAppId , config.adZoneId);
        // Assigned after b_2.a in onCreate, but before onResume first runs, so onResume never
        // passes a null listener.
        adListener = new d.a.a.l() {
            @Override
            public void a(k adController) {
                Study_Act.this.adController = adController;
            }
        };
    }

    @Override
    public void onResume() {
        // When no controller has been stored yet, the null test short-circuits, so b() is never
        // called on null.
        if (adController == null || adController.b()) {
            b_2.a(config.adZoneId, adListener);
        }
        super.onResume();
    }

    public void loadRecyclerViewData(){

        StringRequest stringRequest = new StringRequest(Request.Method.POST, config.fallbackUrl, new Response.Listener<String>(){
            @Override
            public void onResponse(String response) {

                try{
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array= jsonObject.getJSONArray("catagory");

                    // Entries keep the server's order; a missing key in any entry throws, so no
                    // adapter is set and nothing appears.
                    for(int i=0; i<array.length();i++){
                        JSONObject o= array.getJSONObject(i);

                        QuestionItem item=
                                new QuestionItem(
                                        "Question No : "+String.valueOf(i+1)+" ",
                                        o.getString("quiz"),
                                        "A :" + o.getString("optionA"),
                                        "B :" + o.getString("optionB"),
                                        "C :" + o.getString("optionC"),
                                        "D :" + o.getString("optionD"),
                                        "Answer :" + o.getString("Ans_Descrp")
                                );

                        bookItem.add(item);
                    }
                    // The adapter is built once after the loop has finished, so the list shows up
                    // all at once and is never partly filled.
                    bookAdapter= new QuestionAdapter(bookItem,getApplicationContext());
                    recycle.setAdapter(bookAdapter);

                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Failures are toasted and the list stays empty.
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Study_Act.this, "" + error, Toast.LENGTH_LONG).show();
            }
        }){

            @Override
            public Map<String, String> getParams() {

                HashMap<String,String> map= new HashMap<>();
                // The category saved in prefs is sent, and "bangladesh" is used when none has been
                // stored.
                map.put("catagory", prefsHelper.getPrefs().getString("catagory","bangladesh"));

                return map;
            }
        };
        v.d(this).a(stringRequest);

    }

}
