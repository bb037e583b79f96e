/*
 * Shows the signed-in user's payment history as a vertical list. onCreate sets up the RecyclerView
 * and an empty item list, then calls loadPayments. loadPayments POSTs the email stored in
 * QuizPrefs to the payment-list URL, turns each entry of the reply's "result" array into a
 * PaymentItem, and hands the finished list to a new PaymentAdapter. Network failures appear as a
 * toast, while a malformed reply is only printed as a stack trace and leaves the list empty.
 */
package com.garnelia.quizeappe;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.PaymentAdapter;
import app.quiz.PaymentItem;
import app.quiz.QuizConfig;
import app.quiz.QuizPrefs;

import androidx.appcompat.app.AppCompatActivity;
import b.t.v;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LastPayment_Activity extends AppCompatActivity {

    public QuizConfig appConfig;
    /**
     * Closes this screen and returns to whichever activity started it.
     */
    public void backbutton(View view) {
        finish();
    }

    public RecyclerView fetchPayments;
    public PaymentAdapter adapter;
    /**
     * Only loadPayments adds to this list and nothing clears it, so each call appends to any
     * entries already present.
     */
    public List<PaymentItem> paymentItems;
    public QuizPrefs session;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_payment);
        appConfig = new QuizConfig();
        session = new QuizPrefs(this);
        TextView btv = findViewById(R.id.btv);
        fetchPayments = findViewById(R.id.recyclerviewid);
        // Tells the RecyclerView that changes to its items do not change its own size, so it can
        // skip a relayout of itself.
        fetchPayments.setHasFixedSize(true);
        fetchPayments.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Must exist before loadPayments runs, because the response handler appends to it.
        paymentItems = new ArrayList<>();
        loadPayments();
    }

    public void loadPayments() {
        StringRequest stringRequest =
                new StringRequest(Request.Method.POST, appConfig.paymentListUrl, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jObj = new JSONObject(response);
                            // getJSONArray throws JSONException if "result" is missing or is not
                            // an array, which skips the adapter step and leaves the screen empty.
                            JSONArray jr = jObj.getJSONArray("result");
                            Log.v("tag","jr"+jr);
                            for (int i = 0; i < jr.length(); i++) {
                                JSONObject jo = jr.getJSONObject(i);
                                // For example, Amount_B "50" and method "Card" become "50 Coin"
                                // and "Payment Method :Card". A missing key throws, which stops
                                // the loop; items added before that point stay in paymentItems,
                                // but no adapter is set.
                                PaymentItem paymentItem = new PaymentItem(jo.getString("Amount_B")+" Coin",  "Payment Method :"+jo.getString("method"),
                                        jo.getString("statuse"), "Date : "+jo.getString("dat"));
                                paymentItems.add(paymentItem);
                            }

                            // A new adapter is built only after the whole array has been read,
                            // rather than notifying an existing one.
                            adapter = new PaymentAdapter(paymentItems, getApplicationContext());
                            fetchPayments.setAdapter(adapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Concatenating with "" turns the VolleyError into its toString
                                // text.
                                Toast.makeText(LastPayment_Activity.this, "" + error, Toast.LENGTH_LONG).show();
                            }
                        }
                ) {
                    @Override
                    public Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        // The server identifies the user only by the email stored in QuizPrefs.
                        params.put("email", session.getEmail());
                        return params;
                    }
                };

        v.d(this).a(stringRequest);
    }
}
