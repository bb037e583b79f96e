package com.garnelia.quizeappe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import app.quiz.QuizPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {
    @Test
    public void showsPointsLivesAndTheNoticeForBangladesh() throws Exception {
        Home_Activity home = home();
        // The seeded account shows 120 points and 10 lives.
        assertEquals("120", text(home, R.id.btvid));
        assertEquals("10", text(home, R.id.quiz_live));
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        // The notice's title must match this literal exactly, spaces included.
        assertEquals(" ভিপিএন কানেক্ট করুন।  !", shadowOf(notice).getTitle());
    }

    @Test
    public void blockedAccountGetsADialogThatCloses() throws Exception {
        // Logging in with the blocked account still opens home, but a dialog appears, and its
        // cancel button closes the screen.
        Home_Activity home = (Home_Activity) login("blocked@example.com", "blocked123");
        Dialog blocked = ShadowDialog.getLatestDialog();
        assertTrue(blocked.isShowing());
        blocked.findViewById(R.id.cancelbtn).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void serverMessageIsToasted() throws Exception {
        home();
        // The password held by the server changes after login, so the credentials stored in the
        // app fail when home opens again, and the server's refusal text is toasted.
        AppHost.server.users.get("rahim@example.com").password = "changed";
        AppHost.open(Home_Activity.class);
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryButtonsOpenQuizOnTheirCategory() throws Exception {
        Home_Activity home = home();
        String[][] buttons = {{"Math", "math"}, {"General", "general"}, {"English", "english"},
                {"Bangladesh", "bangladesh"}, {"Sports", "sports"}, {"World", "world"}};
        // Each tap stores the category key under "catagory" and starts the quiz screen. Reading
        // the started intent takes it off the list, so each pass sees only the intent from its own
        // tap.
        for (String[] button : buttons) {
            click(home, button[0]);
            assertEquals(button[1], new QuizPrefs(home).getPrefs().getString("catagory", ""));
            assertEquals(Quiz.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void bottomNavigationOpensWithdrawLeaderboardAndProfile() throws Exception {
        Home_Activity home = home();
        int[] items = {R.id.navigation_earncoin, R.id.navigation_leaderboard, R.id.navigation_profile};
        Class<?>[] screens = {Withdrow.class, Top_User_List.class, Profile.class};
        // Each selection starts its own screen, and AppHost.next opens it and takes it off the
        // list before the next selection.
        for (int i = 0; i < items.length; i++) {
            home.bottomNav.setSelectedItemId(items[i]);
            assertEquals(screens[i], AppHost.next(home).getClass());
        }
    }

    @Test
    public void backAsksBeforeClosing() throws Exception {
        Home_Activity home = home();
        // Back only shows a dialog: cancel dismisses it and leaves home open, while yes on a
        // second dialog finishes home.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.cancelbtn).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbtn).performClick();
        assertTrue(home.isFinishing());
    }
}
