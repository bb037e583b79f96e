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

import b.b.k.l;
import b.t.v;

import d.b.b.q;
import d.b.b.u;
import d.b.b.w.k;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LastPayment_Activity extends l {

    public QuizConfig appConfig;
    public void backbutton(View view) {
        finish();
    }

    public RecyclerView fetchPayments;
    public PaymentAdapter adapter;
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
        fetchPayments.setHasFixedSize(true);
        fetchPayments.setLayoutManager(new LinearLayoutManager(this, 1, false));
        paymentItems = new ArrayList<>();
        loadPayments();
    }

    public void loadPayments() {
        // method 1 = POST
        k stringRequest =
                new k(1, appConfig.paymentListUrl, new q.b_2<String>() {
                    @Override
                    public void a(String response) {
                        try {
                            JSONObject jObj = new JSONObject(response);
                            JSONArray jr = jObj.getJSONArray("result");
                            Log.v("tag","jr"+jr);
                            for (int i = 0; i < jr.length(); i++) {
                                JSONObject jo = jr.getJSONObject(i);
                                PaymentItem paymentItem = new PaymentItem(jo.getString("Amount_B")+" Coin",  "Payment Method :"+jo.getString("method"),
                                        jo.getString("statuse"), "Date : "+jo.getString("dat"));
                                paymentItems.add(paymentItem);
                            }

                            adapter = new PaymentAdapter(paymentItems, getApplicationContext());
                            fetchPayments.setAdapter(adapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                        new q.a_2() {
                            @Override
                            public void a(u error) {
                                Toast.makeText(LastPayment_Activity.this, "" + error, Toast.LENGTH_LONG).show();
                            }
                        }
                ) {
                    @Override
                    public Map<String, String> d() {
                        Map<String, String> params = new HashMap<>();
                        params.put("email", session.getEmail());
                        return params;
                    }
                };

        v.d(this).a(stringRequest);
    }
}
