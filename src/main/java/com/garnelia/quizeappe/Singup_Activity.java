/*
 * Shows a sign-up form, checks its fields in a fixed order and, only when every check passes,
 * posts the account details to the configured register URL with Volley. onCreate builds the
 * config, the shared alert builder and the view references, and wires the register button to
 * validateAndRegister, which then calls registerUser. The server reply is read as JSON: a false
 * "error" flag sends the user to Login_Activity and closes this screen, while a true flag shows
 * the server's message in a non-cancelable dialog.
 */
package com.garnelia.quizeappe;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import b.t.v;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import app.quiz.QuizConfig;
import app.quiz.SignupCancelListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Singup_Activity extends AppCompatActivity {

    public EditText name, email, password1, password2, refercode;
    public CheckBox checkBox;
    public Button registerbutton;
    /**
     * Created once in onCreate and reused by every failed registration reply, so title, icon and
     * button set by one reply stay on the builder for the next.
     */
    public AlertDialog.Builder builder;

    /**
     * Takes values that validateAndRegister has already trimmed and checked, so it performs no
     * checks of its own.
     */
    public void registerUser(final String Useremail1, final String password, final String Fname, final String refercode) {
        // The device's ANDROID_ID is read once per call and sent in the "fcmee" form field.
        final String getId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                config.registerUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getBoolean throws JSONException when "error" is missing or not a
                            // boolean, which lands in the catch below and shows the user nothing.
                            boolean error = jsonObject.getBoolean("error");

                            if (!error) {
                                Toast.makeText(Singup_Activity.this, " \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7\u09a8 \u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6  ", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(Singup_Activity.this, Login_Activity.class));
                                overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
                                // Finishing removes the sign-up screen from the back stack, so
                                // pressing back on the login screen does not return here.
                                finish();
                            } else {
                                builder.setIcon(R.drawable.worning3);
                                // The dialog text is whatever "message" the server sent; a missing
                                // key throws and is caught like a malformed reply.
                                builder.setMessage(jsonObject.getString("message"));
                                builder.setTitle(" Oops... !");
                                builder.setCancelable(false);
                                builder.setPositiveButton("ok", new SignupCancelListener(this));
                                builder.show();

                            }
                        } catch (JSONException e) {
                            // A malformed reply is only logged, so the form stays on screen with
                            // no toast or dialog.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP failures are shown as the VolleyError's text, and the
                        // form stays filled in for a retry.
                        Toast.makeText(Singup_Activity.this, "" + error, Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            public Map<String, String> getParams() {

                // Volley sends these entries as form-encoded POST fields; "code" is always the
                // constant "OK".
                HashMap<String, String> map = new HashMap<>();
                map.put("email", Useremail1);
                map.put("password", password);
                map.put("fcmee", getId);
                map.put("fname", Fname);
                map.put("refer", refercode);
                map.put("code", "OK");

                return map;

            }
        };
        v.d(this).a(stringRequest);
    }

    public QuizConfig config;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singup);

        // Built before any click can happen, because registerUser reads config.registerUrl.
        config = new QuizConfig();
        Log.v("tag", "id3");
        builder = new AlertDialog.Builder(this);
        name = findViewById(R.id.singupusernametextid);
        email = findViewById(R.id.singupemailtextid);
        password1 = findViewById(R.id.password1);
        password2 = findViewById(R.id.password2);
        checkBox = findViewById(R.id.checkboxid);
        registerbutton = findViewById(R.id.registerbuttonid);
        refercode = findViewById(R.id.refercode1);
        Log.v("tag", "id1");

        registerbutton.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {

                                                  Log.v("tag", "id4");

                                                  validateAndRegister();

                                              }
                                          }

        );
    }


    /**
     * Runs each check in order and stops at the first one that fails, putting the error and focus
     * on that field. For example, an empty name with a bad email reports only the name.
     */
    public void validateAndRegister() {

        String usernamere = name.getText().toString().trim();
        String pemailre = email.getText().toString().trim();
        String pasre = password1.getText().toString().trim();
        String passre2 = password2.getText().toString().trim();
        if (usernamere.isEmpty()) {
            name.setError(" \u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8 ");
            name.requestFocus();
        } else if (pemailre.isEmpty()) {

            email.setError(" \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u0987\u09b2 \u09b2\u09bf\u0996\u09c1\u09a8  ");
            email.requestFocus();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(pemailre).matches()) {
            email.setError(" \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u0987\u09b2 \u09b2\u09bf\u0996\u09c1\u09a8  ");
            email.requestFocus();
        } else if (pasre.isEmpty()) {
            password1.setError(" \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8  ");
            password1.requestFocus();
        } else if (pasre.length() < 5) {
            password1.setError("  \u0995\u09ae \u09aa\u0995\u09cd\u09b7\u09c7 \u09ec \u099f\u09bf \u09b8\u0982\u0996\u09cd\u09af\u09be\u09b0 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8  ");
            password1.requestFocus();
        } else if (passre2.isEmpty()) {
            password2.setError(" \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8  ");
            password2.requestFocus();

        } else if (passre2.length() < 5) {
            password2.setError("  \u0995\u09ae \u09aa\u0995\u09cd\u09b7\u09c7 \u09ec \u099f\u09bf \u09b8\u0982\u0996\u09cd\u09af\u09be\u09b0 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8  ");
            password2.requestFocus();
        } else if (!passre2.equals(pasre)) {
            password2.setError(" \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09ae\u09bf\u09b2\u099b\u09c7 \u09a8\u09be  ");
            password2.requestFocus();
        } else if (!checkBox.isChecked()) {
            // The terms checkbox has no error slot, so this failure is reported with a toast and
            // no field takes focus.
            Toast.makeText(Singup_Activity.this, " \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09a8\u09bf\u09df\u09ae \u09a8\u09c0\u09a4\u09bf \u0997\u09c1\u09b2\u09cb \u09ae\u09c7\u09a8\u09c7 \u09a8\u09bf\u09a8 \u0964", Toast.LENGTH_SHORT).show();
        } else {

            String getcode = refercode.getText().toString().trim();
            // A refer code is required and is only checked once every other check has passed.
            if (getcode.isEmpty()) {
                refercode.setError(" \u09b0\u09c7\u09ab\u09be\u09b0 \u0995\u09cb\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8  ");
                refercode.requestFocus();
            } else {


                String Useremail = email.getText().toString().trim();
                String Username = name.getText().toString().trim();
                // The password is read again from password1; it equals the confirmed value because
                // the earlier check required both to match.
                registerUser(Useremail, password1.getText().toString().trim(), Username, getcode);


            }

        }

    }


}
