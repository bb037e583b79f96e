/*
 * Base class for the app tests: a fresh AppHost is started before each test and stopped after it.
 * The static helpers act as a user would, typing into fields, tapping a view by its label, reading
 * list rows and the latest dialog. Every helper whose action can send a request calls
 * AppHost.await before returning, so callers can check the result at once.
 */
package com.garnelia.quizeappe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each test runs the app against a fresh server replacement. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The server replacement and the shared Volley queue are made new here, so no test sees
     * requests or users changed by another.
     */
    @Before
    public void startHost() throws Exception {
        AppHost.start();
    }

    @After
    public void stopHost() {
        AppHost.stop();
    }

    /** From the app's start: Splash, Login with this account, and the screen Login opens. */
    static Activity login(String email, String password) throws Exception {
        // launch opens the manifest's launcher screen, and the screen that one starts must be
        // Login.
        Activity login = AppHost.next(AppHost.launch());
        assertEquals(Login_Activity.class, login.getClass());
        ((TextView) login.findViewById(R.id.loginemailtextid)).setText(email);
        ((TextView) login.findViewById(R.id.loginpasswordtextid)).setText(password);
        login.findViewById(R.id.logingobutttonid).performClick();
        AppHost.await();
        // Gives null when the login started nothing, as with a wrong password.
        return AppHost.next(login);
    }

    static Home_Activity home() throws Exception {
        return (Home_Activity) login("rahim@example.com", "rahim123");
    }

    /** The texts of the given view in each row a list shows. */
    static List<String> rows(RecyclerView list, int viewId) {
        // A RecyclerView creates row views only once it is measured and laid out; 5000 pixels of
        // height makes room for every row of the short lists used here. Rows that do not fit get
        // no child view and are left out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    /** Taps the view that shows this text, as a user would. */
    static void click(Activity screen, String label) throws Exception {
        // Labels must equal the whole text; with no match find gives null and this line throws.
        find(screen.getWindow().getDecorView(), label).performClick();
        AppHost.await();
    }

    static View find(View view, String label) {
        // The search goes depth first in child order, so the first matching TextView wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The intent the screen started last; for a chooser, the intent offered in it. */
    static Intent started(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // A chooser wraps the real intent in EXTRA_INTENT, which is unwrapped so callers can check
        // the action and data themselves.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    static String dialogMessage() throws Exception {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dismissed dialog fails here rather than giving back an old message.
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    static void pressOk() throws Exception {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.await();
    }

    /**
     * The screen must start finishing once OK is pressed.
     */
    static void okCloses(Activity screen) throws Exception {
        pressOk();
        assertTrue(screen.isFinishing());
    }
}
