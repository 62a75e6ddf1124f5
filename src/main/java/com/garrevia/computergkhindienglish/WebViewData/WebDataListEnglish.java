/*
 * Shows a vertical scrolling list built from a JSON array stored in the raw resource
 * htmlfilelistenglish. onCreate sets up the layout, the up button and the RecyclerView. It then
 * calls readRawHtml to get the whole file as one string and turns each array element's "no",
 * "name" and "link" values into a WebMenuItem in items. Finally it passes items to WebMenuAdapter.
 * The adapter is attached after the try block, so the screen opens even when reading or parsing
 * fails.
 */
package com.garrevia.computergkhindienglish.WebViewData;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.webmenu.WebMenuAdapter;
import app.webmenu.WebMenuItem;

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

public class WebDataListEnglish extends AppCompatActivity {
    // Items read from the raw list file.
    public List<Object> items = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_list);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Initialize the RecyclerView.
        recyclerView = findViewById(R.id.recycler_view);
        // Tells RecyclerView that changes to its items never change its own size, so it can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        // Set a LinearLayoutManager with default vertical orientation.
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);

        try {
            // Load list data from the raw list file (a JSON array) and add it to the list.
            String itemsHtml = readRawHtml();
            // The file must hold one top-level JSON array. An empty file or a top-level object
            // throws JSONException here, which leaves items empty.
            JSONArray itemsObj = new JSONArray(itemsHtml);

            for (int i = 0; i < itemsObj.length(); i++) {
                JSONObject jObj = itemsObj.getJSONObject(i);

                // getString throws JSONException when a key is missing, and that ends the loop at
                // this element. org.json turns a non-string value such as 3 into "3".
                String no = jObj.getString("no");
                String name = jObj.getString("name");
                String link = jObj.getString("link");

                items.add(new WebMenuItem(no,name,link));
            }
        } catch (IOException | JSONException e) {
            // Show whatever was read before the failure.
        }

        // Hand the list to the adapter.
        WebMenuAdapter mainAdapter = new WebMenuAdapter(this, items);
        recyclerView.setAdapter(mainAdapter);
    }

    // Go back when the home button on the action bar is tapped.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the raw resource, decodes it as UTF-8 and appends each line with no separator, so
     * every line break is dropped. For example, the lines "[" and "{...}]" become "[{...}]", which
     * is still valid JSON.
     */
    public final String readRawHtml() throws IOException {
        InputStream inputStream = null;
        StringBuilder builder = new StringBuilder();
        try {
            inputStream = getResources().openRawResource(R.raw.htmlfilelistenglish);
            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

            String line;
            while ((line = in.readLine()) != null) {
                builder.append(line);
            }
        } finally {
            // Runs in finally, so the stream is closed even when readLine throws. The IOException
            // still reaches onCreate's catch.
            if (inputStream != null) {
                inputStream.close();
            }
        }

        return new String(builder);
    }
}
