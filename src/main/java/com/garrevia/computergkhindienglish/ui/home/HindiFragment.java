package com.garrevia.computergkhindienglish.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.gridview.ImageGridAdapter;

import com.garrevia.computergkhindienglish.CategoryGrid.CategoryHindiActivity;
import com.garrevia.computergkhindienglish.QuizActivity;
import com.garrevia.computergkhindienglish.R;
import com.garrevia.computergkhindienglish.WebViewData.WebDataListHindi;

/**
 * Builds the Hindi home screen as a six-tile grid and dispatches taps by position, in the same way
 * as the English fragment. The differences are the Hindi labels, the quiz question range 1 to
 * 1008, the Hindi reading list and categories, and the Hindi share text. labels and icons are
 * parallel arrays given to ImageGridAdapter, and the if chain in onItemClick maps each index to
 * its action. Changing the tile order means changing the arrays and the branches together.
 */
public class HindiFragment extends Fragment {

    //defining string array to store menu names
    public String labels[] = {"खेले", "कोम्प्यूटर के बारेमे पढे", "प्रश्नोत्तरी श्रेणी", "रेट एप", "शेर एप", "ज्यादा एप"};
    //defining integer array to store the images
    public int icons[] = {R.mipmap.ic_play_logo, R.mipmap.ic_computer_logo, R.mipmap.ic_category_logo,
                           R.mipmap.ic_rate_logo, R.mipmap.ic_share_app_logo, R.mipmap.ic_more_app_logo};
    //layout view will show the grid images
    public GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager inserts it into container.
        View root = inflater.inflate(R.layout.fragment_hindi, container, false);

        //creating the object of the class
        ImageGridAdapter imageGridAdapter = new ImageGridAdapter(getActivity(), labels, icons);

        //getting the layout view object
        gridView =  root.findViewById(R.id.grid_view_image_text);

        //setting the adapter to grid view layout
        gridView.setAdapter(imageGridAdapter);

        //add click listener to the grid view items
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {

                if (position == 0) {
                    Intent startActIntent = new Intent(getActivity(), QuizActivity.class);
                    // Starts the quiz on questions 1 to 1008 with at most 50 asked, passed as
                    // strings. The English fragment uses 1009 to 2016.
                    startActIntent.putExtra("start_no","1");
                    startActIntent.putExtra("end_no","1008");
                    startActIntent.putExtra("limit_no","50");
                    startActivity(startActIntent);
                } else if (position == 1) {
                    Intent startActIntent = new Intent(getActivity(), WebDataListHindi.class);
                    startActivity(startActIntent);
                } else if (position == 2) {
                    Intent startActIntent = new Intent(getActivity(), CategoryHindiActivity.class);
                    startActivity(startActIntent);
                } else if (position == 3) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        // No app store handles the market scheme on this device.
                        Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (position == 4) {
                    // Plain-text share: the system lists every app that accepts text/plain, and
                    // the message travels in EXTRA_TEXT.
                    Intent shareAppIntent = new Intent();
                    shareAppIntent.setAction(Intent.ACTION_SEND);
                    shareAppIntent.putExtra(Intent.EXTRA_TEXT, "कोम्प्यूटर जी.के हिन्दी ओर इंग्लिश एप https://app-link.example/computer-gk");
                    shareAppIntent.setType("text/plain");
                    startActivity(shareAppIntent);
                } else if (position == 5) {
                    try {
                        // Opens a store search for the publisher's apps. It fails the same way as
                        // position 3 when no store app is installed.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Studio")));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        return root;
    }
}
