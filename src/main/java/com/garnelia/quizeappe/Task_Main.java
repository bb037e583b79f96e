/*
 * Runs the link-visit task screen. It fetches the user's balance and claim state, plus up to
 * fifteen links, from the server. The user then opens one link at a time in a browser behind a
 * one-minute countdown. The remaining-visit count lives in VisitStore: each finished minute lowers
 * it, and addbtn swaps in a second button once fewer than two remain. That second button opens the
 * first link for two minutes, refills the count and posts a claim, which reloads the balance
 * through loadSPBValue when the server reports no error. A "back" flag kept in QuizPrefs blocks
 * leaving the screen while the one-minute countdown runs.
 */
package com.garnelia.quizeappe;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import b.t.v;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import app.quiz.QuizConfig;
import app.quiz.QuizPrefs;
import app.quiz.VisitStore;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Task_Main extends AppCompatActivity {

    /**
     * tasknotice shows the stored task text, spbtvid the balance from the server, and endvisit the
     * current remaining-visit count.
     */
    public TextView tasknotice, spbtvid,endvisit;
    /**
     * Source of the email, country and referral id sent to the server, and holder of the "back"
     * flag read by both back handlers.
     */
    public QuizPrefs sp;
    public QuizConfig appConfig;
    /**
     * Holds the fetched links under link1 to link15 together with the remaining-visit count that
     * picks which link opens.
     */
    public VisitStore prf;
    public Button visitbtn,visitbtn2;
    /**
     * Shown non-cancelable in onCreate and dismissed only by loadSPBValue's response or error
     * callback.
     */
    public ProgressDialog pd;

    /**
     * Handler for the on-screen back control: it leaves with a slide animation only when the flag
     * allows, and otherwise shows a wait message and stays.
     */
    public void backbuttonid(View view) {

        // "back" is false while a visit timer is running
        boolean back = sp.getPrefs().getBoolean("back", true);

        if (back) {

            overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
            finish();

        } else {

            Toast.makeText(this, " \u0995\u09bf\u099b\u09c1 \u09b8\u09ae\u09df \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 \u0964 ", Toast.LENGTH_LONG).show();
        }


    }



    /**
     * Never calls super, so the system back key closes the screen only through finish when the
     * flag is true; while a visit countdown runs it only shows the wait message.
     */
    @Override
    public void onBackPressed() {


        boolean back = sp.getPrefs().getBoolean("back", true);
        if (back) {
            finish();
        } else {
            Toast.makeText(this, " \u0995\u09bf\u099b\u09c1 \u09b8\u09ae\u09df \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 \u0964 ", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task__main);

        sp = new QuizPrefs(this);
        // A new screen has no visit timer of its own running yet, so back is allowed again.
        sp.getEditor().putBoolean("back", true).commit();

        prf = new VisitStore(this);

        tasknotice = findViewById(R.id.tasknoticeid);
        spbtvid = findViewById(R.id.spbtvid);
        endvisit = findViewById(R.id.endvisit);

        // Shows the task text stored in QuizPrefs, or "Null" when none has been saved.
        tasknotice.setText(sp.getPrefs().getString("task", "Null"));
        appConfig = new QuizConfig();
        pd = new ProgressDialog(this);
        pd.setTitle("Loading..");
        pd.setCancelable(false);
        pd.show();
        // Both requests start before the buttons are looked up; addbtn needs visitbtn, visitbtn2
        // and endvisit, so it runs only after all three are found.
        loadSPBValue();
        linkloader();
        visitbtn = findViewById(R.id.visitbuttonid);
        visitbtn2 = findViewById(R.id.visitbuttonid2);
        addbtn();

        // Any country other than "Bangladesh" gets a dialog that cannot be cancelled, and its only
        // button closes the screen.
        if (!sp.getCountry().equals("Bangladesh")) {
            messages();
        }

        visitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The current remaining count both picks the link to open and is shown in
                // endvisit.
                int lst = prf.getVisits() ;

                String s=String.valueOf(lst);
                endvisit.setText(s);

                String site = prf.getLink(lst);

                Intent browseIntent = new Intent();
                browseIntent.setAction(Intent.ACTION_VIEW);
                browseIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                browseIntent.setData(Uri.parse(site));
                startActivity(browseIntent);

                // Counts down 60 seconds, ticking each second. The label uses integer division, so
                // 59400 ms left shows "Remaining: 59".
                CountDownTimer CountDownTimer = new CountDownTimer(1000 * 60, 1000) {
                    public void onTick(long millisecondsremaining) {

                        visitbtn.setText("Remaining: " + millisecondsremaining / 1000);
                        visitbtn.setClickable(false);
                        // Written on every tick, so leaving is blocked from the first tick until
                        // onFinish sets the flag back to true.
                        sp.getEditor().putBoolean("back", false).commit();
                    }

                    public void onFinish() {

                        visitbtn.setClickable(true);
                        visitbtn.setText("  ভিজিট করুন  ");

                        sp.getEditor().putBoolean("back", true).commit();

                        // A visit is used up only after the full minute. For example, going from 2
                        // to 1 makes addbtn hide this button and show visitbtn2.
                        prf.decreaseVisits(1);
                        addbtn();
                    }
                };

                CountDownTimer.start();
            }
        });

        visitbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // visitbtn2 is disabled here and never re-enabled in this class; onFinish hides it
                // instead.
                visitbtn2.setClickable(false);

                Toast.makeText(getApplicationContext(), "লিংক ভিজিট করে একটি এড কিলিক করুন ।", Toast.LENGTH_LONG).show();

                // This path always opens link 1, whatever the remaining count is.
                String site = prf.getLink(1);

                Intent browseIntent = new Intent();
                browseIntent.setAction(Intent.ACTION_VIEW);
                browseIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                browseIntent.setData(Uri.parse(site));
                startActivity(browseIntent);


                // Runs for 120 seconds. onTick is empty, so the button label does not change and
                // the "back" flag stays as it was during this wait.
                CountDownTimer CountDownTimer = new CountDownTimer(1000 * 120, 1000) {
                    public void onTick(long millisecondsremaining) {



                    }

                    public void onFinish() {
                        // brings the visit count back up to 15
                        prf.decreaseVisits(-(15 - prf.getVisits()));
                        claim("1", "Link_Visit");

                        visitbtn2.setVisibility(View.GONE);
                        visitbtn.setVisibility(View.VISIBLE);

                        // visitbtn comes back disabled; a successful claim triggers loadSPBValue,
                        // which re-enables it only when the server's time_left is "Claim".
                        visitbtn.setClickable(false);

                    }
                };

                CountDownTimer.start();

            }
        });


    }


    /**
     * Posts the stored email and dismisses pd before parsing, so the dialog closes even when the
     * JSON is malformed. When "error" is true, nothing on screen changes.
     */
    public void loadSPBValue() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, appConfig.userDataUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    pd.dismiss();
                    JSONObject jsonObject = new JSONObject(response);
                    boolean error = jsonObject.getBoolean("error");
                    if (!error) {

                        spbtvid.setText(" ৳ " + jsonObject.getString("poin") + " ");


                        // The server sends either the literal "Claim", which enables visiting, or
                        // a wait text that is shown on the disabled button.
                        if (jsonObject.getString("time_left").equals("Claim")) {

                            visitbtn.setText(" ভিজিট করুন ");
                            visitbtn.setClickable(true);


                        } else {

                            visitbtn.setClickable(false);
                            visitbtn.setText(jsonObject.getString("time_left"));


                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pd.dismiss();
                        // A network failure closes the loading dialog and shows the Volley error
                        // text.
                        Toast.makeText(Task_Main.this, "" + error, Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email", sp.getEmail());

                return params;
            }
        };
        v.d(this).a(stringRequest);
    }


    /**
     * Posts a reward of the given points and source tag. A missing "rf" referral id is sent as
     * "1234". Only a response with "error" false refreshes the balance; an error flag of true is
     * ignored without a message.
     */
    public final void claim(final String points, final String way) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, appConfig.rateUpdateUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    boolean error = jsonObject.getBoolean("error");
                    if (!error) {

                        loadSPBValue();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Toast.makeText(Task_Main.this, "" + error, Toast.LENGTH_LONG).show();

                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email", sp.getEmail());
                params.put("points", points);
                params.put("referl_id", sp.getPrefs().getString("rf", "1234"));
                params.put("way", way);
                params.put("locationa", sp.getCountry());
                return params;
            }
        };
        v.d(this).a(stringRequest);

    }


    /**
     * Builds the non-cancelable country notice; pressing ok finishes the activity.
     */
    public void messages() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.worning3);
        builder.setMessage(" ভিজিটের কাজ শুধু মাত্র বাংলাদেশ থেকে সম্পুন্ন করা যাবে । .");
        builder.setTitle(" দুঃখিত .... !");
        builder.setCancelable(false);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {


                finish();

            }
        });

        builder.show();
    }


    /**
     * Switches to the refill button when fewer than two visits remain, for example at 1 or 0. It
     * never switches back; only visitbtn2's onFinish shows visitbtn again.
     */
    public void addbtn() {

        int lst =prf.getVisits();
        if (lst<2) {

            visitbtn.setVisibility(View.GONE);
            visitbtn2.setVisibility(View.VISIBLE);
        }

        String s=String.valueOf(lst);
        endvisit.setText(s);

    }


    /**
     * Posts the email as "topuser" and stores the response's keys "0" to "14" as link1 to link15,
     * shifted by one. Each key is optional, so an absent key keeps the link stored earlier. Each
     * write is committed at once, so a JSONException partway keeps the earlier keys. The error
     * callback is empty, so a failed request leaves all previously stored links in use.
     */
    public void linkloader() {


        StringRequest stringRequest = new StringRequest(Request.Method.POST, appConfig.rootUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject object = new JSONObject(response);

                    if (object.has("0")) {
                        String A = object.getString("0");
                        prf.getEditor().putString("link1", A).commit();
                    }
                    if (object.has("1")) {
                        String B = object.getString("1");
                        prf.getEditor().putString("link2", B).commit();
                    }
                    if (object.has("2")) {
                        String C = object.getString("2");
                        prf.getEditor().putString("link3", C).commit();
                    }
                    if (object.has("3")) {
                        String D = object.getString("3");
                        prf.getEditor().putString("link4", D).commit();
                    }
                    if (object.has("4")) {
                        String E = object.getString("4");
                        prf.getEditor().putString("link5", E).commit();
                    }
                    if (object.has("5")) {
                        String F = object.getString("5");
                        prf.getEditor().putString("link6", F).commit();
                    }
                    if (object.has("6")) {
                        String G = object.getString("6");
                        prf.getEditor().putString("link7", G).commit();
                    }
                    if (object.has("7")) {
                        String H = object.getString("7");
                        prf.getEditor().putString("link8", H).commit();
                    }
                    if (object.has("8")) {
                        String I = object.getString("8");
                        prf.getEditor().putString("link9", I).commit();
                    }
                    if (object.has("9")) {
                        String J = object.getString("9");
                        prf.getEditor().putString("link10", J).commit();
                    }
                    if (object.has("10")) {
                        String K = object.getString("10");
                        prf.getEditor().putString("link11", K).commit();
                    }
                    if (object.has("11")) {
                        String L = object.getString("11");
                        prf.getEditor().putString("link12", L).commit();
                    }
                    if (object.has("12")) {
                        String M = object.getString("12");
                        prf.getEditor().putString("link13", M).commit();
                    }
                    if (object.has("13")) {
                        String N = object.getString("13");
                        prf.getEditor().putString("link14", N).commit();
                    }
                    if (object.has("14")) {
                        String O = object.getString("14");
                        prf.getEditor().putString("link15", O).commit();
                    }





                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            public Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();

                params.put("topuser", sp.getEmail());
                return params;
            }
        };
        v.d(this).a(stringRequest);
    }
}
