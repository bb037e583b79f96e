/*
 * Shows the user's refer code, join count and points, and shares an invite text that carries that
 * code. onCreate initializes the ad SDK, fills the live count from QuizPrefs and calls
 * loadReferCode, which posts the stored email and hash to userDataUrl and copies three fields from
 * the JSON reply into text views. sharebuttonid reads the code back from its text view, so what it
 * shares depends on that reply having arrived.
 */
package com.garnelia.quizeappe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import app.quiz.QuizConfig;
import app.quiz.QuizPrefs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Invite_Activity extends AppCompatActivity {
    public TextView referCodeText, joinText, pointsText, liveText;
    public QuizConfig appConfig;
    public QuizPrefs session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",true);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_invite);

        appConfig = new QuizConfig();
        session = new QuizPrefs(this);

        referCodeText = findViewById(R.id.refercodetext);
        joinText = findViewById(R.id.jointext);
        pointsText = findViewById(R.id.pointstextid);

        liveText = findViewById(R.id.quiz_live);
        // The live count is read from local prefs once at creation and is not refreshed from the
        // server.
        liveText.setText(String.valueOf(session.getWrongQuiz()));
        loadReferCode();
    }

    @Override
    public void onBackPressed() {
        // The ad SDK's back handler runs before the default back behavior finishes the screen.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    public void loadReferCode() {
        StringRequest request = new StringRequest(Request.Method.POST, appConfig.userDataUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject refer = new JSONObject(response);
                            // When error is true nothing is shown and no message appears, unlike
                            // Home_Activity; the text views keep their layout values.
                            if (!refer.getBoolean("error")) {
                                referCodeText.setText(refer.getString("refer_id"));
                                joinText.setText(refer.getString("join"));
                                // A trailing space is appended, so a "poin" of "150" shows as "150
                                // ".
                                pointsText.setText(refer.getString("poin") + " ");
                            }
                        } catch (JSONException e) {
                            // Parse failures are only logged; the views keep whatever they held.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors show the VolleyError's string form in a long toast.
                Toast.makeText(Invite_Activity.this, "" + error, Toast.LENGTH_LONG).show();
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
        v.d(this).a(request);
    }

    public void buttonclick4(View view) {
        startActivity(new Intent(this, Top_User_List.class));
    }

    public void sharebuttonid(View view) {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        // Read from the view at share time: before loadReferCode answers, the message carries the
        // layout's initial text instead of a code.
        String refer_Cod = referCodeText.getText().toString();
        String shareBody =" BtcPlay";
        String shareSub = "Hi ! friend this BtcPlay game.join this game for got real money. Install this apps   https://play.google.com/store/apps/details?id=com.garnelia.quizeappe used my refer code "+refer_Cod;
        i.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
        i.putExtra(android.content.Intent.EXTRA_TEXT, shareSub);
        // The chooser passes the subject and body to whichever app the user picks among those that
        // accept plain-text ACTION_SEND.
        startActivity(Intent.createChooser(i, "Shre BtcPlay"));
    }

    public void backbutton3(View view) {
        finish();
    }
}
