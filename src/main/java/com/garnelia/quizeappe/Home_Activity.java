/*
 * Drives the home screen: it shows the user's points and a locally stored count, routes the bottom
 * navigation and the six category buttons to other screens, and offers exit and blocked-account
 * dialogs. Stats come from loadUserStats, a form POST whose reply fills the text views and may
 * raise the blocked dialog; it runs from onCreate behind a loading dialog and again on every
 * onResume. adController is filled only through adListener's callback after onResume calls b_2.a
 * with the zone id and that listener, and onBackPressed uses it when set. The chosen category
 * reaches Quiz through QuizPrefs, not the Intent.
 */
package com.garnelia.quizeappe;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import b.t.v;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import d.a.a.b_2;
import d.a.a.k;
import app.quiz.QuizConfig;
import app.quiz.QuizPrefs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Home_Activity extends AppCompatActivity {
    public BottomNavigationView bottomNav;
    public TextView pointsText,liveQuizText;

    public QuizConfig appConfig;
    public QuizPrefs session;
    public ProgressDialog loadingDialog;

    /**
     * Stays null until adListener's callback runs; onResume and onBackPressed both check for null
     * before using it.
     */
    public k adController;
    public d.a.a.l adListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        appConfig = new QuizConfig();
        session = new QuizPrefs(this);

        // The dialog cannot be cancelled, so it stays up until a stats request answers; both the
        // success and error listeners dismiss it.
        loadingDialog = new ProgressDialog(this, R.style.Theme_MyDialog);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading...");
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();

        pointsText = findViewById(R.id.btvid);
        liveQuizText = findViewById(R.id.quiz_live);
        // onResume runs right after onCreate and also calls loadUserStats, so a first launch sends
        // two stats requests, and whichever answers first dismisses the dialog.
        loadUserStats();

        // Hands the configured app id and zone id to b_2.a before any listener exists; the
        // listener is passed later, from onResume.
        b_2.a(this, appConfig.adAppId, appConfig.adZoneId);
        adListener = new d.a.a.l() {
            @Override
            public void a(k controller) {
                adController = controller;
            }
        };

        bottomNav = findViewById(R.id.bottomnevigationview);
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_earncoin:
                        startActivity(new Intent(Home_Activity.this, Withdrow.class));
                        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
                        QuizConfig.playClickSound(Home_Activity.this);
                        break;
                    case R.id.navigation_leaderboard:
                        startActivity(new Intent(Home_Activity.this, Top_User_List.class));
                        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
                        QuizConfig.playClickSound(Home_Activity.this);
                        break;
                    case R.id.navigation_profile:
                        startActivity(new Intent(Home_Activity.this, Profile.class));
                        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
                        QuizConfig.playClickSound(Home_Activity.this);
                        break;
                }
                // Returning false tells BottomNavigationView not to mark the tapped item as
                // selected, so the highlighted item does not move to it.
                return false;
            }
        });



        // Only a stored country equal to exactly "Bangladesh" brings up this one-button,
        // non-cancelable notice; its button just dismisses it.
        if(session.getCountry().equals("Bangladesh")){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.worning3);
                builder.setMessage(" ভিপিএন কানেক্ট করে কুইজ খেলুন তাহলে বেশি ইনকাম করতে পারবেন ।");
                builder.setTitle(" ভিপিএন কানেক্ট করুন।  !");
                builder.setCancelable(false);
                builder.setPositiveButton("ওকে",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();

                            }
                        });
                builder.show();
            }
    }
    @Override
    public void onResume() {
        // Calls b_2.a again when no controller is stored yet or adController.b() returns true; any
        // new controller arrives through adListener, not here.
        if (adController == null || adController.b()) {
            b_2.a(appConfig.adZoneId, adListener);
        }
        // Refreshes points each time the screen comes back to the front, for example after Quiz or
        // Withdrow finishes.
        loadUserStats();
        super.onResume();
    }
    @Override
    public void onBackPressed() {
        if (adController != null) {
            adController.c();
        }

        // super.onBackPressed is not called, so back never closes the screen directly; only the
        // exit dialog's yes button finishes it.
        showExitDialog();

    }

    public void mathquiz(View view) {
        Intent catIntent = new Intent(this, Quiz.class);
        // commit writes synchronously, so the category is stored before Quiz starts; each category
        // method differs only in the value written under "catagory".
        session.getEditor().putString("catagory", "math").commit();
        startActivity(catIntent);
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
        QuizConfig.playClickSound(this);
    }

    public void genquiz(View view) {
        Intent catIntent = new Intent(this, Quiz.class);
        session.getEditor().putString("catagory", "general").commit();
        startActivity(catIntent);
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
        QuizConfig.playClickSound(this);
    }

    public void engquiz(View view) {
        Intent catIntent = new Intent(this, Quiz.class);
        session.getEditor().putString("catagory", "english").commit();
        startActivity(catIntent);
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
        QuizConfig.playClickSound(this);
    }

    public void garnelia(View view) {
        Intent catIntent = new Intent(this, Quiz.class);
        session.getEditor().putString("catagory", "bangladesh").commit();
        startActivity(catIntent);
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
        QuizConfig.playClickSound(this);
    }

    public void spotquiz(View view) {
        Intent catIntent = new Intent(this, Quiz.class);
        session.getEditor().putString("catagory", "sports").commit();
        startActivity(catIntent);
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
        QuizConfig.playClickSound(this);
    }

    public void worldquiz(View view) {

        Intent catIntent = new Intent(this, Quiz.class);
        session.getEditor().putString("catagory", "world").commit();
        startActivity(catIntent);
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
        QuizConfig.playClickSound(this);
    }
    /**
     * Shown when the server reports a User_Stat other than "1"; it cannot be cancelled and its
     * only button finishes the activity, so the only way off it closes this screen.
     */
    public void showBlockedDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.block_acc);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme2;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.findViewById(R.id.cancelbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Non-cancelable, so back or an outside tap does nothing; cancel dismisses the dialog and yes
     * finishes the activity.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme2;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.findViewById(R.id.cancelbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.yesbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Posts the stored email and hash as form fields to userDataUrl; Volley calls getParams when
     * it builds the request body.
     */
    public void loadUserStats() {
        StringRequest statsUpdate = new StringRequest(Request.Method.POST, appConfig.userDataUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            loadingDialog.dismiss();
                            JSONObject data = new JSONObject(response);
                            // With error false the points come from "poin"; with error true the
                            // server's message is toasted and nothing else changes.
                            if (!data.getBoolean("error")) {
                                pointsText.setText(data.getString("poin"));
                                String userStat =data.getString("User_Stat");
                                // Any User_Stat other than the string "1", such as "0" or "2",
                                // opens the blocked dialog; the points are already shown by then.
                                if(!userStat.equals("1"))
                                {
                                    showBlockedDialog();

                                }
                                // This count comes from QuizPrefs, not from the reply.
                                liveQuizText.setText(String.valueOf(session.getWrongQuiz()));
                            } else {
                                Toast.makeText(Home_Activity.this, "" +
                                        data.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            // A malformed or incomplete reply is only logged; the loading dialog
                            // is already gone because dismiss runs first in the try.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismiss();
                // The toast shows the VolleyError's string form, such as for a timeout or a failed
                // connection.
                Toast.makeText(Home_Activity.this, "" + error, Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("email", session.getEmail());
                params.put("password", session.getHash());
                return params;
            }
        };
        v.d(this).a(statsUpdate);
    }
}
