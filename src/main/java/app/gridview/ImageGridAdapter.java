/*
 * Fills a grid with one cell per label, showing each label with the drawable resource id at the
 * same index in the images array. getCount follows the labels length, so images needs at least as
 * many entries or getView throws ArrayIndexOutOfBoundsException.
 */
package app.gridview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrevia.computergkhindienglish.R;

public class ImageGridAdapter extends BaseAdapter {
    public final int[] images;
    public Context context;
    public final String[] labels;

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
        return this.labels.length;
    }

    public ImageGridAdapter(Context context, String[] labels, int[] images) {
        this.context = context;
        this.images = images;
        this.labels = labels;

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView = view;
        if (view == null) {
            // Inflates only when the grid offers no recycled cell. Passing the parent with
            // attachToRoot false applies the layout's root params without attaching the view,
            // since the grid adds it itself.
            itemView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gridview_layout, viewGroup, false);
        }
        TextView labelView = itemView.findViewById(R.id.android_gridview_text);
        ImageView imageView = itemView.findViewById(R.id.android_gridview_image);
        labelView.setText(this.labels[i]);
        imageView.setImageResource(this.images[i]);
        return itemView;
    }

}
