/*
 * Handles a country lookup's JSON reply by saving its "country_name" under the "country"
 * preference, then asks the splash screen to load notices.
 */
package app.quiz;

import com.android.volley.Response;
import com.garnelia.quizeappe.Splash;

import org.json.JSONException;
import org.json.JSONObject;

public class CountryResponseListener implements Response.Listener<JSONObject> {
    public final Splash splash;

    public CountryResponseListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // commit writes synchronously, so the country is stored before loadNotices; a missing
            // field throws and skips loadNotices.
            splash.prefsHelper.getEditor().putString("country", response.getString("country_name")).commit();
            splash.loadNotices();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
