/*
 * Lists WebMenuItem rows and opens WebViewData with the tapped row's link in the "html_link"
 * extra. Binding copies the link into the holder, and the listener made with the holder reads it
 * at click time, so a recycled holder opens the link of its latest item. Every element of the
 * Object list must be a WebMenuItem or binding throws ClassCastException.
 */
package app.webmenu;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevia.computergkhindienglish.R;
import com.garrevia.computergkhindienglish.WebViewData.WebViewData;

import java.util.List;

public class WebMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Object> items;

    public WebMenuAdapter(Context context, List<Object> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Uses the same row layout as the quiz menu, relying on its menu_item_no and
        // menu_item_name ids.
        return new WebViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_item_container, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WebViewHolder webViewHolder = (WebViewHolder) holder;
        WebMenuItem item = (WebMenuItem) this.items.get(i);
        webViewHolder.numberView.setText(item.number);
        webViewHolder.nameView.setText(item.name);
        // The link must be reset on every bind, otherwise a recycled row would open the previous
        // item's link.
        webViewHolder.link = item.link;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class WebViewHolder extends RecyclerView.ViewHolder {
        public String link;
        public TextView nameView;
        public TextView numberView;

        class OpenLinkListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                // The activity is started from the adapter's context, so that context must be able
                // to start activities.
                Intent intent = new Intent(WebMenuAdapter.this.context, WebViewData.class);
                intent.putExtra("html_link", WebViewHolder.this.link);
                WebMenuAdapter.this.context.startActivity(intent);
            }
        }

        public WebViewHolder(View view) {
            super(view);

            this.numberView = view.findViewById(R.id.menu_item_no);
            this.nameView = view.findViewById(R.id.menu_item_name);
            view.setOnClickListener(new OpenLinkListener());
        }


    }
}
