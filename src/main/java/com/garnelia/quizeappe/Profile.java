/*
 * Shows the user's account details and offers menu links. onCreate binds the text views, sets the
 * country from QuizPrefs, shows a loading dialog and calls loadProfile. loadProfile POSTs the
 * stored email and hash to userDataUrl and fills in points, refer id, income, email and name from
 * the reply. Because onResume also calls loadProfile, two requests go out on first launch. The
 * overflow menu opens the privacy policy, the about screen, an email composer or links stored in
 * preferences, and the share button sends a fixed install message.
 */
package com.garnelia.quizeappe;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import app.quiz.QuizConfig;
import app.quiz.QuizPrefs;

import androidx.appcompat.app.AppCompatActivity;
import b.t.v;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Profile extends AppCompatActivity {

    public QuizConfig appConfig;
    public QuizPrefs session;
    /**
     * loadProfile fills every one of these except countryText, which comes from QuizPrefs.
     */
    public TextView pointsText, referIdText, incomeText, emailText,
            nameText,countryText;
    public ProgressDialog progressDialog;
    /**
     * Null until adListener's callback stores a value; onBackPressed and onResume check for null
     * before using it.
     */
    public d.a.a.k adSession;
    public d.a.a.l adListener;


    /**
     * Plays the click sound and shows a popup anchored to the tapped view; each menu branch plays
     * the sound again before it acts.
     */
    public void moreoptionid(View view) {
        QuizConfig.playClickSound(this);
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.privaypolicy) {
                    QuizConfig.playClickSound(Profile.this);
                    overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
                    startActivity(new Intent(Profile.this, Privacy_Policy.class));
                } else {
                    if (item.getItemId() == R.id.aboutusid) {
                        QuizConfig.playClickSound(Profile.this);
                        startActivity(new Intent(Profile.this, About.class));
                        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
                    } else if (item.getItemId() == R.id.conts) {
                        QuizConfig.playClickSound(Profile.this);
                        Intent email = new Intent(Intent.ACTION_SEND);
                        // EXTRA_EMAIL expects an array of addresses, not a single string.
                        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
                        email.putExtra(Intent.EXTRA_SUBJECT, "Your Subject");
                        email.putExtra(Intent.EXTRA_TEXT, "Text Your Message For Quize Apps");
                        // The message/rfc822 type narrows the chooser to email apps.
                        email.setType("message/rfc822");
                        startActivity(Intent.createChooser(email, "Email Quize Appe"));
                    } else {
                        if (item.getItemId() == R.id.fbpageid) {
                            QuizConfig.playClickSound(Profile.this);
                            Intent browserIntent = new Intent();
                            browserIntent.setAction(Intent.ACTION_VIEW);
                            browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // The URL is read from the preference key "youutube", with a built-in
                            // default when the key is absent.
                            browserIntent.setData(Uri.parse(session.getPrefs().getString("youutube", "http://youtube.com/")));
                            startActivity(browserIntent);
                        } else if (item.getItemId() == R.id.tlgroup) {
                            QuizConfig.playClickSound(Profile.this);
                            Intent browserIntent = new Intent();
                            browserIntent.setAction(Intent.ACTION_VIEW);
                            browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                            browserIntent.setData(Uri.parse(session.getPrefs().getString("telegrame","http://gogole.com/")));
                            startActivity(browserIntent);
                        }
                    }
                }
                // Returning false reports the click as not consumed, even though the chosen action
                // has already run.
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public void onBackPressed() {
        // The listener may not have delivered a value yet, so a null check comes before the call.
        if (adSession != null) {
            adSession.c();
        }
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        appConfig = new QuizConfig();
        session = new QuizPrefs(this);
        pointsText = findViewById(R.id.btxv);
        referIdText = findViewById(R.id.invcd);
        incomeText = findViewById(R.id.joinb);
        emailText = findViewById(R.id.emailtextid);
        nameText = findViewById(R.id.nametexid);
        countryText = findViewById(R.id.countrytext);
        countryText.setText(session.getCountry());

        // Shown before the first request; the success path dismisses it only while it is showing,
        // so the duplicate request from onResume is harmless.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        loadProfile();
        TextView noticeTextView=findViewById(R.id.noticeid);
        // Shows the value of the preference "task", or the literal text "Null" when it is absent.
        noticeTextView.setText(session.getPrefs().getString("task","Null"));


        //for ads
        d.a.a.b_2.a(this, appConfig.adAppId, appConfig.adZoneId);
        // Stores whatever the callback delivers in adSession; onResume and onBackPressed read it.
        adListener = new d.a.a.l() {
            @Override
            public void a(d.a.a.k data) {
                adSession = data;
            }
        };
    }

    @Override
    public void onResume() {

        // A new request is made when nothing is stored yet or when adSession.b() returns true.
        if (adSession == null || adSession.b()) {

            d.a.a.b_2.a(appConfig.adZoneId, adListener);
        }
        // Runs every time the screen comes to the foreground, so the profile is refreshed after
        // returning from another screen.
        loadProfile();
        super.onResume();
    }

    public void loadProfile() {
        StringRequest stringRequest =
                new StringRequest(Request.Method.POST, appConfig.userDataUrl, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // Up to two replies can arrive for one dialog, and this check prevents
                            // a second dismiss.
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            JSONObject jObj = new JSONObject(response);
                            boolean error = jObj.getBoolean("error");

                            if (!error) {
                                // Reads the keys "poin", "refer_id", "refer_income", "gmail" and
                                // "name". A missing key throws, and any views already set keep
                                // their new text.
                                pointsText.setText(jObj.getString("poin"));
                                referIdText.setText(jObj.getString("refer_id"));
                                incomeText.setText(jObj.getString("refer_income"));
                                emailText.setText(jObj.getString("gmail"));
                                nameText.setText(jObj.getString("name"));
                            } else {

                                Toast.makeText(Profile.this, "" + jObj.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Unlike the success path, this dismisses without checking whether
                                // the dialog is showing.
                                progressDialog.dismiss();
                                Toast.makeText(Profile.this, "" + error, Toast.LENGTH_LONG).show();
                            }
                        }
                ) {
                    @Override
                    public Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("email", session.getEmail());
                        // The value stored by login under "hash" is sent back as the password
                        // parameter.
                        params.put("password", session.getHash());
                        return params;
                    }
                };
        v.d(this).a(stringRequest);
    }

    /**
     * Offers any app that accepts plain text, with a fixed subject and a promotional install
     * message.
     */
    public void sharbuttonid(View view) {
        QuizConfig.playClickSound(this);
        Intent sherIntent = new Intent(Intent.ACTION_SEND);
        sherIntent.setType("text/plain");
        sherIntent.putExtra(Intent.EXTRA_SUBJECT, " Quize Appe");
        sherIntent.putExtra(Intent.EXTRA_TEXT, "Hi ! friend this Quize Appe .Install this apps for lar and earn   https://play.google.com/store/apps/details?id=com.garnelia.quizeappe ");
        startActivity(Intent.createChooser(sherIntent, "Shre Quze Appe"));
    }
}
