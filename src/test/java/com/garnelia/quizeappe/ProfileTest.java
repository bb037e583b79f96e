package com.garnelia.quizeappe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

/** Profile, About, Privacy policy, Invite and the leaderboard. */
public class ProfileTest extends AppTest {
    static Activity profile() throws Exception {
        Home_Activity home = home();
        home.bottomNav.setSelectedItemId(R.id.navigation_profile);
        return AppHost.next(home);
    }

    @Test
    public void profileShowsTheAccount() throws Exception {
        Activity profile = profile();
        assertEquals("120", text(profile, R.id.btxv));
        assertEquals("10001", text(profile, R.id.invcd));
        assertEquals("10", text(profile, R.id.joinb));
        assertEquals("rahim@example.com", text(profile, R.id.emailtextid));
        assertEquals("Rahim", text(profile, R.id.nametexid));
        assertEquals("Bangladesh", text(profile, R.id.countrytext));
        assertEquals("New quizzes every week.", text(profile, R.id.noticeid));
    }

    @Test
    public void profileMenuOpensPagesContactAndLinks() throws Exception {
        Activity profile = profile();
        click(profile, "Menu");
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();

        listener.onMenuItemClick(menu.findItem(R.id.privaypolicy));
        assertEquals(Privacy_Policy.class, AppHost.next(profile).getClass());
        listener.onMenuItemClick(menu.findItem(R.id.aboutusid));
        assertEquals(About.class, AppHost.next(profile).getClass());
        listener.onMenuItemClick(menu.findItem(R.id.conts));
        assertArrayEquals(new String[] {"support@app.example"}, started(profile).getStringArrayExtra(Intent.EXTRA_EMAIL));
        listener.onMenuItemClick(menu.findItem(R.id.fbpageid));
        assertEquals("https://www.youtube.com/watch?v=howitworks", started(profile).getDataString());
        listener.onMenuItemClick(menu.findItem(R.id.tlgroup));
        assertEquals("https://t.me/quizeappe", started(profile).getDataString());
    }

    @Test
    public void profileSharesTheApp() throws Exception {
        Activity profile = profile();
        click(profile, "Share");
        assertTrue(started(profile).getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.garnelia.quizeappe"));
    }

    @Test
    public void aboutAndPrivacyPolicyCloseOnBack() throws Exception {
        for (Class<? extends Activity> page : List.of(About.class, Privacy_Policy.class)) {
            Activity shown = AppHost.open(page);
            shown.onBackPressed();
            assertTrue(page.getSimpleName(), shown.isFinishing());
            shown = AppHost.open(page);
            click(shown, "Back");
            assertTrue(page.getSimpleName(), shown.isFinishing());
        }
    }

    @Test
    public void inviteShowsAndSharesTheReferCode() throws Exception {
        home();
        Activity invite = AppHost.open(Invite_Activity.class);
        assertEquals("10001", text(invite, R.id.refercodetext));
        assertEquals("2", text(invite, R.id.jointext));
        assertEquals("120 ", text(invite, R.id.pointstextid));
        assertEquals("10", text(invite, R.id.quiz_live));
        click(invite, "Share code");
        assertTrue(started(invite).getStringExtra(Intent.EXTRA_TEXT).endsWith("used my refer code 10001"));
        click(invite, "Leaderboard");
        assertEquals(Top_User_List.class, AppHost.next(invite).getClass());
        invite.onBackPressed();
        assertTrue(invite.isFinishing());
    }

    @Test
    public void leaderboardRanksUsersByPoints() throws Exception {
        Home_Activity home = home();
        home.bottomNav.setSelectedItemId(R.id.navigation_leaderboard);
        RecyclerView list = AppHost.next(home).findViewById(R.id.recylerviewid22);
        assertEquals(List.of("Rank: #1", "Rank: #2", "Rank: #3", "Rank: #4"), rows(list, R.id.idtextviewid));
        assertEquals(List.of("Blocked User", "Karim", "Rahim", "Salma"), rows(list, R.id.nametextviewid));
        assertEquals(List.of("karim@example.com"), rows(list, R.id.emailtextviewid).subList(1, 2));
        assertEquals(List.of("Coin 500", "Coin 300", "Coin 120", "Coin 45"), rows(list, R.id.cointextid));
    }
}
