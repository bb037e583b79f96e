package b.t;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue. j, k, l and m take the app's hidden strings and give back
 * what they are given.
 */
public class v {
    public static v instance;
    public final RequestQueue queue;

    public v(Context context) {
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized v d(Context context) {
        if (instance == null) {
            instance = new v(context);
        }
        return instance;
    }

    public <T> void a(Request<T> request) {
        queue.add(request);
    }

    public static String j(String s) {
        return s;
    }

    public static String k(String s) {
        return s;
    }

    public static String l(String s) {
        return s;
    }

    public static String m(String s) {
        return s;
    }
}
