/*
 * Checks SubListActivity, which lists quiz sets from the raw file named in its rawfilename extra
 * and starts QuizActivity with a set's number range. A second test starts it with no extra and
 * checks that it shows a toast and falls back to the Hindi shortcut key sets.
 */
package com.garrevia.computergkhindienglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garrevia.computergkhindienglish.CategoryGrid.SubListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubListActivityTest {

    /**
     * Lays the screen out so the RecyclerView binds its rows before any row is read or clicked.
     */
    private static SubListActivity start(Intent intent) {
        SubListActivity activity = Robolectric.buildActivity(SubListActivity.class, intent).setup().get();
        Screen.layOut(activity.getWindow().getDecorView());
        return activity;
    }

    private static String rowName(SubListActivity activity, int position) {
        TextView nameView = activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.menu_item_name);
        return nameView.getText().toString();
    }

    @Test
    public void rowStartsQuizWithItsRange() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubListActivity.class);
        intent.putExtra("rawfilename", "two_items_general_computer_questions_english");
        SubListActivity activity = start(intent);
        // The English general file lists two sets.
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("General Computer Set 2", rowName(activity, 1));

        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        // Row 1, the second English general set, covers questions 1011 to 1012 with a limit of 2,
        // so the quiz keeps both.
        assertEquals("1011", quiz.getStringExtra("start_no"));
        assertEquals("1012", quiz.getStringExtra("end_no"));
        assertEquals("2", quiz.getStringExtra("limit_no"));
    }

    @Test
    public void withoutExtraToastsAndListsHindiShortcutSets() {
        SubListActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), SubListActivity.class));
        // The toast text carries the name of the exception raised for the missing extra.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("NullPointerException"));
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("कंप्यूटर शॉर्टकट की सेट 1", rowName(activity, 0));
    }
}
