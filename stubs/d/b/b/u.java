// Joins the name the app's error listeners take to Volley's VolleyError: it carries Volley's error.
package d.b.b;

import com.android.volley.VolleyError;

public class u extends VolleyError {
    public u(VolleyError cause) {
        super(cause);
    }
}
