/*
 * Handles cash-out requests. It shows the balance, lets the user pick one of four payout methods,
 * and submits a payout number and amount to the server. The chosen method is kept in QuizPrefs
 * under "payment": it is reset to Flxiload on each create and read back when a request is built.
 * load fetches the balance on create, on every resume and after a successful request.
 * paymentrequest reports the server's message through one reused AlertDialog.Builder. A StartApp
 * ad is shown on create, and an ad object delivered through adListener is kept in adRequest for
 * use in onBackPressed and onResume.
 */
package com.garnelia.quizeappe;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import b.t.v;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import d.a.a.b_2;
import d.a.a.k;

import app.quiz.QuizConfig;
import app.quiz.QuizPrefs;
import app.quiz.WithdrawDismissListener;
import app.quiz.WithdrawExitListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Withdrow extends AppCompatActivity {


    public QuizConfig appConfig;

    public StartAppAd startAppAd;


    public QuizPrefs sp;



    public EditText paynumid, howmuchid;


    public LinearLayout flxiloadid, nagodid, rocketid, bkashid;
    public ProgressDialog progressBar;

    public TextView balancetextviewid;


    public AlertDialog.Builder build;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The StartApp SDK is initialised and its splash disabled before the layout is set and the
        // ad object is created.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        setContentView(R.layout.withdrow_activity);
        // Styled dialog with a transparent background, shown until the first balance response or
        // error dismisses it.
        progressBar = new ProgressDialog(this, R.style.Theme_MyDialog);
        progressBar.setCancelable(false);
        progressBar.setMessage("Loading...");
        progressBar.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressBar.show();

        appConfig = new QuizConfig();

        sp = new QuizPrefs(this);

        startAppAd = new StartAppAd(this);
        startAppAd.showAd();

        Button send = findViewById(R.id.paymentrequestsent);
        paynumid = findViewById(R.id.paymentnumberid2);
        howmuchid = findViewById(R.id.howmychpaymentid2);
        balancetextviewid = findViewById(R.id.balancetextv);
        bkashid = findViewById(R.id.bkashid);
        flxiloadid = findViewById(R.id.flxiloadid);
        rocketid = findViewById(R.id.rocketid);
        nagodid = findViewById(R.id.nagodid);


        TextView payn = findViewById(R.id.coinrate);
        // Shows the rate text stored under "payn", or "Null" when none is saved.
        payn.setText(sp.getPrefs().getString("payn", "Null"));
        // Every opening starts with Flxiload as the method, whatever was picked last time.
        sp.getEditor().putString("payment", "Flxiload").commit();


        b_2.a(this,appConfig.adAppId,appConfig.adZoneId);

        // keeps the ad handed back by the ad request
        adListener = new d.a.a.l() {
            @Override
            public void a(k ad) {
                adRequest = ad;
            }
        };

        // Each of the four tiles switches itself to its highlighted drawable, resets the other
        // three, and saves its method name, which becomes the "method" parameter sent with the
        // request.
        nagodid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nagodid.setBackgroundResource(R.drawable.nagod_read);
                rocketid.setBackgroundResource(R.drawable.rocket_whit);
                bkashid.setBackgroundResource(R.drawable.bask_whit);
                flxiloadid.setBackgroundResource(R.drawable.flxiload_whit);
                sp.getEditor().putString("payment", "Nagod").commit();
                QuizConfig.playClickSound(Withdrow.this);

            }
        });

        rocketid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nagodid.setBackgroundResource(R.drawable.nagod_whit);
                rocketid.setBackgroundResource(R.drawable.rocket_read);
                bkashid.setBackgroundResource(R.drawable.bask_whit);
                flxiloadid.setBackgroundResource(R.drawable.flxiload_whit);
                sp.getEditor().putString("payment", "Rocket").commit();
                QuizConfig.playClickSound(Withdrow.this);
            }
        });

        bkashid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nagodid.setBackgroundResource(R.drawable.nagod_whit);
                rocketid.setBackgroundResource(R.drawable.rocket_whit);
                bkashid.setBackgroundResource(R.drawable.bask_read);
                flxiloadid.setBackgroundResource(R.drawable.flxiload_whit);
                sp.getEditor().putString("payment", "Bkash").commit();
                QuizConfig.playClickSound(Withdrow.this);
            }
        });

        flxiloadid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nagodid.setBackgroundResource(R.drawable.nagod_whit);
                rocketid.setBackgroundResource(R.drawable.rocket_whit);
                bkashid.setBackgroundResource(R.drawable.bask_whit);
                flxiloadid.setBackgroundResource(R.drawable.flxiload_read);

                sp.getEditor().putString("payment", "Flxiload").commit();
                QuizConfig.playClickSound(Withdrow.this);
            }
        });


        // One builder serves every result dialog; each use sets icon, message, title, cancelable
        // and button again, so no setting carries over from an earlier dialog.
        build = new AlertDialog.Builder(this);

        // onResume also calls load, so on first opening the balance is requested twice.
        load();

    }


    /**
     * Opens the past-payments screen with a slide animation, the same target as paymenthistory.
     */
    public void lastpayment(View view) {

        Intent intent = new Intent(Withdrow.this, LastPayment_Activity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
    }


    /**
     * Calls c() on the stored ad object, if one has arrived, before finish and the default back
     * handling.
     */
    @Override
    public void onBackPressed() {

        if (adRequest != null) {
            adRequest.c();
        }

        finish();
        super.onBackPressed();
    }

    /**
     * Stays null until adListener receives an ad object.
     */
    public k adRequest;
    public d.a.a.l adListener;


    @Override
    public void onResume() {

        // b_2.a is called again with the zone and adListener only when no ad object is held or the
        // held one's b() returns true.
        if (adRequest == null || adRequest.b()) {


            b_2.a(appConfig.adZoneId, adListener);

        }


        load();

        super.onResume();
    }


    public void paymenthistory(View view) {

        Intent intent = new Intent(Withdrow.this, LastPayment_Activity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
    }

    /**
     * Posts the email and password hash and shows the server's "poin" value as the balance text.
     * The dialog is dismissed before parsing, so it closes even when the JSON is malformed.
     */
    public void load() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, appConfig.userDataUrl
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    progressBar.dismiss();
                    JSONObject object = new JSONObject(response);
                    boolean error = object.getBoolean("error");
                    if (!error) {
                        balancetextviewid.setText(object.getString("poin"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.dismiss();
                        Toast.makeText(Withdrow.this, "" + error, Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email", sp.getEmail());
                params.put("password", sp.getHash());

                return params;
            }
        };
        v.d(this).a(stringRequest);
    }

    /**
     * Checks the number first and then the amount, marking only the first empty field. Only
     * emptiness is checked here; the trimmed text is sent as typed.
     */
    public void paymentrequestsent(View view) {
        String paynum = paynumid.getText().toString().trim();
        String howmuc = howmuchid.getText().toString().trim();
        QuizConfig.playClickSound(this);
        if (paynum.isEmpty()) {

            paynumid.setError(" আপনার  নাম্বার দিন ।");
            paynumid.requestFocus();

        } else if (howmuc.isEmpty()) {

            howmuchid.setError(" টাকার পরিমান দিন । ");
            howmuchid.requestFocus();

        } else {
            progressBar.show();
            paymentrequest(paynum, howmuc);
        }
    }

    public void paymentrequest(final String paynum, final String howmuch) {

        // The method is read when the request is built, so a tile tapped afterwards does not
        // change the request already made.
        String payments = sp.getPrefs().getString("payment", "Flxiload");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, appConfig.paymentRequestUrl
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    progressBar.dismiss();
                    JSONObject object = new JSONObject(response);
                    boolean error = object.getBoolean("error");
                    if (!error) {
                        // On success the balance is reloaded, so the shown amount reflects the
                        // server's state after the request.
                        load();

                        build.setIcon(R.drawable.win2);
                        build.setMessage(object.getString("message"));
                        build.setTitle(" ধন্যবাদ... !");
                        build.setCancelable(false);
                        build.setPositiveButton("ok", new WithdrawDismissListener(Withdrow.this));
                        build.show();

                    } else {

                        build.setIcon(R.drawable.worning3);
                        build.setMessage(object.getString("message"));
                        build.setTitle(" দুঃখিত... !");
                        build.setCancelable(false);
                        // A rejected request uses a different button listener from the success
                        // dialog.
                        build.setPositiveButton("ok", new WithdrawExitListener(Withdrow.this));
                        build.show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        progressBar.dismiss();
                        build.setIcon(R.drawable.worning3);
                        build.setMessage(error.toString());
                        build.setTitle(" Oops... !");
                        build.setCancelable(false);
                        // A network failure shows the Volley error text, and pressing ok closes
                        // the dialog and the whole screen.
                        build.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                dialogInterface.cancel();
                                finish();
                            }
                        });
                        build.show();

                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email", sp.getEmail());
                params.put("password", sp.getHash());
                params.put("paying_account", paynum);
                params.put("points", howmuch);
                params.put("method", payments);

                return params;
            }
        };
        v.d(this).a(stringRequest);
    }
}
