package com.garnelia.quizeappe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.android.volley.RequestQueue;

import b.t.v;

import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.QuizServer;

/**
 * The host's part under Robolectric: starts the server replacement and points the app at it, gives
 * the settings a device would have (a media player that plays, an ANDROID_ID), idles the main
 * looper while Volley has requests out, and opens the screens the app starts.
 */
public final class AppHost {
    public static QuizServer server;
    static final AtomicInteger pending = new AtomicInteger();

    public static void start() throws Exception {
        server = new QuizServer(Paths.get("stubs/server"));
        System.setProperty("quiz.baseUrl", server.baseUrl());
        System.setProperty("quiz.geoIpUrl", server.geoIpUrl());
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-host");
        v.instance = null;
        pending.set(0);
        v.d(app).queue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                pending.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                pending.decrementAndGet();
            }
        });
    }

    public static void stop() {
        v.instance.queue.stop();
        server.stop();
    }

    /** Runs the main looper until every request the app sent has been answered. */
    public static void await() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(pending.get() == 0 ? 0 : 5);
        } while (pending.get() > 0 && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the launcher activity, found through the manifest. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        await();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> screen) throws Exception {
        return screen.cast(open(new Intent(RuntimeEnvironment.getApplication(), screen)));
    }

    /** Opens the screen that the given one started last, or gives null when it started none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : open(intent);
    }
}
