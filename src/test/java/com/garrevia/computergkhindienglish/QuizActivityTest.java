/*
 * Starts QuizActivity with given number ranges and limits, and checks which questions are kept and
 * how answers are scored. Numbers 1 to 1008 draw only on 1.xml, while 1009 to 1012 fall in
 * 1009.xml.
 */
package com.garrevia.computergkhindienglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import app.xml.Question;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /**
     * The extras go in as strings because QuizActivity reads them with getStringExtra and parses
     * them.
     */
    private static QuizActivity startQuiz(String startNo, String endNo, String limitNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class);
        intent.putExtra("start_no", startNo);
        intent.putExtra("end_no", endNo);
        intent.putExtra("limit_no", limitNo);
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void keepsOnlyTheNumberedQuestionsUpToTheLimit() {
        // Hindi Play Quiz: the whole Hindi bank, 1.xml, and nothing of 1009.xml.
        QuizActivity hindi = startQuiz("1", "1008", "50");
        // Twenty questions is below the limit of 50, so nothing is cut and the count is every
        // question found in the range.
        assertEquals(20, hindi.questions.size());
        for (Question question : hindi.questions) {
            // Each question must contain at least one character of the Devanagari block, U+0900 to
            // U+097F.
            assertTrue(question.text, question.text.matches(".*[\\u0900-\\u097F].*"));
        }

        // Questions 5 to 8 are the Hindi internet ones.
        Set<String> answers = new HashSet<>();
        for (Question question : startQuiz("5", "8", "50").questions) {
            answers.add(question.answer);
        }
        // Answers are compared as a set because the shuffle changes their order on every run.
        assertEquals(new HashSet<>(Arrays.asList("वर्ल्ड वाइड वेब", "टिम बर्नर्स-ली", "SMTP", "गूगल क्रोम")), answers);

        QuizActivity limited = startQuiz("1", "1008", "3");
        assertEquals(3, limited.questions.size());
        // The counter shows position + 1 over the size of the cut list.
        assertEquals("1/3", limited.countView.getText().toString());
    }

    @Test
    public void scoresRightChoicesOnly() {
        QuizActivity right = startQuiz("1009", "1012", "4");
        answerAll(right, true);
        assertEquals("Score: 4/4", right.questionView.getText().toString());

        QuizActivity wrong = startQuiz("1009", "1012", "4");
        answerAll(wrong, false);
        assertEquals("Score: 0/4", wrong.questionView.getText().toString());
    }

    /**
     * Four times over, clicks the first button whose text does or does not equal the current
     * answer, as right asks. Each click advances position and redraws the choices.
     */
    private static void answerAll(QuizActivity activity, boolean right) {
        for (int asked = 0; asked < 4; asked++) {
            String answer = activity.questions.get(activity.position).answer;
            assertEquals(4, activity.choicesLayout.getChildCount());
            for (int i = 0; i < 4; i++) {
                Button button = (Button) activity.choicesLayout.getChildAt(i);
                if (button.getText().toString().equals(answer) == right) {
                    button.performClick();
                    break;
                }
            }
        }
        assertEquals(0, activity.choicesLayout.getChildCount());
    }
}
