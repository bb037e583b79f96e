package com.garnelia.quizeappe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.quiz.QuizPrefs;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Quiz, Study and Congratulation. */
public class QuizTest extends AppTest {
    static Quiz mathQuiz() throws Exception {
        Home_Activity home = home();
        click(home, "Math");
        return (Quiz) AppHost.next(home);
    }

    static void passTime(int seconds) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        AppHost.await();
    }

    static long points() {
        return AppHost.server.users.get("rahim@example.com").poin;
    }

    @Test
    public void rightAnswerMovesOnAndTheShownAdCreditsAPoint() throws Exception {
        Quiz quiz = mathQuiz();
        assertEquals("What is 7 + 5?", quiz.questionView.getText().toString());
        assertEquals("0/3", quiz.quizLengthView.getText().toString());
        assertEquals("120", quiz.pointsView.getText().toString());
        quiz.optionBButton.performClick();
        AppHost.await();
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> find(dialog.getWindow().getDecorView(), "Right answer!") != null));
        assertEquals("What is 9 x 3?", quiz.questionView.getText().toString());
        assertEquals(1, quiz.prefs.getSuccessQuiz());
        passTime(5);
        assertEquals(121, points());
        assertEquals("121", quiz.pointsView.getText().toString());
    }

    @Test
    public void questionShownIsTheSavedProgress() throws Exception {
        Home_Activity home = home();
        new QuizPrefs(home).addRightAnswers(2);
        click(home, "Math");
        Quiz quiz = (Quiz) AppHost.next(home);
        assertEquals("What is 100 / 4?", quiz.questionView.getText().toString());
        assertEquals("25", quiz.optionCButton.getText().toString());
        quiz.optionCButton.performClick();
        AppHost.await();
        Activity done = AppHost.next(quiz);
        assertEquals(Congratulation_ac.class, done.getClass());
        assertEquals(0, quiz.prefs.getRightAnswers());
    }

    @Test
    public void wrongAnswerHidesTheOptionAndCostsALife() throws Exception {
        Quiz quiz = mathQuiz();
        quiz.optionAButton.performClick();
        assertEquals(View.GONE, quiz.optionAButton.getVisibility());
        assertEquals("9", quiz.livesView.getText().toString());
        assertEquals("Wrong Answer", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skipAnswerAndStudyEachCostTwoLives() throws Exception {
        Quiz quiz = mathQuiz();
        click(quiz, "Skip");
        assertEquals("8", quiz.livesView.getText().toString());
        assertEquals("What is 9 x 3?", quiz.questionView.getText().toString());
        click(quiz, "Answer");
        assertEquals("6", quiz.livesView.getText().toString());
        TextView answer = ShadowDialog.getLatestDialog().findViewById(R.id.textid);
        assertEquals("This Quiz Answer : 9 x 3 = 27", answer.getText().toString());
        click(quiz, "Study");
        assertEquals("4", quiz.livesView.getText().toString());
        RecyclerView list = AppHost.next(quiz).findViewById(R.id.recyclerviewid3);
        assertEquals(List.of("Question No : 1 What is 7 + 5?", "Question No : 2 What is 9 x 3?",
                "Question No : 3 What is 100 / 4?"), rows(list, R.id.questiontx));
        assertEquals("B :12", rows(list, R.id.oftiontvb).get(0));
        assertEquals("Answer :9 x 3 = 27", rows(list, R.id.currectanswertv).get(1));
    }

    @Test
    public void withNoLivesTheMoreLivesDialogSellsOrGivesLives() throws Exception {
        Quiz quiz = mathQuiz();
        quiz.prefs.addWrongQuiz(-10);
        quiz.optionBButton.performClick();
        Dialog moreLives = ShadowDialog.getLatestDialog();
        moreLives.findViewById(R.id.buy10buttonid).performClick();
        AppHost.await();
        assertEquals(110, points());
        assertEquals("10", quiz.livesView.getText().toString());

        quiz.prefs.addWrongQuiz(-10);
        AppHost.server.users.get("rahim@example.com").poin = 5;
        quiz.optionBButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buy10buttonid).performClick();
        AppHost.await();
        assertEquals("You don't have enough points", ShadowToast.getTextOfLatestToast());
        assertEquals(0, quiz.prefs.getWrongQuiz());

        quiz.optionBButton.performClick();
        moreLives = ShadowDialog.getLatestDialog();
        moreLives.findViewById(R.id.watchadsbtnid).performClick();
        AppHost.await();
        assertEquals("5", quiz.livesView.getText().toString());

        quiz.prefs.addWrongQuiz(-5);
        quiz.optionBButton.performClick();
        moreLives = ShadowDialog.getLatestDialog();
        moreLives.findViewById(R.id.closbuttonid).performClick();
        assertTrue(!moreLives.isShowing());
    }

    @Test
    public void tenSuccessesEarnABonusFromEachAdNetworkInTurn() throws Exception {
        Quiz quiz = mathQuiz();
        // Question 1's answer is b, question 2's is a.
        View[] rightOptions = {quiz.optionBButton, quiz.optionAButton};
        String[] nextNetwork = {"B", "A"};
        for (int i = 0; i < 2; i++) {
            quiz.prefs.addSuccessQuiz(10 - quiz.prefs.getSuccessQuiz());
            long before = points();
            rightOptions[i].performClick();
            AppHost.await();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
            AppHost.await();
            assertEquals(nextNetwork[i], quiz.prefs.getPrefs().getString("adse", ""));
            passTime(120);
            assertEquals(before + 20, points());
            assertEquals(0, quiz.prefs.getSuccessQuiz());
        }
    }

    @Test
    public void backLeavesTheQuiz() throws Exception {
        Quiz quiz = mathQuiz();
        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void congratulationSharesRatesAndLeadsHome() throws Exception {
        home();
        Congratulation_ac done = AppHost.open(Congratulation_ac.class);
        click(done, "Share");
        assertTrue(started(done).getStringExtra(android.content.Intent.EXTRA_TEXT).contains("details?id=com.garnelia.quizeappe"));
        click(done, "Rate");
        assertEquals("https://play.google.com/store/apps/details?id=com.garnelia.quizeappe", started(done).getDataString());
        click(done, "More quiz");
        assertEquals(Home_Activity.class, AppHost.next(done).getClass());
        assertTrue(done.isFinishing());
        done = AppHost.open(Congratulation_ac.class);
        done.onBackPressed();
        assertEquals(Home_Activity.class, AppHost.next(done).getClass());
    }
}
