/*
 * Dialog button handler that cancels the dialog and then finishes the owning Withdrow activity; it
 * acts the same as WithdrawDismissListener.
 */
package app.quiz;

import android.content.DialogInterface;

import com.garnelia.quizeappe.Withdrow;

public class WithdrawExitListener implements DialogInterface.OnClickListener {
    public final Withdrow owner;

    public WithdrawExitListener(Withdrow withdrow) {
        this.owner = withdrow;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.cancel();
        this.owner.finish();
    }
}
