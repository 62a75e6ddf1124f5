/*
 * Follows the reading path: a row of the Hindi list starts WebViewData with an asset link.
 * WebViewData then loads that asset, shows both banner views and closes from the home button.
 */
package com.garrevia.computergkhindienglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.garrevia.computergkhindienglish.WebViewData.WebDataListHindi;
import com.garrevia.computergkhindienglish.WebViewData.WebViewData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @Test
    public void listRowOpensItsPage() throws Exception {
        WebDataListHindi list = Robolectric.buildActivity(WebDataListHindi.class).setup().get();
        Screen.layOut(list.getWindow().getDecorView());
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());

        // The layout above makes the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition can return row 1.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewData.class.getName(), page.getComponent().getClassName());
        String link = page.getStringExtra("html_link");
        assertEquals("hindi/input_output_device.html", link);
        // Opening and closing the asset proves the link names a real file. A missing file throws
        // and fails the test.
        list.getAssets().open(link).close();
    }

    @Test
    public void pageLoadsAssetUnderBannersAndGoesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewData.class).putExtra("html_link", "english/what_is_a_computer.html");
        WebViewData activity = Robolectric.buildActivity(WebViewData.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The link is resolved against the app's asset folder through the android_asset file URL.
        assertEquals("file:///android_asset/english/what_is_a_computer.html", shadowOf(activity.webView).getLastLoadedUrl());
        ViewGroup bannerContainer = activity.findViewById(R.id.banner_container);
        // The first banner is added in code as the first child of banner_container, while the
        // second is the one declared in the layout as adView.
        assertSame(activity.facebookAdView, bannerContainer.getChildAt(0));
        assertSame(activity.googleAdView, activity.findViewById(R.id.adView));

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
