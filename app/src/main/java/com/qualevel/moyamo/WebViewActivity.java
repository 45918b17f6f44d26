/*
 * Uses the launching intent's activity_title as the screen title and loads web_url_key into a web
 * view whose client is a MoyamoWebView. JavaScript stays at the web view's default, which is off,
 * and the back key is not routed through the web history.
 */
package com.qualevel.moyamo;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.qualevel.moyamo.utils.MoyamoWebView;

/**
 * A page of the service (web_url_key) under its title (activity_title).
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_web_view);
        setTitle(getIntent().getStringExtra("activity_title"));
        String url = getIntent().getStringExtra("web_url_key");
        WebView webView = (WebView) findViewById(R.id.old_web_view);
        webView.setWebViewClient(new MoyamoWebView(this, url));
        webView.loadUrl(url);
    }
}
