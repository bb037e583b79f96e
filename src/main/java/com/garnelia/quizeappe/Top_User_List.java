/*
 * Shows a ranked list of top users fetched from the server. onCreate prepares a vertical
 * RecyclerView and an empty list, then linister posts the stored name and builds one row per entry
 * of the "topuser" array. The adapter is created and attached once, after every row is built.
 * Ranks come from array position, so the order the server sends is the ranking shown.
 */
package com.garnelia.quizeappe;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import b.t.v;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import app.quiz.QuizConfig;
import app.quiz.UserAdapter;
import app.quiz.UserItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top_User_List extends AppCompatActivity {

    public RecyclerView recyclerView;
    public UserAdapter adapter;
    public List<UserItem> lisynameit;


    public QuizConfig appConfig;

    /**
     * Back control that plays the slide animation before closing; backbutton1 closes without it.
     */
    public void backbutton(View view) {
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
        finish();
    }

    public void backbutton1(View view) {

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top__user__list);

        appConfig = new QuizConfig();
        recyclerView = findViewById(R.id.recylerviewid22);
        // Lets the RecyclerView skip re-measuring itself when item content changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Filled only by linister's response; onCreate calls linister once, so rows are not
        // duplicated.
        lisynameit = new ArrayList<>();
        linister();
    }


    public void linister() {


        StringRequest stringRequest = new StringRequest(Request.Method.POST, appConfig.topUserListUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject object = new JSONObject(response);


                    // A response without a "topuser" array throws here and is caught below,
                    // leaving the list blank.
                    JSONArray jsonArray = object.getJSONArray("topuser");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject obj = jsonArray.getJSONObject(i);
                        // Rank is position plus one, so index 0 shows "Rank: #1".
                        String p = String.valueOf(i + 1);

                        UserItem qrListItem = new UserItem(
                                "Rank: #" + p,
                                obj.getString("name"),
                                obj.getString("gmail"),
                                "Coin "+obj.getString("poin")
                        );
                        lisynameit.add(qrListItem);
                    }

                    // The adapter is attached only after the loop, so a bad field in any entry
                    // aborts the whole response and no rows appear.
                    adapter = new UserAdapter(lisynameit, getApplicationContext());
                    recyclerView.setAdapter(adapter);


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Top_User_List.this, "" + error, Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getParams() {

                // Reads "Name" from the private "APPS" preferences and sends "NULL" when it is
                // unset.
                SharedPreferences	 sp	= getSharedPreferences("APPS", MODE_PRIVATE);
                String	s_v		=	sp.getString("Name","NULL");
                Map<String, String> params = new HashMap<String, String>();
                params.put("lst", s_v);
                return params;
            }
        };
        v.d(this).a(stringRequest);
    }


}
