/*
 * Dialog button handler that only cancels the dialog; the constructor's listener argument is not
 * kept.
 */
package app.quiz;

import android.content.DialogInterface;

import com.android.volley.Response;

public class LoginCancelListener implements DialogInterface.OnClickListener {

    public LoginCancelListener(Response.Listener<?> dialogHandler) {

    }

    @Override
    public void onClick(final DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
