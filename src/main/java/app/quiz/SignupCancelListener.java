package app.quiz;

import android.content.DialogInterface;

import com.garnelia.quizeappe.Singup_Activity$DialogHandler;

public class SignupCancelListener implements DialogInterface.OnClickListener {

    public SignupCancelListener(Singup_Activity$DialogHandler dialogHandler) {

    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.cancel();

    }
}
