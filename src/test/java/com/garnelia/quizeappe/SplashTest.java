package com.garnelia.quizeappe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.quiz.QuizPrefs;

import org.junit.Test;

public class SplashTest extends AppTest {
    @Test
    public void routesToLoginThenToHomeOnceLoggedIn() throws Exception {
        Activity splash = AppHost.launch();
        QuizPrefs prefs = new QuizPrefs(splash);
        assertEquals("Bangladesh", prefs.getCountry());
        assertEquals("New quizzes every week.", prefs.getPrefs().getString("task", ""));
        assertEquals("100 points = 10 taka", prefs.getPrefs().getString("payn", ""));
        assertEquals(Login_Activity.class, AppHost.next(splash).getClass());
        assertFalse(splash.isFinishing());

        assertEquals(Home_Activity.class, home().getClass());
        Activity again = AppHost.launch();
        assertEquals(Home_Activity.class, AppHost.next(again).getClass());
        assertTrue(again.isFinishing());
    }

    @Test
    public void anotherVersionShowsTheUpdateDialogThatOpensTheDownloadLink() throws Exception {
        AppHost.server.settings.setProperty("version", "2");
        Activity splash = AppHost.launch();
        assertTrue(dialogMessage().startsWith(" \u098f\u09aa\u09cd\u09b8\u09c7\u09b0 \u09a8\u09a4\u09c1\u09a8"));
        pressOk();
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.garnelia.quizeappe", view.getDataString());
    }

    @Test
    public void maintenanceShowsADialogWhoseOkCloses() throws Exception {
        AppHost.server.settings.setProperty("maintan", "1");
        Activity splash = AppHost.launch();
        assertTrue(dialogMessage().startsWith(" \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u098f\u09aa\u09cd\u09b8\u09c7"));
        okCloses(splash);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
