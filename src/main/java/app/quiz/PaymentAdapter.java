/*
 * RecyclerView adapter showing PaymentItem rows, one simple_layout view each, with coin, payment
 * method, approval and date text. The view holder finds its four TextViews once when it is
 * created. Binding fills them from the item at the position and attaches a RewardClickListener to
 * the coin text. That listener reads this adapter's context to show its toast.
 */
package app.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnelia.quizeappe.R;

import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter {
    /**
     * Kept so RewardClickListener can show toasts with it.
     */
    public Context context;
    /**
     * Held by reference; later changes appear only after the adapter is notified.
     */
    public List<PaymentItem> items;

    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        public TextView approvalText;
        public TextView coinText;
        public TextView dateText;
        public TextView paymentMethodText;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            coinText = itemView.findViewById(R.id.coinid);
            paymentMethodText = itemView.findViewById(R.id.paymentmethodid);
            approvalText = itemView.findViewById(R.id.approveid);
            dateText = itemView.findViewById(R.id.dateid);


        }
    }

    public PaymentAdapter(List<PaymentItem> items2, Context context2) {
        items = items2;
        context = context2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PaymentViewHolder.
        PaymentViewHolder viewHolder = (PaymentViewHolder) holder;
        PaymentItem item = items.get(position);
        viewHolder.coinText.setText(item.getCoin());
        viewHolder.paymentMethodText.setText(item.paymentMethod);
        viewHolder.approvalText.setText(item.approval);
        viewHolder.dateText.setText(item.date);
        // A new listener per bind captures the current item, so a recycled row toasts its new
        // coin.
        viewHolder.coinText.setOnClickListener(new RewardClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaymentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_layout, parent, false));
    }
}
