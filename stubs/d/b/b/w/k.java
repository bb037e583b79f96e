// Joins the name the app's code calls to Volley's StringRequest; subclasses give the form
// parameters through d().
package d.b.b.w;

import com.android.volley.toolbox.StringRequest;

import d.b.b.q;

import java.util.Map;

public class k extends StringRequest {
    public k(int method, String url, q.b_2<String> listener, q.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    public Map<String, String> d() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return d();
    }
}
