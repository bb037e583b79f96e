/*
 * Error handler for splash requests that only prints the stack trace; the Splash passed in is not
 * kept, so the screen gets no signal.
 */
package app.quiz;

import com.garnelia.quizeappe.Splash;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SplashErrorListener implements Response.ErrorListener {

    public SplashErrorListener(Splash splash) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
