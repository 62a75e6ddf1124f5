/*
 * Taps the six tiles of the home grids and checks what each starts: the full Hindi quiz, the
 * reading list, the category grid, a store page, a share sheet and a store search. A second test
 * makes intent resolution strict, so the store tiles must cope with no app store in either
 * language.
 */
package com.garrevia.computergkhindienglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.garrevia.computergkhindienglish.CategoryGrid.CategoryHindiActivity;
import com.garrevia.computergkhindienglish.WebViewData.WebDataListHindi;
import com.garrevia.computergkhindienglish.ui.dashboard.EnglishFragment;
import com.garrevia.computergkhindienglish.ui.home.HindiFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeGridTest {

    @Test
    public void eachHindiCellStartsItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment transaction from MainActivity.onCreate is committed asynchronously. Idling
        // the main looper runs it before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Screen.layOut(activity.getWindow().getDecorView());
        HindiFragment fragment = (HindiFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        // Tile 0 passes the whole Hindi range as strings, 1 to 1008, capped at 50 questions.
        Intent quiz = tap(activity, fragment.gridView, 0);
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("1", quiz.getStringExtra("start_no"));
        assertEquals("1008", quiz.getStringExtra("end_no"));
        assertEquals("50", quiz.getStringExtra("limit_no"));

        assertEquals(WebDataListHindi.class.getName(), tap(activity, fragment.gridView, 1).getComponent().getClassName());
        assertEquals(CategoryHindiActivity.class.getName(), tap(activity, fragment.gridView, 2).getComponent().getClassName());

        // Tile 3 views the app's own store page by its package name.
        Intent rate = tap(activity, fragment.gridView, 3);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.garrevia.computergkhindienglish", rate.getDataString());

        // Tile 4 shares plain text that begins with a fixed Devanagari line.
        Intent share = tap(activity, fragment.gridView, 4);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("कोम्प्यूटर जी.के हिन्दी"));

        Intent moreApps = tap(activity, fragment.gridView, 5);
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals("market://search?q=pub:Sample Studio", moreApps.getDataString());
    }

    @Test
    public void storeTilesDoNotCrashWithoutAnAppStore() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.layOut(activity.getWindow().getDecorView());
        // With checkActivities on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException, as on a device without a store app.
        shadowOf(activity.getApplication()).checkActivities(true);
        HindiFragment hindi = (HindiFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        tap(activity, hindi.gridView, 3);
        tap(activity, hindi.gridView, 5);

        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.layOut(activity.getWindow().getDecorView());
        EnglishFragment english = (EnglishFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        tap(activity, english.gridView, 3);
        tap(activity, english.gridView, 5);
        // Four toasts means each of the four store taps, two per language, showed one instead of
        // crashing.
        assertEquals(4, ShadowToast.shownToastCount());
    }

    /**
     * Returns the intent the tap started, or null when it started none. The looper is idled first
     * so that posted work runs.
     */
    private static Intent tap(MainActivity activity, GridView gridView, int position) {
        gridView.performItemClick(gridView.getChildAt(position), position, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
