/*
 * Dialog button handler that cancels the dialog and then finishes the owning Withdrow activity,
 * closing that screen.
 */
package app.quiz;

import android.content.DialogInterface;

import com.garnelia.quizeappe.Withdrow;

public class WithdrawDismissListener implements DialogInterface.OnClickListener {
    public final Withdrow owner;

    public WithdrawDismissListener(Withdrow withdrow) {
        this.owner = withdrow;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.cancel();
        this.owner.finish();
    }
}
