package app.quiz;

import android.content.DialogInterface;

import com.garnelia.quizeappe.Withdrow$DialogHandler;

public class WithdrawExitListener implements DialogInterface.OnClickListener {
    public final Withdrow$DialogHandler owner;

    public WithdrawExitListener(Withdrow$DialogHandler dialogHandler) {
        this.owner = dialogHandler;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.cancel();
        this.owner.this$0.finish();
    }
}
