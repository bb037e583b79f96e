package com.garnelia.quizeappe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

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
            assertNotNull(screen.getSimpleName(), activity.findViewById(android.R.id.content));
        }
    }
}
