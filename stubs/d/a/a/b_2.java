// Stand-in for the interstitial ad SDK the app names d.a.a: no ad network is reached; a request
// hands the listener an ad at once.
package d.a.a;

import android.app.Activity;

public class b_2 {
    public static void a(Activity activity, String appId, String zoneId) {
    }

    public static void a(String zoneId, l listener) {
        listener.a(new k());
    }
}
