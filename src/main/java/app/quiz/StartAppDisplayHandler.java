/*
 * When a StartApp ad is shown, dismisses the quiz progress dialog and starts a two-minute timer.
 * Each one-second tick resets the stored success count to zero. When the timer ends, 20 points are
 * sent under "quiz_install", and the other ad callbacks do nothing.
 */
package app.quiz;

import android.os.CountDownTimer;

import com.garnelia.quizeappe.Quiz;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppDisplayHandler implements AdDisplayListener {
    public final Quiz quiz;

    public StartAppDisplayHandler(Quiz quiz2) {
        quiz = quiz2;
    }

    @Override
    public void adDisplayed(Ad ad) {
        quiz.progressDialog.dismiss();
        new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding the negated current value sets the count to zero, e.g. 3 plus -3.
                quiz.prefs.addSuccessQuiz(-quiz.prefs.getSuccessQuiz());
            }

            @Override
            public void onFinish() {
                Quiz.sendPointsViaQuiz(quiz, "20", "quiz_install");
            }
        }.start();
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
