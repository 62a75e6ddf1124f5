package com.garrevia.computergkhindienglish.WebViewData;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.garrevia.computergkhindienglish.R;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WebViewData extends AppCompatActivity {

    /**
     * Path relative to the assets folder. It stays null when the intent has no extras, and the URL
     * then ends in "null".
     */
    public String htmlLink;

    public WebView webView;

    public AdView googleAdView;
    public com.facebook.ads.AdView facebookAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_data);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Load Google banner adView.
        googleAdView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        googleAdView.loadAd(adRequest);

        // Load Facebook banner adView.
        facebookAdView =
                new com.facebook.ads.AdView(this, getResources().getString(R.string.faceboo_banner_test_id), AdSize.BANNER_HEIGHT_50);
        // The Facebook banner is created in code, so it must be added to this container from the
        // layout before it can show.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(facebookAdView);
        facebookAdView.loadAd();

        // Get the html file link.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getString returns null when the key is absent.
            htmlLink = extras.getString("html_link");
        }

        // Load the web view html file.
        webView =  findViewById(R.id.webview_1);
        // Enables pinch zoom but hides the on-screen zoom buttons. JavaScript is turned on so that
        // page scripts run.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // Once a WebViewClient is set, links are loaded inside this WebView instead of being
        // passed to another app.
        webView.setWebViewClient(new PageWebViewClient());

        webView.loadUrl("file:///android_asset/" + htmlLink);
    }

    public class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Uses the base class decision, which returns false, so the WebView loads every
            // clicked URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onDestroy() {
        // The null checks cover a destroy that happens before onCreate assigned the ad views. Both
        // are destroyed before super.onDestroy.
        if (facebookAdView != null) {
            facebookAdView.destroy();
        }
        if (googleAdView != null) {
            googleAdView.destroy();
        }
        super.onDestroy();
    }

    // Go back when the home button on the action bar is tapped.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
