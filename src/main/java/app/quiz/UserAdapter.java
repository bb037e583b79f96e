/*
 * RecyclerView adapter for UserItem rows in simple_layout2 that shows id, name, email and coin.
 * The holder finds its four TextViews once, and binding copies the item's strings into them. The
 * constructor's context is not kept.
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

public class UserAdapter extends RecyclerView.Adapter {
    public List<UserItem> items;

    public class UserViewHolder extends RecyclerView.ViewHolder {
        public TextView coinText;
        public TextView emailText;
        public TextView idText;
        public TextView nameText;

        public UserViewHolder(View itemView) {
            super(itemView);
            idText = itemView.findViewById(R.id.idtextviewid);
            nameText = itemView.findViewById(R.id.nametextviewid);
            emailText = itemView.findViewById(R.id.emailtextviewid);
            coinText = itemView.findViewById(R.id.cointextid);
        }
    }

    public UserAdapter(List<UserItem> items2, Context context) {
        items = items2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because only UserViewHolder is created.
        UserViewHolder viewHolder = (UserViewHolder) holder;
        UserItem item = items.get(position);
        viewHolder.idText.setText(item.id);
        viewHolder.nameText.setText(item.name);
        viewHolder.emailText.setText(item.email);
        // coin is a String, so it shows as text; an int passed to setText would be taken as a
        // resource ID.
        viewHolder.coinText.setText(item.coin);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_layout2, parent, false));
    }
}
