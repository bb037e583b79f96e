package app.quiz;

import android.content.DialogInterface;

import d.b.b.q;

public class LoginCancelListener implements DialogInterface.OnClickListener {

    public LoginCancelListener(q.b_2<?> dialogHandler) {

    }

    @Override
    public void onClick(final DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
