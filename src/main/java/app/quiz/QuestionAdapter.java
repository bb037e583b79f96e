/*
 * RecyclerView adapter listing QuestionItem entries in simple_layout3 rows. The holder caches six
 * TextViews. Binding writes the question as prefix then suffix, followed by the four options and
 * the correct answer. The context passed in is not kept.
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

public class QuestionAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; its size is the item count.
     */
    public List<QuestionItem> items;

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView correctAnswerText;
        public TextView optionAText;
        public TextView optionBText;
        public TextView optionCText;
        public TextView optionDText;
        public TextView questionText;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.questiontx);
            optionAText = itemView.findViewById(R.id.oftiontva);
            optionBText = itemView.findViewById(R.id.oftiontvb);
            optionCText = itemView.findViewById(R.id.oftiontvc);
            optionDText = itemView.findViewById(R.id.oftiontvd);
            correctAnswerText = itemView.findViewById(R.id.currectanswertv);
        }
    }

    public QuestionAdapter(List<QuestionItem> items2, Context context2) {
        items = items2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because only QuestionViewHolder is created.
        QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
        QuestionItem item = items.get(position);
        TextView textView = viewHolder.questionText;
        // Joins the parts with no separator, e.g. "1. " and "What is it?" give "1. What is it?"; a
        // null part shows as "null".
        StringBuilder sb = new StringBuilder();
        sb.append(item.questionPrefix);
        sb.append(item.questionSuffix);
        textView.setText(sb.toString());
        viewHolder.optionAText.setText(item.optionA);
        viewHolder.optionBText.setText(item.optionB);
        viewHolder.optionCText.setText(item.optionC);
        viewHolder.optionDText.setText(item.optionD);
        viewHolder.correctAnswerText.setText(item.correctAnswer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_layout3, parent, false));
    }
}
