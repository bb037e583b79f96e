/*
 * Signs a user in with email and password. The go button calls attemptLogin, which trims both
 * fields and marks the first empty one with an error; otherwise it calls login. login POSTs the
 * credentials to loginUrl and reads the reply's "error" flag. On success it commits the email and
 * password to QuizPrefs, and goHome sets "logged_in" and replaces this screen with Home_Activity.
 * On failure the server's message is shown in a dialog that cannot be cancelled.
 */
package com.garnelia.quizeappe;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.quiz.LoginCancelListener;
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

public class Login_Activity extends AppCompatActivity {

    public QuizConfig appConfig;
    public TextView emailField, passwordField;
    /**
     * Created once in onCreate and reused for every failed attempt; each failure overwrites its
     * icon, message, title and button before show().
     */
    public AlertDialog.Builder alertBuilder;
    public QuizPrefs session;

    /**
     * Opens the sign-up screen without finishing this one, so pressing back returns here.
     */
    public void singupscreen(View view) {
        startActivity(new Intent(this, Singup_Activity.class));
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);

    }

    /**
     * Both parameters are final so the anonymous listener and getParams can capture them.
     */
    public void login(final String email, final String password){
        StringRequest stringRequest =
                new StringRequest(Request.Method.POST, appConfig.loginUrl, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jObj = new JSONObject(response);
                            // getBoolean throws if "error" is missing, so such a reply only prints
                            // a stack trace and the user sees nothing.
                            boolean error = jObj.getBoolean("error");
                            if (!error) {
                                // Both values are committed synchronously before goHome, so they
                                // are already in preferences when Home_Activity starts. The
                                // trimmed password is stored under the key "hash".
                                session.getEditor().putString("email", email).commit();
                                session.getEditor().putString("hash", password).commit();
                                goHome();
                            } else {
                                alertBuilder.setIcon(R.drawable.worning3);
                                // The text comes from the server's "message" field; if that field
                                // is missing, getString throws and no dialog appears.
                                alertBuilder.setMessage(jObj.getString("message"));
                                alertBuilder.setTitle(" Oops... !");
                                // With cancelling turned off, the dialog closes only through its
                                // "ok" button.
                                alertBuilder.setCancelable(false);
                                alertBuilder.setPositiveButton("ok",new LoginCancelListener(this));
                                alertBuilder.show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Covers timeouts, connection failures and non-2xx HTTP responses,
                                // showing Volley's error text.
                                Toast.makeText(Login_Activity.this, "" + error, Toast.LENGTH_LONG).show();
                            }
                        }
                ) {
                    @Override
                    public Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("email", email);
                        params.put("password", password);
                        return params;
                    }
                };
        v.d(this).a(stringRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        appConfig = new QuizConfig();
        session = new QuizPrefs(this);
        alertBuilder = new AlertDialog.Builder(this);
        emailField = findViewById(R.id.loginemailtextid);
        passwordField = findViewById(R.id.loginpasswordtextid);
        View gobutton = findViewById(R.id.logingobutttonid);
        gobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptLogin();
            }
        });
    }

    /**
     * Calling finish() after startActivity removes the login screen from the back stack, so
     * pressing back on Home does not return here.
     */
    public void goHome() {
        session.getEditor().putBoolean("logged_in", true).commit();
        Intent intent = new Intent(this, Home_Activity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
        finish();
    }

    public void attemptLogin() {
        // Because both values are trimmed, a field holding only spaces counts as empty.
        String email1 = emailField.getText().toString().trim();
        String password1 = passwordField.getText().toString().trim();
        // The checks run in order and stop at the first failure, so only one field shows an error
        // at a time. For example, if both fields are empty, only the email field is flagged.
        if (email1.isEmpty()) {
            emailField.setError(" \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u0987\u09b2 \u09a6\u09bf\u09a8  ");
            emailField.requestFocus();
        } else if (password1.isEmpty()) {
            passwordField.setError(" \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1  \u09a6\u09bf\u09a8    ");
            passwordField.requestFocus();
        } else {
            login(email1, password1);
        }
    }
}
