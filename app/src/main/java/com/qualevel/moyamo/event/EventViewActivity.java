/*
 * Shows a web page in a WebView, with the activity title and the URL taken from the intent extras
 * activity_title and web_url_key.
 */
package com.qualevel.moyamo.event;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.utils.MoyamoWebView;

/**
 * An event page (web_url_key) under its title (activity_title).
 */
public class EventViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_web_view);
        setTitle(getIntent().getStringExtra("activity_title"));
        String url = getIntent().getStringExtra("web_url_key");
        WebView webView = (WebView) findViewById(R.id.old_web_view);
        // The client is installed before loadUrl so it receives the first navigation too.
        webView.setWebViewClient(new MoyamoWebView(this, url));
        webView.loadUrl(url);
    }
}
