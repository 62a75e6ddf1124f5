package com.garrevia.computergkhindienglish;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/** Lays a view tree out at phone size, so that grids and lists make their rows. */
final class Screen {

    static void layOut(View view) {
        // EXACTLY fixes the size, whatever the content asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        // This runs work posted during layout.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
