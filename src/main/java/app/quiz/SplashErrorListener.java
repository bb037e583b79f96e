package app.quiz;

import com.garnelia.quizeappe.Splash;

import d.b.b.u;

public class SplashErrorListener implements d.b.b.q.a_2 {

    public SplashErrorListener(Splash splash) {

    }

    @Override
    public void a(u error) {
        error.printStackTrace();
    }
}
