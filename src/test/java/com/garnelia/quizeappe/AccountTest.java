/*
 * Drives the sign-up and login screens through their widgets against the server replacement. It
 * checks the field errors, toasts and dialogs, the user table held by AppHost.server, and the
 * account stored in QuizPrefs after a login. signUp fills a form that passes every local check but
 * does not submit it, so each test chooses when to click and when to wait with AppHost.await.
 */
package com.garnelia.quizeappe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import app.quiz.QuizPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.QuizServer;

/** Sign-up and login. */
public class AccountTest extends AppTest {
    /**
     * Both password fields get the same value so the match check passes, and the checkbox is
     * ticked; the caller still has to click register.
     */
    static Singup_Activity signUp(String name, String email, String password, String refer) throws Exception {
        Singup_Activity signUp = AppHost.open(Singup_Activity.class);
        signUp.name.setText(name);
        signUp.email.setText(email);
        signUp.password1.setText(password);
        signUp.password2.setText(password);
        signUp.refercode.setText(refer);
        signUp.checkBox.setChecked(true);
        return signUp;
    }

    @Test
    public void signUpChecksEachFieldInTurnAndSendsNothingUntilAllPass() throws Exception {
        Singup_Activity signUp = AppHost.open(Singup_Activity.class);
        EditText[] fields = {signUp.name, signUp.email, signUp.email, signUp.password1, signUp.password1,
                signUp.password2, signUp.password2, signUp.password2};
        String[] inputs = {"Nila", "nila", "nila@example.com", "123", "secret1", "12", "secret2", "secret1"};
        for (int i = 0; i < fields.length; i++) {
            signUp.registerbutton.performClick();
            assertNotNull("check " + i, fields[i].getError());
            fields[i].setError(null);
            fields[i].setText(inputs[i]);
        }
        signUp.registerbutton.performClick();
        // Every field now passes, but this screen was opened directly, not through signUp, so the
        // checkbox is still unticked and a toast is expected instead.
        assertEquals(" \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09a8\u09bf\u09df\u09ae \u09a8\u09c0\u09a4\u09bf \u0997\u09c1\u09b2\u09cb \u09ae\u09c7\u09a8\u09c7 \u09a8\u09bf\u09a8 \u0964", ShadowToast.getTextOfLatestToast());
        signUp.checkBox.setChecked(true);
        signUp.registerbutton.performClick();
        // With the box ticked, the empty refer code is the next thing flagged.
        assertNotNull(signUp.refercode.getError());
        AppHost.await();
        // Nothing reached the server, so its user table still holds the same 4 accounts.
        assertEquals(4, AppHost.server.users.size());
    }

    @Test
    public void newUserIsRegisteredAndLoginOpens() throws Exception {
        Singup_Activity signUp = signUp("Nila", "nila@example.com", "secret1", "10001");
        signUp.registerbutton.performClick();
        AppHost.await();
        assertEquals(" \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7\u09a8 \u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6  ", ShadowToast.getTextOfLatestToast());
        assertEquals(Login_Activity.class, AppHost.next(signUp).getClass());
        QuizServer.User user = AppHost.server.users.get("nila@example.com");
        assertEquals("Nila", user.name);
        assertEquals("secret1", user.password);
        assertEquals(3, AppHost.server.users.get("rahim@example.com").join);
    }

    @Test
    public void refusedSignUpShowsTheServerMessage() throws Exception {
        // The first attempt reuses an e-mail that is already registered, and the second uses refer
        // code 99999, which the server refuses; each refusal text is shown in a dialog.
        signUp("Rahim", "rahim@example.com", "secret1", "10002").registerbutton.performClick();
        AppHost.await();
        assertEquals("This e-mail is already registered", dialogMessage());
        signUp("Nila", "nila@example.com", "secret1", "99999").registerbutton.performClick();
        AppHost.await();
        assertEquals("This refer code is not valid", dialogMessage());
    }

    @Test
    public void signUpWithoutTheNetworkToastsTheError() throws Exception {
        Singup_Activity signUp = signUp("Nila", "nila@example.com", "secret1", "10001");
        // The server stops after the form is filled, so the click's request fails; the Volley
        // error name shows in the toast and no screen is started.
        AppHost.server.stop();
        signUp.registerbutton.performClick();
        AppHost.await();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("NoConnectionError"));
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void loginNeedsEmailAndPassword() throws Exception {
        Login_Activity login = (Login_Activity) AppHost.next(AppHost.launch());
        login.findViewById(R.id.logingobutttonid).performClick();
        assertNotNull(login.emailField.getError());
        login.emailField.setText("rahim@example.com");
        login.findViewById(R.id.logingobutttonid).performClick();
        assertNotNull(login.passwordField.getError());
        // The missing password stops the request, so once the wait is over no screen has been
        // started.
        AppHost.await();
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        // login gives null because a refused login starts no screen.
        assertNull(login("rahim@example.com", "wrong"));
        assertEquals("Wrong password", dialogMessage());
    }

    @Test
    public void rightPasswordOpensHomeAndRemembersTheAccount() throws Exception {
        Activity home = home();
        QuizPrefs prefs = new QuizPrefs(home);
        assertEquals("rahim@example.com", prefs.getEmail());
        // getHash gives back the password exactly as typed.
        assertEquals("rahim123", prefs.getHash());
        assertTrue(prefs.getPrefs().getBoolean("logged_in", false));
    }

    @Test
    public void loginLinksToSignUp() throws Exception {
        Activity login = AppHost.next(AppHost.launch());
        click(login, "Sign up");
        assertEquals(Singup_Activity.class, AppHost.next(login).getClass());
    }
}
