package com.garnelia.quizeappe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;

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
}
