/*
 * Dialog button handler that only cancels the dialog; its constructor argument is not stored.
 */
package app.quiz;

import android.content.DialogInterface;

import com.android.volley.Response;

public class SignupCancelListener implements DialogInterface.OnClickListener {

    public SignupCancelListener(Response.Listener<?> dialogHandler) {

    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.cancel();

    }
}
