// Joins the names the app's code calls to Volley's response and error listeners (com.android.volley).
package d.b.b;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class q {
    public interface b_2<T> extends Response.Listener<T> {
        void a(T response);

        @Override
        default void onResponse(T response) {
            a(response);
        }
    }

    public interface a_2 extends Response.ErrorListener {
        void a(u error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(new u(error));
        }
    }
}
