/*
 * Checks that each of the six cells of the Hindi category grid shows its title and colour, and
 * opens SubListActivity with the raw file of its quiz sets. Title and colour are read from the
 * activity's own arrays, so only the file names are fixed here.
 */
package com.garrevia.computergkhindienglish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.garrevia.computergkhindienglish.CategoryGrid.CategoryHindiActivity;
import com.garrevia.computergkhindienglish.CategoryGrid.SubListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryGridTest {

    @Test
    public void eachCellOpensItsQuizSets() {
        CategoryHindiActivity activity = Robolectric.buildActivity(CategoryHindiActivity.class).setup().get();
        // Without a measured layout the grid creates no cell views, and getChildCount stays 0.
        Screen.layOut(activity.getWindow().getDecorView());
        // Listed in cell order: entry i is the rawfilename extra that cell i must send.
        String[] rawFileNames = {
                "one_menu_items_all_questions_hindi",
                "two_items_general_computer_questions_hindi",
                "three_items_internet_questions_hindi",
                "four_items_computer_fullforms_questions_hindi",
                "five_items_maicrosoft_office_questions_hindi",
                "six_items_shortcut_key_questions_hindi"
        };

        assertEquals(6, activity.gridView.getChildCount());
        for (int i = 0; i < 6; i++) {
            TextView cell = (TextView) activity.gridView.getChildAt(i);
            assertEquals(activity.categoryTitles[i], cell.getText().toString());
            assertEquals(Color.WHITE, cell.getCurrentTextColor());
            assertEquals(Color.parseColor(activity.categoryColors[i]), ((ColorDrawable) cell.getBackground()).getColor());

            activity.gridView.performItemClick(cell, i, 0);
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // cell's launch.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(SubListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(rawFileNames[i], intent.getStringExtra("rawfilename"));
        }
    }
}
