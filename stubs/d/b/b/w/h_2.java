// Joins the name the app's code calls to Volley's JsonObjectRequest.
package d.b.b.w;

import com.android.volley.toolbox.JsonObjectRequest;

import d.b.b.q;

import org.json.JSONObject;

public class h_2 extends JsonObjectRequest {
    public h_2(int method, String url, JSONObject body, q.b_2<JSONObject> listener, q.a_2 errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
