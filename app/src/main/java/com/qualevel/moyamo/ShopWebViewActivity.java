/*
 * Reads the URL from the launching intent and loads it into a web view with JavaScript turned on.
 * The web view's client is a MoyamoWebView built from this activity and the same URL. The back key
 * first steps back through the web view's own history, and the screen closes only when that
 * history is empty.
 */
package com.qualevel.moyamo;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.qualevel.moyamo.utils.MoyamoWebView;

/**
 * A shop page (web_url_key) in a web view; links stay in it.
 */
public class ShopWebViewActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_web_view);
        String url = getIntent().getStringExtra("web_url_key");
        webView = (WebView) findViewById(R.id.old_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MoyamoWebView(this, url));
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
