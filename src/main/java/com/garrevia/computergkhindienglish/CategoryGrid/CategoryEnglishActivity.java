/*
 * Shows six English quiz categories as a colored grid and, on a tap, starts SubListActivity with
 * the name of that category's raw JSON file in the "rawfilename" extra. The titles and colors
 * arrays go to CategoryGridAdapter together. A cell's grid position is the index that the click
 * listener maps to a file name, so the arrays and the listener branches must keep the same order.
 */
package com.garrevia.computergkhindienglish.CategoryGrid;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.quizmenu.CategoryGridAdapter;

import com.garrevia.computergkhindienglish.R;

public class CategoryEnglishActivity extends AppCompatActivity {
    public Intent intent;
    /**
     * Entry i is shown at grid position i, and the click branch for the same position sends the
     * matching file name. Reordering or adding a title needs the matching branch moved or added
     * below.
     */
    public String categoryTitles[] = new String[]{
            "All The Questions",
            "General Computer Questions",
            "Internet Questions",
            "Computer Fullform Questions",
            "Microsoft Office Questions",
            "Computer Shortcut Key Questions"
    };

    /**
     * One #RRGGBB color string per title, kept at the same length and order as categoryTitles so
     * each cell pairs a title with a color.
     */
    public String categoryColors[] = new String[]{
            "#52BE80",
            "#5DADE2",
            "#566573",
            "#D5174B",
            "#D35400",
            "#1F618D"
    };
    public GridView gridView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_hindi);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true); // set back button
        }

        CategoryGridAdapter adapter = new CategoryGridAdapter(this, categoryTitles, categoryColors);
        gridView = findViewById(R.id.grid_view_image_text_category);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Example: tapping the third cell gives position 2 and opens the internet
                // questions file. A position above 5 matches no branch, so nothing starts.
                if (position == 0) {
                    intent = new Intent(getApplicationContext(), SubListActivity.class);
                    intent.putExtra("rawfilename", "one_menu_items_all_questions_english");
                    startActivity(intent);
                } else if (position == 1) {
                    intent = new Intent(getApplicationContext(), SubListActivity.class);
                    intent.putExtra("rawfilename", "two_items_general_computer_questions_english");
                    startActivity(intent);
                } else if (position == 2) {
                    intent = new Intent(getApplicationContext(), SubListActivity.class);
                    intent.putExtra("rawfilename","three_items_internet_questions_english");
                    startActivity(intent);
                } else if (position == 3) {
                    intent = new Intent(getApplicationContext(), SubListActivity.class);
                    intent.putExtra("rawfilename","four_items_computer_fullforms_questions_english");
                    startActivity(intent);
                } else if (position == 4) {
                    intent = new Intent(getApplicationContext(), SubListActivity.class);
                    intent.putExtra("rawfilename","five_items_maicrosoft_office_questions_english");
                    startActivity(intent);
                } else if (position == 5) {
                    intent = new Intent(getApplicationContext(), SubListActivity.class);
                    intent.putExtra("rawfilename","six_items_shortcut_key_questions_english");
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow enabled in onCreate arrives as android.R.id.home and is handled like the
        // back button. The item is still passed to the superclass afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
