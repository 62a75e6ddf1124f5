/*
 * Checks the launcher screen: the two titles of the bottom navigation, the Hindi grid shown first,
 * and the switch to the English grid and back. In each grid, every one of the six cells must show
 * the fragment's label for that position and a non-null image.
 */
package com.garrevia.computergkhindienglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrevia.computergkhindienglish.ui.dashboard.EnglishFragment;
import com.garrevia.computergkhindienglish.ui.home.HindiFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHindiGridAndSwitchesLanguage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the pending fragment commit from onCreate.
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        assertEquals("हिन्दी", navView.getMenu().getItem(0).getTitle().toString());
        assertEquals("English", navView.getMenu().getItem(1).getTitle().toString());

        HindiFragment hindi = (HindiFragment) shownFragment(activity);
        assertGrid(activity, hindi.gridView, hindi.labels);

        // Selecting the item calls MainActivity's listener, which commits a new EnglishFragment.
        // The idle below applies it.
        navView.setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        EnglishFragment english = (EnglishFragment) shownFragment(activity);
        assertGrid(activity, english.gridView, english.labels);

        navView.setSelectedItemId(R.id.navigation_home);
        shadowOf(Looper.getMainLooper()).idle();
        // Going back builds a new HindiFragment instead of reusing the first, so only its type is
        // checked.
        assertTrue(shownFragment(activity) instanceof HindiFragment);
    }

    private static Fragment shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static void assertGrid(MainActivity activity, GridView gridView, String[] labels) {
        // Layout must come first, as the grid only creates cell views once it is measured at a
        // size.
        Screen.layOut(activity.getWindow().getDecorView());
        assertEquals(6, gridView.getChildCount());
        for (int i = 0; i < 6; i++) {
            // Each cell is a view holding the text and image views under these ids, not a bare
            // TextView as in the category grid.
            TextView labelView = gridView.getChildAt(i).findViewById(R.id.android_gridview_text);
            ImageView imageView = gridView.getChildAt(i).findViewById(R.id.android_gridview_image);
            assertEquals(labels[i], labelView.getText().toString());
            assertNotNull(imageView.getDrawable());
        }
    }
}
