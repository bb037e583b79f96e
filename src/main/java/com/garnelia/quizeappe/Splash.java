/*
 * Start-up screen that sends a geo-IP GET request whose reply and failure are passed to
 * CountryResponseListener and SplashErrorListener. loadNotices posts to the app API and copies
 * each "Notice" entry's links, notice text and coin rate into QuizPrefs. It then uses the entry's
 * "version" and "maintan" fields to pick one of three outcomes: open the home or login screen,
 * show a maintenance dialog that closes the app, or show an update dialog. The prefs helper and
 * config are created in onCreate before any request is sent.
 */
package com.garnelia.quizeappe;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import b.t.v;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import app.quiz.CountryResponseListener;
import app.quiz.QuizConfig;
import app.quiz.QuizPrefs;
import app.quiz.SplashErrorListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends AppCompatActivity {

    /**
     * Opened in onCreate as the private "APPS" store; loadNotices' request reads "Name" from it
     * when it builds its parameters, so loadNotices has to run after onCreate.
     */
    public SharedPreferences sharedPreferences;
    public QuizPrefs prefsHelper;
    public QuizConfig config;
    /**
     * The dialog cannot be dismissed with back or an outside tap, so the user's only choice is OK.
     */
    public void showUpdateDialog(final String updatetUrl) {

        AlertDialog.Builder builder = new AlertDialog.Builder(Splash.this);
        builder.setIcon(R.drawable.worning3);
        builder.setMessage(" \u098f\u09aa\u09cd\u09b8\u09c7\u09b0 \u09a8\u09a4\u09c1\u09a8 \u09ad\u09be\u09b0\u09cd\u09b8\u09a8 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u099a\u09cd\u099b\u09c7 ,\u0986\u09aa\u09a1\u09cd\u09b0\u09c7\u099f \u0995\u09b0\u09c1\u09a8 \u0964.");
        builder.setTitle("\u098f\u09aa\u09cd\u09b8\u099f\u09bf \u0986\u09aa\u09a1\u09cd\u09b0\u09c7\u099f \u0995\u09b0\u09c1\u09a8 \u0964 !");
        builder.setCancelable(false);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(updatetUrl));
                // The URL opens with a VIEW intent in the browsable category; the splash screen
                // stays open behind it and is not finished.
                startActivity(intent);
            }
        });
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefsHelper = new QuizPrefs(this);
        config = new QuizConfig();
        JsonObjectRequest geoIpRequest = new JsonObjectRequest(Request.Method.GET,
                config.geoIpUrl,
                null, new CountryResponseListener(this), new SplashErrorListener(this));
        // The request carries this activity into both listeners, and the response is handled
        // outside onCreate.
        v.d(this).a(geoIpRequest);

        sharedPreferences = getSharedPreferences("APPS", MODE_PRIVATE);
    }

    /**
     * Posts the stored "Name" value and reads the reply's "Notice" array. Each element is written
     * to the same preference keys and then routed on its own fields.
     */
    public void loadNotices() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                config.appApiUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {

                            JSONObject jsonObject1 = new JSONObject(response);
                            JSONArray jsonArray1 = jsonObject1.getJSONArray("Notice");
                            // Every element writes the same keys, so with several entries the last
                            // one's values stay stored. Each element also runs the navigation
                            // check below.
                            for (int i = 0; i < jsonArray1.length(); i++) {
                                JSONObject jsonObject = jsonArray1.getJSONObject(i);

                                // app youtube
                                String youlink = jsonObject.getString("how_work");
                                prefsHelper.getEditor().putString("youutube", youlink).commit();


                                //app telegram
                                String telegram = jsonObject.getString("telegram_link");
                                prefsHelper.getEditor().putString("telegrame", telegram).commit();

                                // app link
                                String apploads = jsonObject.getString("dlink");
                                prefsHelper.getEditor().putString("apps", apploads).commit();

                                String itemmain = jsonObject.getString("notis");
                                prefsHelper.getEditor().putString("task",itemmain).commit();

                                //app pay
                                String paydesc = jsonObject.getString("coin_rate");
                                prefsHelper.getEditor().putString("payn", paydesc).commit();

                                //task
                                String tsk1 = jsonObject.getString("task_on_of");

                                // Only the exact string "1" enables task1; "0", "" or "true" all
                                // disable it.
                                if (tsk1.equals("1")) {

                                    prefsHelper.setTask1(true);

                                }else {
                                    prefsHelper.setTask1(false);
                                }
                                String versioncode = jsonObject.getString("version");
                                // Any "version" other than the exact string "1", for example "2",
                                // skips the maintenance check and shows the update dialog with the
                                // entry's "dlink".
                                if (versioncode.equals("1")) {


                                    // app maintan
                                    String maintain = jsonObject.getString("maintan");
                                    // "0" means the app is open; any other value shows the
                                    // maintenance dialog.
                                    if (maintain.equals("0")) {
                                        // Treats a missing "logged_in" flag as logged out, so a
                                        // fresh install goes to the login screen.
                                        if (prefsHelper.getPrefs().getBoolean("logged_in", false)) {
                                            Intent intent = new Intent(Splash.this, Home_Activity.class);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
                                            // Only the home branch finishes the splash screen.
                                            finish();

                                        } else {
                                            Intent intent = new Intent(Splash.this, Login_Activity.class);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
                                        }

                                    } else {
                                        showMaintenanceDialog();
                                    }

                                } else {

                                    String updateapp = jsonObject.getString("dlink");
                                    showUpdateDialog(updateapp);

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

                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                // If "Name" was never saved, the literal string "NULL" is sent.
                map.put("mp", sharedPreferences.getString("Name", "NULL"));

                return map;

            }

        };

        v.d(this).a(stringRequest);
    }

    /**
     * Also non-cancelable; OK finishes the splash screen instead of opening anything.
     */
    public void showMaintenanceDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(Splash.this);
        builder.setIcon(R.drawable.worning3);
        builder.setMessage(" \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u098f\u09aa\u09cd\u09b8\u09c7 \u09ae\u09c7\u09b0\u09be\u09ae\u09a4\u09c7 \u0995\u09be\u099c \u099a\u09b2\u099b\u09c7 \u0995\u09bf\u099b\u09c1 \u09b8\u09ae\u09df \u09aa\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b8\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8 \u0964.");
        builder.setTitle(" \u098f\u09aa\u09cd\u09b8\u099f\u09bf\u09a4\u09c7 \u0995\u09be\u099c \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7 \u0964 !");
        builder.setCancelable(false);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }
}
