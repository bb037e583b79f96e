package com.garnelia.quizeappe;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): runs the app from its launcher activity under Robolectric, the
 * host, against the server replacement, and prints each screen it reaches with the text it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        AppHost.start();
        System.out.println("Server replacement at " + AppHost.server.baseUrl());
        for (Activity screen = AppHost.launch(); screen != null; screen = AppHost.next(screen)) {
            System.out.println("== " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            if (ShadowDialog.getLatestDialog() == alert && alert != null && alert.isShowing()) {
                ShadowAlertDialog shadow = org.robolectric.Shadows.shadowOf(alert);
                System.out.println("  [dialog] " + shadow.getTitle() + " " + shadow.getMessage());
            }
        }
        AppHost.stop();
    }

    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            if (!shown.equals("(null)")) {
                System.out.println("  " + shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
