/*
 * Builds a quiz from the XML question bank in assets and plays it one question at a time. onCreate
 * reads the number range and the limit from the intent, and readQuestions collects the matching
 * questions. The list is then shuffled and cut before showQuestion draws the first one. The list,
 * position and score are shared state: each choice button advances position, may raise score, and
 * redraws through showQuestion until the score screen.
 */
package com.garrevia.computergkhindienglish;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.xml.Question;
import app.xml.QuestionXmlHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Quiz over the questions numbered start_no to end_no, shuffled and cut to limit_no. The bank is
 * assets/questions/N.xml, each file named by the number of its first question.
 */
public class QuizActivity extends AppCompatActivity {
    /**
     * Stays the empty list if parsing fails, so the quiz then opens straight on the score, Score:
     * 0/0.
     */
    public List<Question> questions = new ArrayList<>();
    public int position = 0;
    public int score = 0;

    public TextView countView;
    public TextView questionView;
    public LinearLayout choicesLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true); // set back button
        }

        countView = findViewById(R.id.quiz_count);
        questionView = findViewById(R.id.quiz_question);
        choicesLayout = findViewById(R.id.quiz_choices);

        // The three extras are strings, as both home fragments and QuizMenuAdapter pass them.
        int startNo = Integer.parseInt(getIntent().getStringExtra("start_no"));
        // Each extra must be present and a decimal integer, or parseInt throws
        // NumberFormatException and the screen fails to open.
        int endNo = Integer.parseInt(getIntent().getStringExtra("end_no"));
        int limitNo = Integer.parseInt(getIntent().getStringExtra("limit_no"));

        try {
            questions = readQuestions(startNo, endNo);
        } catch (IOException | ParserConfigurationException | SAXException e) {
            Log.e(QuizActivity.class.getName(), "Unable to parse question file.", e);
        }
        // Shuffling before the cut makes the kept questions a random pick from the range. A limit
        // of 0 leaves none, and showQuestion goes straight to the score.
        Collections.shuffle(questions);
        if (questions.size() > limitNo) {
            questions = new ArrayList<>(questions.subList(0, limitNo));
        }

        showQuestion();
    }

    /**
     * Parses every file of the bank and keeps the questions numbered startNo to endNo; the i-th
     * question of N.xml is number N + i - 1.
     */
    public final List<Question> readQuestions(int startNo, int endNo) throws IOException, ParserConfigurationException, SAXException {
        List<Question> list = new ArrayList<>();
        SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
        // Files are read in whatever order list returns, and the shuffle in onCreate makes that
        // order irrelevant. Each name must be a number plus .xml, or parseInt throws.
        for (String fileName : getAssets().list("questions")) {
            int firstNo = Integer.parseInt(fileName.replace(".xml", ""));
            // A fresh handler per file restarts its question list at index 0, which the numbering
            // below relies on. The one parser is reused for every file.
            QuestionXmlHandler handler = new QuestionXmlHandler();
            InputStream inputStream = getAssets().open("questions/" + fileName);
            try {
                parser.parse(inputStream, handler);
            } finally {
                inputStream.close();
            }
            for (int i = 0; i < handler.questions.size(); i++) {
                // For example, the third question of 1009.xml (i = 2) is number 1011, which is
                // kept for the range 1011 to 1012.
                int number = firstNo + i;
                if (number >= startNo && number <= endNo) {
                    list.add(handler.questions.get(i));
                }
            }
        }
        return list;
    }

    /** Shows the question at position with one button per choice, or the score after the last. */
    public void showQuestion() {
        // Clearing first drops the previous question's buttons and leaves the layout empty on the
        // score screen.
        choicesLayout.removeAllViews();
        if (position >= questions.size()) {
            countView.setText("");
            questionView.setText("Score: " + score + "/" + questions.size());
            return;
        }
        final Question question = questions.get(position);
        countView.setText((position + 1) + "/" + questions.size());
        questionView.setText(question.text);
        for (final String choice : question.choices) {
            Button button = new Button(this);
            button.setText(choice);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (choice.equals(question.answer)) {
                        score++;
                    }
                    // Advancing and then redrawing is the only way forward: each tap rebuilds the
                    // screen for the next position.
                    position++;
                    showQuestion();
                }
            });
            choicesLayout.addView(button);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
