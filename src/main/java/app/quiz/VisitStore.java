/*
 * Tracks a remaining-visits counter and fifteen stored links in the same "QuizApp" preferences
 * file as QuizPrefs. The counter defaults to 15, and decreaseVisits subtracts from it with a
 * synchronous commit. getLink maps 1 to 15 onto keys link1 to link15, each defaulting to the
 * Google home page.
 */
package app.quiz;

import android.content.Context;
import android.content.SharedPreferences;

public class VisitStore {

    public Context c;

    public VisitStore(Context c) {
        this.c = c;
    }

    public final SharedPreferences getPrefs() {
        return c.getSharedPreferences("QuizApp",
                Context.MODE_PRIVATE);
    }

    public final SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    public Integer getVisits() {
        return getPrefs().getInt("visit", 15);
    }

    public void decreaseVisits(int visits) {

        // Reads then writes; e.g. from the unset default of 15, decreaseVisits(1) stores 14, and
        // nothing stops it going below zero.
        getEditor().putInt("visit", getPrefs().getInt("visit", 15) - visits).commit();
    }

    /**
     * Any i outside 1 to 15 falls through to the four-letter text "null", not a null reference.
     */
    public String getLink(int i) {
        if (i == 1) {
            return getPrefs().getString("link1", "https://www.google.com/");
        } else if (i == 2) {
            return getPrefs().getString("link2", "https://www.google.com/");
        } else if (i == 3) {
            return getPrefs().getString("link3", "https://www.google.com/");
        } else if (i == 4) {
            return getPrefs().getString("link4", "https://www.google.com/");
        } else if (i == 5) {
            return getPrefs().getString("link5", "https://www.google.com/");
        } else if (i == 6) {
            return getPrefs().getString("link6", "https://www.google.com/");
        } else if (i == 7) {
            return getPrefs().getString("link7", "https://www.google.com/");
        } else if (i == 8) {
            return getPrefs().getString("link8", "https://www.google.com/");
        } else if (i == 9) {
            return getPrefs().getString("link9", "https://www.google.com/");
        } else if (i == 10) {
            return getPrefs().getString("link10", "https://www.google.com/");
        } else if (i == 11) {
            return getPrefs().getString("link11", "https://www.google.com/");
        } else if (i == 12) {
            return getPrefs().getString("link12", "https://www.google.com/");
        } else if (i == 13) {
            return getPrefs().getString("link13", "https://www.google.com/");
        } else if (i == 14) {
            return getPrefs().getString("link14", "https://www.google.com/");
        } else if (i == 15) {
            return getPrefs().getString("link15", "https://www.google.com/");
        }
        return "null";
    }
}
