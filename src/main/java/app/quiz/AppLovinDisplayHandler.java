/*
 * When an AppLovin ad is shown, adds one to the stored success count. Five seconds later it
 * dismisses the quiz progress dialog and submits one point under "Quiz_play_bd".
 */
package app.quiz;

import android.os.CountDownTimer;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.garnelia.quizeappe.Quiz;

public class AppLovinDisplayHandler implements AppLovinAdDisplayListener {
    public final Quiz quiz;

    public AppLovinDisplayHandler(Quiz quiz2) {
        quiz = quiz2;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        quiz.prefs.addSuccessQuiz(1);
        // Runs 5000 ms with 1000 ms ticks that do nothing, so only onFinish acts.
        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                quiz.progressDialog.dismiss();
                quiz.submitPoints("1", "Quiz_play_bd");

            }
        }.start();
    }

    @Override
    public void adHidden(AppLovinAd ad) {
    }
}
