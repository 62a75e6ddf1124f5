/*
 * Builds the Hindi version of the category grid. Six Devanagari titles and their colors go to
 * CategoryGridAdapter, and tapping a cell starts SubListActivity with a "rawfilename" extra naming
 * that category's Hindi JSON file. The grid position is an index into both arrays and also picks
 * the click branch, so all three must stay in the same order.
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

public class CategoryHindiActivity extends AppCompatActivity {
    public Intent intent;
    /**
     * Entry i appears at grid position i, whose click branch below must send the matching _hindi
     * file name.
     */
    public String categoryTitles[] = new String[]{
            "सभी प्रश्न",
            "सामान्य कंप्यूटर प्रश्न",
            "इंटरनेट प्रश्न",
            "कंप्यूटर फुलफोर्म प्रश्न",
            "माइक्रोसॉफ्ट ऑफिस प्रश्न",
            "कंप्यूटर शॉर्टकट की प्रश्न"
    };

    /**
     * Same palette as the English grid, with one color per title at the same index.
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

                // The branches differ only in the extra. Each name must exactly match a case label
                // in SubListActivity.readRawFileContents, which turns the name into a raw
                // resource.
                if (position == 0) {
                    intent = new Intent(getApplicationContext(), SubListActivity.class);
                    intent.putExtra("rawfilename","one_menu_items_all_questions_hindi");
                    startActivity(intent);
                } else if (position == 1) {
                    intent = new Intent(getApplicationContext(), SubListActivity.class);
                    intent.putExtra("rawfilename","two_items_general_computer_questions_hindi");
                    startActivity(intent);
                } else if (position == 2) {
                    intent = new Intent(getApplicationContext(), SubListActivity.class);
                    intent.putExtra("rawfilename","three_items_internet_questions_hindi");
                    startActivity(intent);
                } else if (position == 3) {
                    intent = new Intent(getApplicationContext(), SubListActivity.class);
                    intent.putExtra("rawfilename","four_items_computer_fullforms_questions_hindi");
                    startActivity(intent);
                } else if (position == 4) {
                    intent = new Intent(getApplicationContext(), SubListActivity.class);
                    intent.putExtra("rawfilename","five_items_maicrosoft_office_questions_hindi");
                    startActivity(intent);
                } else if (position == 5) {
                    intent = new Intent(getApplicationContext(), SubListActivity.class);
                    intent.putExtra("rawfilename","six_items_shortcut_key_questions_hindi");
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Goes back when the up arrow enabled in onCreate is tapped. The call to super still runs
        // afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
