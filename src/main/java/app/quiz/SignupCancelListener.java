package app.quiz;

import android.content.DialogInterface;

import d.b.b.q;

public class SignupCancelListener implements DialogInterface.OnClickListener {

    public SignupCancelListener(q.b_2<?> dialogHandler) {

    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.cancel();

    }
}
