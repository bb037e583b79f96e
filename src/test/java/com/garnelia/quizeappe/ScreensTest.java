package com.garnelia.quizeappe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTest {
    @Test
    public void everyScreenOpensOnItsLayout() throws Exception {
        assertEquals(Splash.class, AppHost.launch().getClass());
        Class<?>[] screens = {Login_Activity.class, Singup_Activity.class, Home_Activity.class, Quiz.class,
                Study_Act.class, Congratulation_ac.class, Profile.class, About.class, Privacy_Policy.class,
                Invite_Activity.class, Top_User_List.class, Withdrow.class, LastPayment_Activity.class, Task_Main.class};
        for (Class<?> screen : screens) {
            Activity activity = AppHost.open(screen.asSubclass(Activity.class));
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(screen.getSimpleName(), 1, content.getChildCount());
        }
    }

    @Test
    public void withoutTheNetworkTheLoadingDialogGoesAndTheErrorIsToasted() throws Exception {
        home();
        AppHost.server.stop();
        for (Class<? extends Activity> screen : List.of(Home_Activity.class, Profile.class, Quiz.class,
                Task_Main.class, Withdrow.class)) {
            ShadowToast.reset();
            AppHost.open(screen);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertFalse(screen.getSimpleName(), dialog instanceof ProgressDialog && dialog.isShowing());
            }
            assertTrue(screen.getSimpleName(), ShadowToast.getTextOfLatestToast().contains("NoConnectionError"));
        }
    }
}
