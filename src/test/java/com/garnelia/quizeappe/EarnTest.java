package com.garnelia.quizeappe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.quiz.VisitStore;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Withdraw, payment history and link visits. */
public class EarnTest extends AppTest {
    static Withdrow withdraw() throws Exception {
        Home_Activity home = home();
        home.bottomNav.setSelectedItemId(R.id.navigation_earncoin);
        return (Withdrow) AppHost.next(home);
    }

    /**
     * Fills the phone number and the amount but does not send, so each test picks its own payment
     * method and timing.
     */
    static Withdrow withdraw(String amount) throws Exception {
        Withdrow withdraw = withdraw();
        withdraw.paynumid.setText("01700000000");
        withdraw.howmuchid.setText(amount);
        return withdraw;
    }

    @Test
    public void withdrawNeedsANumberAndAnAmount() throws Exception {
        Withdrow withdraw = withdraw();
        // The screen shows the server's balance of 120 and the exchange rate text.
        assertEquals("120", withdraw.balancetextviewid.getText().toString());
        assertEquals("100 points = 10 taka", text(withdraw, R.id.coinrate));
        click(withdraw, "Send request");
        assertNotNull(withdraw.paynumid.getError());
        withdraw.paynumid.setText("01700000000");
        click(withdraw, "Send request");
        assertNotNull(withdraw.howmuchid.getError());
        // Neither refused click put a payment on the server.
        assertTrue(AppHost.server.users.get("rahim@example.com").payments.isEmpty());
    }

    @Test
    public void chosenMethodIsHighlightedAndSent() throws Exception {
        Withdrow withdraw = withdraw();
        View[] methods = {withdraw.nagodid, withdraw.rocketid, withdraw.bkashid, withdraw.flxiloadid};
        int[] chosen = {R.drawable.nagod_read, R.drawable.rocket_read, R.drawable.bask_read, R.drawable.flxiload_read};
        int[] notChosen = {R.drawable.nagod_whit, R.drawable.rocket_whit, R.drawable.bask_whit, R.drawable.flxiload_whit};
        // After each tap, all four buttons are checked: only the tapped one has its chosen
        // background and the other three keep their plain one.
        for (int i = 0; i < methods.length; i++) {
            methods[i].performClick();
            for (int j = 0; j < methods.length; j++) {
                int background = shadowOf(methods[j].getBackground()).getCreatedFromResId();
                assertEquals(i == j ? chosen[j] : notChosen[j], background);
            }
        }
        withdraw.bkashid.performClick();
        withdraw.paynumid.setText("01700000000");
        withdraw.howmuchid.setText("50");
        click(withdraw, "Send request");
        assertEquals("Your request has been sent", dialogMessage());
        // 120 points less the 50 withdrawn leaves 70.
        assertEquals("70", withdraw.balancetextviewid.getText().toString());
        Map<String, Object> payment = AppHost.server.users.get("rahim@example.com").payments.get(0);
        // The third method button was tapped last, and the name sent for it is the one checked
        // here.
        assertEquals("Bkash", payment.get("method"));
        assertEquals("01700000000", payment.get("account"));
        okCloses(withdraw);
    }

    @Test
    public void withdrawAboveTheBalanceIsRefused() throws Exception {
        // 500 is more than the 120 held, so the server refuses the request and the balance stays
        // 120.
        Withdrow withdraw = withdraw("500");
        click(withdraw, "Send request");
        assertEquals("Your balance is too low", dialogMessage());
        assertEquals(120, AppHost.server.users.get("rahim@example.com").poin);
        okCloses(withdraw);
    }

    @Test
    public void withdrawWithoutTheNetworkShowsTheError() throws Exception {
        Withdrow withdraw = withdraw("50");
        AppHost.server.stop();
        click(withdraw, "Send request");
        assertTrue(dialogMessage().contains("NoConnectionError"));
        okCloses(withdraw);
    }

    @Test
    public void paymentHistoryListsTheRequestsAndToastsAnAmount() throws Exception {
        Withdrow withdraw = withdraw();
        withdraw.paynumid.setText("01700000000");
        // Two requests, 50 and then 20, are sent without tapping a method; the history lists them
        // in that order, under the method of the fourth button.
        for (String amount : new String[] {"50", "20"}) {
            withdraw.howmuchid.setText(amount);
            click(withdraw, "Send request");
        }
        click(withdraw, "Payment history");
        RecyclerView list = AppHost.next(withdraw).findViewById(R.id.recyclerviewid);
        assertEquals(List.of("50 Coin", "20 Coin"), rows(list, R.id.coinid));
        assertEquals("Payment Method :Flxiload", rows(list, R.id.paymentmethodid).get(0));
        assertEquals("Pending", rows(list, R.id.approveid).get(0));
        // Only the start of the date is fixed: the label, then a year that begins with 20.
        assertTrue(rows(list, R.id.dateid).get(0).startsWith("Date : 20"));
        // Tapping the amount in the second row toasts that row's amount, 20.
        list.getChildAt(1).findViewById(R.id.coinid).performClick();
        assertEquals("You Got 20 Coin", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void visitOpensTheNextLinkAndCountsDownBeforeItCounts() throws Exception {
        home();
        Task_Main task = AppHost.open(Task_Main.class);
        assertEquals("New quizzes every week.", task.tasknotice.getText().toString());
        assertEquals(" ৳ 120 ", task.spbtvid.getText().toString());
        // The screen starts with 15 visits left, and the link that opens ends with that same
        // count, 15.
        assertEquals("15", task.endvisit.getText().toString());
        task.visitbtn.performClick();
        AppHost.await();
        Intent visit = shadowOf(task).getNextStartedActivity();
        assertEquals("https://example.com/visit/15", visit.getDataString());
        // While the countdown runs, back is refused and a toast is shown instead.
        task.onBackPressed();
        assertFalse(task.isFinishing());
        assertEquals(" \u0995\u09bf\u099b\u09c1 \u09b8\u09ae\u09df \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 \u0964 ", ShadowToast.getTextOfLatestToast());
        // Sixty seconds on the looper clock end the countdown, which counts the visit (15 down to
        // 14) and allows back again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("14", task.endvisit.getText().toString());
        task.onBackPressed();
        assertTrue(task.isFinishing());
        // An unfinished countdown leaves back refused in the settings; a new screen allows it again.
        task.visitbtn.performClick();
        // Five seconds leaves the countdown unfinished, so only opening a new screen lets back
        // through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Task_Main reopened = AppHost.open(Task_Main.class);
        reopened.onBackPressed();
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void underTwoVisitsTheSecondButtonClaimsAPointAndRestoresVisits() throws Exception {
        home();
        VisitStore visits = new VisitStore(org.robolectric.RuntimeEnvironment.getApplication());
        // 15 visits less 14 leaves 1, which hides the first visit button and leaves the second one
        // in use.
        visits.decreaseVisits(14);
        Task_Main task = AppHost.open(Task_Main.class);
        assertEquals(View.GONE, task.visitbtn.getVisibility());
        task.visitbtn2.performClick();
        assertEquals("https://example.com/visit/1", shadowOf(task).getNextStartedActivity().getDataString());
        // 120 seconds run the countdown out, and await then lets the point claim reach the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        AppHost.await();
        // The visits go back to 15 and the points go from 120 to 121, both on the server and on
        // screen; the first button comes back showing a countdown that starts at 23:59.
        assertEquals(15, visits.getVisits().intValue());
        assertEquals(121, AppHost.server.users.get("rahim@example.com").poin);
        assertEquals(View.VISIBLE, task.visitbtn.getVisibility());
        assertEquals(" ৳ 121 ", task.spbtvid.getText().toString());
        assertTrue(task.visitbtn.getText().toString().startsWith("23:59:"));
    }

    @Test
    public void outsideBangladeshTheTaskScreenCloses() throws Exception {
        // The server's location lookup now gives another country for the loopback address, so the
        // task screen shows a dialog whose text must contain the given word and closes when OK is
        // pressed.
        AppHost.server.countries.put("127.0.0.1", "India");
        home();
        Task_Main task = AppHost.open(Task_Main.class);
        assertTrue(dialogMessage().contains("বাংলাদেশ"));
        okCloses(task);
    }
}
