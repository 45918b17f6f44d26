/*
 * Shows three terms pages in one WebView switched by tabs. The URLs come from intent extras in the
 * same order as the tab titles, so a tab's position indexes the URL array.
 */
package com.qualevel.moyamo.join;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.qualevel.moyamo.R;
import com.qualevel.moyamo.utils.MoyamoWebView;

/**
 * The three terms a new user accepts, one tab each: service (term_svc_url), privacy
 * (term_privacy_url) and location (term_location_url).
 */
public class JoinTermsNewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_terms_new);

        final String[] urls = {getIntent().getStringExtra("term_svc_url"), getIntent().getStringExtra("term_privacy_url"),
                getIntent().getStringExtra("term_location_url")};
        final WebView webView = (WebView) findViewById(R.id.old_web_view);
        webView.setWebViewClient(new MoyamoWebView(this));

        TabLayout tabLayout = (TabLayout) findViewById(R.id.terms_tabs);
        int[] titles = {R.string.txt_settings_terms_svc, R.string.txt_settings_terms_privacy, R.string.txt_settings_terms_location};
        // Tabs are added before the listener, so selecting the first tab automatically does not
        // reach onTabSelected; the first page is loaded explicitly below instead.
        for (int title : titles) tabLayout.addTab(tabLayout.newTab().setText(title));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 to 2 matches the order of titles and urls.
                webView.loadUrl(urls[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the shown tab does not reload its page.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        webView.loadUrl(urls[0]);
    }
}
