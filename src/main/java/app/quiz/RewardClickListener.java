/*
 * Click handler that toasts "You Got " plus the bound item's coin, using the adapter's context;
 * e.g. coin "50" shows "You Got 50".
 */
package app.quiz;

import android.view.View;
import android.widget.Toast;

public class RewardClickListener implements View.OnClickListener {
    public final PaymentAdapter adapter;
    public final PaymentItem item;

    public RewardClickListener(PaymentAdapter adapter2, PaymentItem item2) {
        adapter = adapter2;
        item = item2;
    }

    @Override
    public void onClick(View view) {
        StringBuilder sb = new StringBuilder();
        sb.append("You Got ");
        sb.append(item.coin);
        Toast.makeText(adapter.context, sb.toString(), Toast.LENGTH_SHORT).show();
    }
}
