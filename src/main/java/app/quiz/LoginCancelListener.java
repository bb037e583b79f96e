package app.quiz;

import android.content.DialogInterface;

import com.garnelia.quizeappe.Login_Activity$DialogHandler;

public class LoginCancelListener implements DialogInterface.OnClickListener {

    public LoginCancelListener(Login_Activity$DialogHandler dialogHandler) {

    }

    @Override
    public void onClick(final DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
