/*
 * Lists the quiz sets of one category in a vertical RecyclerView. onCreate gets the text of the
 * raw JSON resource chosen by the "rawfilename" extra through readRawFileContents. It turns each
 * array element into a QuizItem and hands the collected list to QuizMenuAdapter. Read and parse
 * errors are only logged, so the screen still appears with whatever items were added before the
 * failure.
 */
package com.garrevia.computergkhindienglish.CategoryGrid;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.quizmenu.QuizItem;
import app.quizmenu.QuizMenuAdapter;

import com.garrevia.computergkhindienglish.MainActivity;
import com.garrevia.computergkhindienglish.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubListActivity extends AppCompatActivity {
    /**
     * Set by readRawFileContents from the intent extra and read only there.
     */
    public String rawFileName;
    public RecyclerView recyclerView;
    /**
     * Filled with QuizItem objects in onCreate and passed to the adapter as is.
     */
    public List<Object> items = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_list);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true); // set back button
        }

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        // using a linear layout manager for recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // parsing JSON file
        try {
            String jsonString = readRawFileContents();
            // The text must be a top-level JSON array. Anything else throws JSONException and
            // leaves items empty.
            JSONArray jsonArray = new JSONArray(jsonString);

            for(int i = 0; i < jsonArray.length(); i++){

                // Each element must be an object with no, name, start_qu, end_qu and qu. getString
                // throws on a missing key, which ends the loop, but the QuizItems already added
                // stay in the list.
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // parsing data from the JSON file
                String no = jsonObject.getString("no");
                String name = jsonObject.getString("name");
                String startQu = jsonObject.getString("start_qu");
                String endQu = jsonObject.getString("end_qu");
                String qu = jsonObject.getString("qu");
                // adding data into our ArrayList
                items.add( new QuizItem(no, name, startQu, endQu, qu));
            }

        } catch (IOException | JSONException e) {
            // The error is only logged, with MainActivity's class name as the tag. No message
            // reaches the user, and the code below still builds the adapter, possibly over an
            // empty list.
            Log.e(MainActivity.class.getName(), "Unable to parse JSON file.", e);
        }

        // passing data to the adapter
        QuizMenuAdapter adapter = new QuizMenuAdapter(this, items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps the extra to one of twelve raw resources, reads it as UTF-8 and returns the text. The
     * extra names sent by CategoryEnglishActivity and CategoryHindiActivity must match these case
     * labels character for character.
     */
    public final String readRawFileContents() throws IOException {
        InputStream inputStream = null;
        try {
            StringBuilder builder = new StringBuilder();
            try {
                rawFileName = getIntent().getStringExtra("rawfilename");
                // Switching on a null String throws NullPointerException, so a missing extra goes
                // to the catch below rather than to default.
                switch (rawFileName) {
                    case "one_menu_items_all_questions_hindi":
                        inputStream = getResources().openRawResource(R.raw.one_menu_items_all_questions_hindi);
                        break;
                    case "two_items_general_computer_questions_hindi":
                        inputStream = getResources().openRawResource(R.raw.two_items_general_computer_questions_hindi);
                        break;
                    case "three_items_internet_questions_hindi":
                        inputStream = getResources().openRawResource(R.raw.three_items_internet_questions_hindi);
                        break;
                    case "four_items_computer_fullforms_questions_hindi":
                        inputStream = getResources().openRawResource(R.raw.four_items_computer_fullforms_questions_hindi);
                        break;
                    case "five_items_maicrosoft_office_questions_hindi":
                        inputStream = getResources().openRawResource(R.raw.five_items_maicrosoft_office_questions_hindi);
                        break;
                    case "six_items_shortcut_key_questions_hindi":
                        inputStream = getResources().openRawResource(R.raw.six_items_shortcut_key_questions_hindi);
                        break;
                    case "one_menu_items_all_questions_english":
                        inputStream = getResources().openRawResource(R.raw.one_menu_items_all_questions_english);
                        break;
                    case "two_items_general_computer_questions_english":
                        inputStream = getResources().openRawResource(R.raw.two_items_general_computer_questions_english);
                        break;
                    case "three_items_internet_questions_english":
                        inputStream = getResources().openRawResource(R.raw.three_items_internet_questions_english);
                        break;
                    case "four_items_computer_fullforms_questions_english":
                        inputStream = getResources().openRawResource(R.raw.four_items_computer_fullforms_questions_english);
                        break;
                    case "five_items_maicrosoft_office_questions_english":
                        inputStream = getResources().openRawResource(R.raw.five_items_maicrosoft_office_questions_english);
                        break;
                    case "six_items_shortcut_key_questions_english":
                        inputStream = getResources().openRawResource(R.raw.six_items_shortcut_key_questions_english);
                        break;
                    default:
                        break;
                }
            }
            catch (Exception e)
            {
                // This is the fallback for any exception in the lookup. It opens the Hindi
                // shortcut-key file and shows the exception text in a long toast.
                inputStream = getResources().openRawResource(R.raw.six_items_shortcut_key_questions_hindi);
                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
            // UTF-8 decoding is needed for the Devanagari text in the Hindi files.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

            // readLine drops line terminators, so lines are joined with no separator. For example,
            // the lines "[" and "{}]" become "[{}]".
            String line = reader.readLine();
            while (line != null) {
                builder.append(line);
                line = reader.readLine();
            }

            return new String(builder);

        } finally {
            // Closing the raw stream also releases what the reader wraps. This runs both on
            // success and when reading throws, and is skipped when no stream was opened.
            if (inputStream != null)
                inputStream.close();
        }
    }
}
