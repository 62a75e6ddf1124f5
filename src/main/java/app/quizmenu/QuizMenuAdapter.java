/*
 * Shows a list of QuizItem rows and starts QuizActivity for the one tapped. Each holder gets one
 * click listener when it is created. Binding copies the item's start, end and limit strings into
 * the holder's fields, so a click uses the item the holder was last bound to. The list is typed as
 * Object, but every element must be a QuizItem or binding throws ClassCastException.
 */
package app.quizmenu;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevia.computergkhindienglish.QuizActivity;
import com.garrevia.computergkhindienglish.R;

import java.util.List;

public class QuizMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final List<Object> items;

    public QuizMenuAdapter(Context context, List<Object> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new QuizViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_item_container, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
        QuizItem item = (QuizItem) this.items.get(i);
        quizViewHolder.numberView.setText(item.number);
        quizViewHolder.nameView.setText(item.name);
        // These fields are overwritten on every bind because holders are recycled. Without this, a
        // reused row would open the range of its previous item.
        quizViewHolder.startNo = item.startNo;
        quizViewHolder.endNo = item.endNo;
        quizViewHolder.limitNo = item.limitNo;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class QuizViewHolder extends RecyclerView.ViewHolder {
        public String endNo;
        public TextView nameView;
        public TextView numberView;
        public String startNo;
        public String limitNo;

        class OpenQuizListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                // The activity is started from the adapter's context, not from the clicked view's,
                // so that context must be able to start activities.
                Intent intent = new Intent(QuizMenuAdapter.this.context, QuizActivity.class);
                intent.putExtra("start_no", QuizViewHolder.this.startNo);
                intent.putExtra("end_no", QuizViewHolder.this.endNo);
                intent.putExtra("limit_no", QuizViewHolder.this.limitNo);
                QuizMenuAdapter.this.context.startActivity(intent);
            }
        }

        public QuizViewHolder(View view) {
            super(view);
            this.numberView = view.findViewById(R.id.menu_item_no);
            this.nameView = view.findViewById(R.id.menu_item_name);
            // The listener is created only here. It reads the holder's fields when clicked rather
            // than capturing values now.
            view.setOnClickListener(new OpenQuizListener());
        }

    }
}
