/*
 * Renders category cells as white text on a background colour taken from the colors array at the
 * same index as the text. getCount uses the texts length, so colors needs at least as many
 * entries. Each entry must be a string Color.parseColor accepts, such as "#FF5722"; any other
 * string makes it throw IllegalArgumentException.
 */
package app.quizmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrevia.computergkhindienglish.R;

public class CategoryGridAdapter extends BaseAdapter {
    public final String[] colors;
    public Context context;
    public final String[] texts;

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public int getCount() {
        return this.texts.length;
    }

    public CategoryGridAdapter(Context context, String[] texts, String[] colors) {
        this.context = context;
        this.colors = colors;
        this.texts = texts;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            // With a null root, the item layout's own root layout params are not applied. A
            // recycled view is reused as it is and only its text and colours are rewritten.
            itemView = layoutInflater.inflate(R.layout.category_gridview_layout, null);
        } else itemView = view;
        TextView textView = itemView.findViewById(R.id.android_gridview_text_category);
        textView.setText(this.texts[i]);
        // Both colours are set on every bind because a recycled cell still carries the colours of
        // the category it showed before.
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setBackgroundColor(Color.parseColor(this.colors[i]));
        return itemView;
    }
}
