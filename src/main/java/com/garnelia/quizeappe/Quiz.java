/*
 * Runs one quiz session: it fetches the question list for the stored category, shows the question
 * at the index held by the stored right-answer count, and checks each tapped option against the
 * stored answer letter. Every answer, skip, hint or study action first goes through consumeLife,
 * which spends locally stored lives. When too few lives are left, it opens a dialog that trades
 * points or a StartApp ad for more lives. Point balances are kept on the server: loadPoints reads
 * them, and submitPoints or claimReward post changes and then reload them. After a correct answer,
 * showRewardDialog shows an AppLovin or StartApp interstitial.
 */
package com.garnelia.quizeappe;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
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
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import d.a.a.k;
import app.quiz.AppLovinDisplayHandler;
import app.quiz.QuizConfig;
import app.quiz.QuizPrefs;
import app.quiz.StartAppDisplayHandler;

import e.a.a.e_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity keeps its quiz progress in QuizPrefs rather than in fields, so every method reads
 * the current lives and question index from there at the moment it runs.
 */
public class Quiz extends AppCompatActivity {

    /**
     * Supplies the user-data, question-list and point-update URLs, plus the ad app and zone ids
     * used in onCreate and onResume.
     */
    public QuizConfig helper;
    /**
     * Set only by adListener's callback, so it stays null until that callback fires;
     * onBackPressed, backbuttonidc and onResume check for null before using it.
     */
    public k adController;
    public d.a.a.l adListener;

    /**
     * Shared store for lives (getWrongQuiz), the current question index (getRightAnswers), the
     * success count, the login email and hash, and the answer description written by loadQuestion.
     */
    public QuizPrefs prefs;
    public TextView pointsView, quizLengthView, livesView;
    public TextView questionView;
    public Button optionAButton, optionBButton, optionCButton, optionDButton;
    /**
     * Single loading indicator for every request and ad path: user actions show it, and a server
     * response, an ad display callback or a timer dismisses it.
     */
    public ProgressDialog progressDialog;
    public StartAppAd startAppAd;
    /**
     * Preloaded AppLovin interstitial, filled by adReceived in onCreate; it stays null until that
     * load succeeds, and both interstitial paths render whatever it holds when they run.
     */
    public AppLovinAd appLovinAd;

    @Override
    public void onBackPressed() {
        // The ad object exists only after adListener has received one, hence the null check before
        // calling c().
        if(adController != null)
            adController.c();
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        // Both ad SDKs are initialised before any ad object is built below, because StartAppAd and
        // the AppLovin ad service are used in this same method.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        prefs = new QuizPrefs(this);
        helper = new QuizConfig();
        AppLovinSdk.initializeSdk(this);

        pointsView = findViewById(R.id.btv);
        questionView = findViewById(R.id.questiontxv);
        quizLengthView = findViewById(R.id.quizlenthtext);
        livesView = findViewById(R.id.wrongw_z);
        optionAButton = findViewById(R.id.optiona);
        optionBButton = findViewById(R.id.optionb);
        optionCButton = findViewById(R.id.optionc);
        optionDButton = findViewById(R.id.optiond);
        startAppAd = new StartAppAd(this);

        // Starts loading an interstitial now, so one is ready by the time a correct answer calls
        // showRewardDialog; a failed load leaves appLovinAd unchanged.
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {

            @Override
            public void adReceived(AppLovinAd ad) {
                appLovinAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {}
        });
        d.a.a.b_2.a(this, helper.adAppId, helper.adZoneId);
        
        // Stores each ad object this listener receives into the activity field, which onResume
        // then checks before asking for another.
        this.adListener = new d.a.a.l() {

            @Override
            public void a(final k adController) {
                Quiz.this.adController = adController;
            }
        };
        // Both requests run asynchronously, and Volley delivers their results on the main thread
        // after onCreate returns, so progressDialog exists by the time either callback dismisses
        // it.
        loadPoints();
        loadQuestion();
        progressDialog = new ProgressDialog(this, R.style.Theme_MyDialog);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog stays up until the first of loadPoints or loadQuestion gets a response and
        // dismisses it.
        progressDialog.show();
        // Each option button routes to its own checker, which compares the stored answer with that
        // button's letter.
        optionAButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                checkAnswerA();
            }
        });
        optionBButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                checkAnswerB();
            }
        });
        optionCButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                checkAnswerC();
            }
        });
        optionDButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                checkAnswerD();
            }
        });
    }


    /**
     * Shows the preloaded AppLovin interstitial. Once it is displayed, this starts a 120-second
     * timer that zeroes the success count on every one-second tick and then submits 20 points with
     * the way "quiz_install" through submitPoints.
     */
    public final void showInterstitial() {
        AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        interstitialAd.showAndRender(appLovinAd);
        interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
                progressDialog.dismiss();
                new CountDownTimer(120000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // addSuccessQuiz with the negated current value brings the count back to
                        // zero, for example 12 plus -12 gives 0.
                        prefs.addSuccessQuiz(-prefs.getSuccessQuiz());
                    }

                    public void onFinish() {
                        sendPointsViaQuiz(Quiz.this, "20", "quiz_install");
                    }
                }.start();
            }
            @Override
            public void adHidden(AppLovinAd appLovinAd) {}
        });

    }

    @Override
    public void onResume() {
        // Asks for a new ad only when none is held yet or when b() on the held one returns true;
        // the result arrives through adListener.
        if (adController == null || adController.b())
            d.a.a.b_2.a(helper.adZoneId, adListener);
        // Refreshes the balance each time the screen returns, for example after the study screen
        // or an ad closes.
        loadPoints();
        
        super.onResume();
    }

    /**
     * Chooses the ad to show after a correct answer. When the stored success count is at least
     * ten, a bonus dialog appears and its OK button shows one of the two interstitials. Below ten,
     * the AppLovin interstitial is shown directly with AppLovinDisplayHandler as its listener.
     */
    public void showRewardDialog() {
        Log.v("tag", String.valueOf(prefs.getSuccessQuiz()));
        if (prefs.getSuccessQuiz() >= 10) {
            final Dialog bonusDialog = new Dialog(this);
            bonusDialog.setContentView(R.layout.quiz_bonus);
            bonusDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme2;
            bonusDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            bonusDialog.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {

                @Override 
                public void onClick(View view) {
                    bonusDialog.dismiss();
                    progressDialog.show();
                    // alternate between the AppLovin and StartApp ad on each bonus
                    if(prefs.getPrefs().getString("adse", "A").equals("A")){
                        prefs.getEditor().putString("adse", "B").commit();
                        showInterstitial();
                    } else {
                        prefs.getEditor().putString("adse", "A").commit();
                        startAppAd.showAd();
                        startAppAd.showAd(new StartAppDisplayHandler(Quiz.this));
                    }
                    // After ten seconds the timer dismisses the loading dialog whether or not the
                    // ad has been displayed.
                    new CountDownTimer(10000,1000){

                        @Override
                        public void onTick(long millisUntilFinished)
                        {
                        }

                        @Override
                        public void onFinish()
                        {
                            progressDialog.dismiss();
                        }
                    }.start();
                }
            });
            bonusDialog.setCancelable(false);
            bonusDialog.show();
        } else {
            AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
            interstitialAd.showAndRender(appLovinAd);
            interstitialAd.setAdDisplayListener(new AppLovinDisplayHandler(this));
        }
    }

    /**
     * Shows a confirmation dialog and closes it through a one-second timer, so it disappears
     * without input; it can also be cancelled earlier.
     */
    public void showRightAnswerDialog() {
        final Dialog rightAnswerDialog = new Dialog(this);
        rightAnswerDialog.setContentView(R.layout.right_answer);
        rightAnswerDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme2;
        rightAnswerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        new CountDownTimer(1000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                rightAnswerDialog.dismiss();
            }
        }.start();
        rightAnswerDialog.setCancelable(true);
        rightAnswerDialog.show();

    }

    /**
     * Shows all four options again after a new question loads, undoing the hiding of options that
     * were answered wrongly before.
     */
    public void showOptions() {
        optionAButton.setVisibility(View.VISIBLE);
        optionBButton.setVisibility(View.VISIBLE);
        optionCButton.setVisibility(View.VISIBLE);
        optionDButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the description stored by loadQuestion for the current question, or "Null" when none
     * has been stored yet.
     */
    public void showAnswerDialog() {
        final Dialog answerDialog = new Dialog(this);
        answerDialog.setContentView(R.layout.ans_show);
        answerDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme2;
        answerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv = answerDialog.findViewById(R.id.textid);
        tv.setText("This Quiz Answer : " + prefs.getPrefs().getString("description", "Null"));
        answerDialog.findViewById(R.id.closid).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    answerDialog.dismiss();
                }
            });
        answerDialog.setCancelable(true);
        answerDialog.show();
    }

    /**
     * Shows the StartApp ad offered by the more-lives dialog. When it is displayed, five lives are
     * added, and consumeLife(0) then refreshes the lives label without spending any.
     */
    public void showRewardedAd() {
        progressDialog.dismiss();
        startAppAd.showAd();
        startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(Ad ad)
                {
                }

                @Override
                public void adDisplayed(Ad ad)
                {
                    progressDialog.dismiss();
                    prefs.addWrongQuiz(5);
                    consumeLife(0);
                }

                @Override
                public void adClicked(Ad ad)
                {}

                @Override
                public void adNotDisplayed(Ad ad)
                {}
            });
    }

    /**
     * Posts the stored email and password hash to the user-data URL. When "error" is false, the
     * server's "poin" value goes into pointsView and the local life count into livesView;
     * otherwise the server's message is shown as a toast.
     */
    public void loadPoints() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
            helper.userDataUrl, new Response.Listener<String>(){

                @Override
                public void onResponse(String response)
                {
                    try {
                        // Dismissed before parsing, so a malformed response still clears the
                        // loading dialog; the JSONException is only printed.
                        progressDialog.dismiss();
                        JSONObject responseObject=new JSONObject(response);
                        boolean error_status = responseObject.getBoolean("error");
                        if (error_status == false) {
                            pointsView.setText(responseObject.getString("poin"));
                            // Lives are counted only on the device; only the points value comes
                            // from this response.
                            livesView.setText(String.valueOf(prefs.getWrongQuiz()));
                        } else {
                            String message = responseObject.getString("message");
                            Toast.makeText(Quiz.this, "" + message, Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error){
                    progressDialog.dismiss();
                    Toast.makeText(Quiz.this, "" + error, Toast.LENGTH_LONG).show();
                }
            }) {
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("email", prefs.getEmail());
                params.put("password",  prefs.getHash());
                return params;
            }
        };
        v.d(Quiz.this).a(stringRequest);
    }

    /**
     * Skips the current question for two lives. Adding one right answer moves the index, so the
     * following loadQuestion shows the next question; for example, index 3 becomes 4.
     */
    public void skipid(View view) {
        if (consumeLife(-2)) {
            showLongToast("this quiz i skip");
            prefs.addRightAnswers(1);
            loadQuestion();
            progressDialog.show();
            QuizConfig.playClickSound(Quiz.this);
        }
    }

    /**
     * Leaves the quiz from the layout's back button, calling c() on any held ad object first, just
     * as onBackPressed does.
     */
    public void backbuttonidc(View view) {
        if(adController != null)
            adController.c();
        finish();
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);


    }

    /**
     * Opens the study screen for a cost of two lives.
     */
    public void studuid(View view) {
        if (consumeLife(-2)) {
            Intent intent = new Intent(Quiz.this, Study_Act.class);
            startActivity(intent);
            progressDialog.show();
            QuizConfig.playClickSound(Quiz.this);
        }
    }

    /**
     * Hides the options while the next question loads; showOptions in loadQuestion's response
     * brings them back.
     */
    public void hideOptions() {
        optionAButton.setVisibility(View.GONE);
        optionBButton.setVisibility(View.GONE);
        optionCButton.setVisibility(View.GONE);
        optionDButton.setVisibility(View.GONE);
        loadQuestion();
    }

    /**
     * On a match the correct path needs at least one life but spends none. The answer count is
     * raised before the question is reloaded, because loadQuestion reads the index only when its
     * response arrives. A wrong tap costs one life and hides only this button, so the same option
     * cannot be chosen again for this question.
     */
    public void checkAnswerA() {
        if (prefs.getAnswer().equals("a")) {
            if (consumeLife(0)) {
                prefs.addRightAnswers(1);
                progressDialog.show();
                showRightAnswerDialog();
                QuizConfig.playRightSound(Quiz.this);
                hideOptions();
                loadQuestion();
                showRewardDialog();
            }
        } else {
            if (consumeLife(-1)) {
                optionAButton.setVisibility(View.GONE);
                showShortToast("Wrong Answer");
                QuizConfig.playWrongSound(Quiz.this);
            }
        }
    }

    /**
     * Same flow as checkAnswerA for letter "b"; here the next question is requested only through
     * hideOptions.
     */
    public void checkAnswerB() {
        if (prefs.getAnswer().equals("b")) {
            if (consumeLife(0)) {
                prefs.addRightAnswers(1);
                showRightAnswerDialog();
                progressDialog.show();
                QuizConfig.playRightSound(Quiz.this);
                hideOptions();
                showRewardDialog();
            }
        } else {
            if (consumeLife(-1)) {
                optionBButton.setVisibility(View.GONE);
                showShortToast("Wrong Answer");
                QuizConfig.playWrongSound(Quiz.this);
            }
        }
    }

    /**
     * Same flow as checkAnswerB, for letter "c".
     */
    public void checkAnswerC() {
        if (prefs.getAnswer().equals("c")) {
            if (consumeLife(0)) {
                prefs.addRightAnswers(1);
                showRightAnswerDialog();
                progressDialog.show();
                QuizConfig.playRightSound(Quiz.this);
                hideOptions();
                showRewardDialog();
            }
        } else {
            if (consumeLife(-1)) {
                optionCButton.setVisibility(View.GONE);
                showShortToast("Wrong Answer");
                QuizConfig.playWrongSound(Quiz.this);
            }
        }
    }

    /**
     * Same flow as checkAnswerB, for letter "d".
     */
    public void checkAnswerD() {
        if (prefs.getAnswer().equals("d")) {
            if (consumeLife(0)) {
                prefs.addRightAnswers(1);
                showRightAnswerDialog();
                progressDialog.show();
                QuizConfig.playRightSound(Quiz.this);
                hideOptions();
                showRewardDialog();
            }
        } else {
            if (consumeLife(-1)) {
                optionDButton.setVisibility(View.GONE);
                showShortToast("Wrong Answer");
                QuizConfig.playWrongSound(Quiz.this);
            }
        }
    }
    /**
     * Routes to claimReward, which adds ten lives when the server accepts the change.
     */
    public static void submitPointsViaQuiz(Quiz activity, String points, String way) {
        activity.claimReward(points, way);
    }

    /**
     * Routes to submitPoints, which only reloads the balance when the server accepts the change.
     */
    public static void sendPointsViaQuiz(Quiz activity, String points, String way) {
        activity.submitPoints(points, way);
    }


    // spends the given (negative) number of lives; shows the "more lives" dialog when too few are left
    public boolean consumeLife(int lives) {
        // Refuses when no lives are left, or when the change would go below zero. With 1 life,
        // consumeLife(-2) gives -1 and opens the dialog. With 2 lives it leaves 0 and succeeds.
        // With 0 lives even consumeLife(0) is refused, so a correct answer also needs a life.
        if (prefs.getWrongQuiz() < 1 || prefs.getWrongQuiz() + lives < 0) {
            showMoreLives();
            return false;
        }
        prefs.addWrongQuiz(lives);
        livesView.setText(String.valueOf(prefs.getWrongQuiz()));
        return true;
    }

    /**
     * Offers more lives through a dialog that cannot be dismissed by tapping outside it; only its
     * three buttons close it.
     */
    public void showMoreLives() {
        final Dialog moreLivesDialog = new Dialog(this);
        moreLivesDialog.setContentView(R.layout.more_lives);
        moreLivesDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        moreLivesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        moreLivesDialog.findViewById(R.id.closbuttonid).setOnClickListener(new View.OnClickListener() {

                @Override 
                public void onClick(View view) {
                    moreLivesDialog.dismiss();
                    QuizConfig.playClickSound(Quiz.this);
                }
            });
        moreLivesDialog.findViewById(R.id.buy10buttonid).setOnClickListener(new View.OnClickListener() {

                @Override 
                public void onClick(View view) {
                    moreLivesDialog.dismiss();
                    // Sends -10 points with "buy_lives"; on success claimReward adds ten lives and
                    // refreshes both counters.
                    submitPointsViaQuiz(Quiz.this, "-10", "buy_lives");
                    progressDialog.show();
                    QuizConfig.playClickSound(Quiz.this);
                }
            });
        moreLivesDialog.findViewById(R.id.watchadsbtnid).setOnClickListener(new View.OnClickListener() {

                @Override 
                public void onClick(View view) {
                    // Calling showRewardedAd dismisses the loading dialog, so it is shown again
                    // here and stays until the ad's display callback dismisses it.
                    showRewardedAd();
                    progressDialog.show();
                    moreLivesDialog.dismiss();
                    QuizConfig.playClickSound(Quiz.this);
                    new CountDownTimer(10000,1000){

                        @Override
                        public void onTick(long millisUntilFinished)
                        {
                        }

                        @Override
                        public void onFinish()
                        {
                            moreLivesDialog.dismiss();
                        }
                    }.start();
                }
            });
        moreLivesDialog.setCancelable(false);
        moreLivesDialog.show();
    }

    /**
     * Posts the stored category (default "bangladesh") to the question-list URL and reads the
     * "catagory" array from the response. The stored right-answer count is both the progress shown
     * and the index of the question to display.
     */
    public final void loadQuestion() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
            helper.topUserListUrl, new Response.Listener<String>(){

                @Override
                public void onResponse(String response)
                {
                    try {
                        progressDialog.dismiss();
                        JSONObject responseObj = new JSONObject(response);
                        JSONArray response_array = responseObj.getJSONArray("catagory");
                        // The count and the array size make the progress label; for example, 3
                        // answered out of 10 shows "3/10", and question index 3 is displayed.
                        quizLengthView.setText(String.valueOf(prefs.getRightAnswers()) + "/" + String.valueOf(response_array.length()));
                        // Once the count reaches the array size, for example 10 of 10, the session
                        // ends: the congratulation screen opens, the count is reset to 0, and the
                        // options stop responding to taps.
                        if ((prefs.getRightAnswers()) >= response_array.length()) {
                            Intent p = new Intent(Quiz.this, Congratulation_ac.class);
                            startActivity(p);
                            overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
                            prefs.addRightAnswers(-prefs.getRightAnswers());
                            optionAButton.setClickable(false);
                            optionBButton.setClickable(false);
                            optionCButton.setClickable(false);
                            optionDButton.setClickable(false);
                        } else {
                            showOptions();
                            for (int i = 0; i < response_array.length(); i++) {
                                // The question index comes from the stored count rather than the
                                // loop variable, so every pass reads the same entry.
                                JSONObject returnResponse = response_array.getJSONObject(prefs.getRightAnswers());
                                String question = returnResponse.getString("quiz");
                                String optiona = returnResponse.getString("optionA");
                                String optionb = returnResponse.getString("optionB");
                                String optionc = returnResponse.getString("optionC");
                                String optiond = returnResponse.getString("optionD");

                                questionView.setText(question);
                                optionAButton.setText(optiona);
                                optionBButton.setText(optionb);
                                optionCButton.setText(optionc);
                                optionDButton.setText(optiond);
                                String anser = returnResponse.getString("Ans_No");
                                // Stores the answer number and its description for the answer
                                // checks and for showAnswerDialog.
                                prefs.getEditor().putString("anser", anser).commit();
                                String description = returnResponse.getString("Ans_Descrp");
                                prefs.getEditor().putString("description", description).commit();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error){
                }
            }) {
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("catagory", prefs.getPrefs().getString("catagory", "bangladesh"));
                return params;
            }
        };
        v.d(Quiz.this).a(stringRequest);
    }

    /**
     * Posts a point change, with email, way, country and password hash, to the point-update URL.
     * When "error" is false, the balance is reloaded through loadPoints.
     */
    public final void submitPoints(final String points, final String way) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
            helper.rateUpdateUrl, new Response.Listener<String>(){

                @Override
                public void onResponse(String response)
                {
                    try {
                        progressDialog.dismiss();
                        JSONObject responseObject=new JSONObject(response);
                        boolean error_status = responseObject.getBoolean("error");
                        if (error_status == false) {
                            loadPoints();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error){
                }
            }) {
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("email", prefs.getEmail());
                params.put("points", points);
                params.put("way", way);
                params.put("locationa", prefs.getCountry());
                params.put("password", prefs.getHash());
                return params;
            }
        };
        v.d(Quiz.this).a(stringRequest);
    }

    /**
     * Posts the same fields as submitPoints to the same URL, but on success adds ten lives before
     * reloading the points; when the server reports an error, its message is shown as a short
     * toast.
     */
    public final void claimReward(final String points, final String way) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
            helper.rateUpdateUrl, new Response.Listener<String>(){

                @Override
                public void onResponse(String response)
                {
                    try {
                        progressDialog.dismiss();
                        JSONObject responseObject=new JSONObject(response);
                        boolean error_status = responseObject.getBoolean("error");
                        if (error_status == false) {
                            prefs.addWrongQuiz(10);
                            // A zero change only rewrites the lives label; it spends nothing while
                            // at least one life is left.
                            consumeLife(0);
                            loadPoints();
                        } else {
                            String message = responseObject.getString("message");
                            showShortToast("" + message);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error){
                }
            }) {
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("email", prefs.getEmail());
                params.put("points", points);
                params.put("way", way);
                params.put("locationa", prefs.getCountry());
                params.put("password", prefs.getHash());
                return params;
            }
        };
        v.d(Quiz.this).a(stringRequest);
    }

    /**
     * Both toast helpers add "" to the message, so a null message is shown as the text "null"
     * instead of being passed on as null.
     */
    public void showShortToast(String message) {
        e_2.a(this, "" + message, Toast.LENGTH_SHORT, true).show();
    }
    public void showLongToast(String message) {
        e_2.b(this, "" + message, Toast.LENGTH_LONG, true).show();
    }

    /**
     * Shows the stored answer description for a cost of two lives; nothing happens beyond the
     * more-lives dialog when fewer than two are left.
     */
    public void currentans_show(View view) {
        if (consumeLife(-2)) {
            showAnswerDialog();
            QuizConfig.playClickSound(Quiz.this);
        }
    }

}
