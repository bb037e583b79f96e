package app.quiz;

import com.garnelia.quizeappe.Splash;

import org.json.JSONException;
import org.json.JSONObject;

public class CountryResponseListener implements d.b.b.q.b_2 {
    public final Splash splash;

    public CountryResponseListener(Splash splash2) {
        this.splash = splash2;
    }

    @Override
    public void a(Object result) {
        JSONObject response = (JSONObject) result;
        try {
            splash.prefsHelper.getEditor().putString("country", response.getString("country_name")).commit();
            splash.loadNotices();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
