/*
 * Reads and updates quiz counters and user fields in the private "QuizApp" preferences file, which
 * VisitStore also uses. Each add method reads the current value, adds n and commits synchronously.
 */
package app.quiz;

import android.content.Context;
import android.content.SharedPreferences;

public class QuizPrefs {
    public Context c;

    public QuizPrefs(Context c) {
        this.c = c;
    }

    public final SharedPreferences getPrefs() {
        return this.c.getSharedPreferences("QuizApp", Context.MODE_PRIVATE);
    }

    public final SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    public String getHash() {
        return getPrefs().getString("hash", "");
    }

    public String getAnswer() {
        // The key is spelled "anser", and writers must use the same spelling.
        return getPrefs().getString("anser", "");
    }

    public String getEmail() {
        // Defaults to "not found" rather than an empty string.
        return getPrefs().getString("email", "not found");
    }

    public String getCountry() {
        return getPrefs().getString("country", "");
    }


    public int getRightAnswers() {
        return getPrefs().getInt("rightans", 0);
    }

    public void addRightAnswers(int n) {
        getEditor().putInt("rightans", getPrefs().getInt("rightans", 0) + n).commit();
    }

    /**
     * Defaults to 10 when unset, so a first addWrongQuiz(1) stores 11.
     */
    public int getWrongQuiz() {
        return getPrefs().getInt("wrongquiz", 10);
    }

    public void addWrongQuiz(int n) {
        getEditor().putInt("wrongquiz", getPrefs().getInt("wrongquiz", 10) + n).commit();
    }

    public void setTask1(boolean b) {
        getEditor().putBoolean("task1", b).commit();
    }

    public int getSuccessQuiz() {
        return getPrefs().getInt("successquize", 0);
    }

    /**
     * A negative n subtracts; StartAppDisplayHandler passes the negated count to reset it to zero.
     */
    public void addSuccessQuiz(int n) {
        getEditor().putInt("successquize", getPrefs().getInt("successquize", 0) + n).commit();
    }
}
