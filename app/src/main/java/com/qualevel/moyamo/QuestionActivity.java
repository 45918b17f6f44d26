/*
 * Hosts the tabbed list of questions, with pages from QuestionPagerAdapter in a ViewPager linked
 * to a TabLayout. A Google Analytics screen view is sent on creation and on each tab selection,
 * tagged with the user id from preferences. The write button starts AngelNewPostActivity with
 * request code 10; a RESULT_OK reply sets the public static _question_refresh flag and makes a
 * later back or up navigation return RESULT_OK to this activity's caller.
 */
package com.qualevel.moyamo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.qualevel.moyamo.adapter.QuestionPagerAdapter;
import com.qualevel.moyamo.service.AngelBoardItem;
import com.qualevel.moyamo.utils.CommonUtils;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class QuestionActivity extends AppCompatActivity implements QuestionFragmentList.OnQuestionFragmentInteractionListener {

    private static final String TAG = "QuestionActivity";

    private QuestionPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private Context context;
    /**
     * Set once a new post was written, so onBackPressed can report RESULT_OK to the caller.
     */
    private boolean resultChanged = false;
    /**
     * Static and public, so other classes can read that a question was posted; nothing in this
     * activity clears it.
     */
    public static boolean _question_refresh = false;

    private String title = "";
    private Long userId = -1L;

    @Override
    protected void onStart() {
        super.onStart();
        // Reports this activity's start and stop to Analytics so its automatic activity tracking
        // sees it.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        setContentView(R.layout.activity_question);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Reads the stored user id, or -1 when none is saved; it is sent as the "&uid" field with
        // each hit.
        userId = CommonUtils.getPrefValue(context, "uid", -1L);

        pagerAdapter = new QuestionPagerAdapter(context, getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so swiping between tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);

        // The initial screen view below uses this string, because onTabSelected has not run yet.
        title = getResources().getString(R.string.main_tab_new);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab's label becomes the title, and a screen view under that name is
                // sent right away.
                title = tab.getText().toString();

                Tracker tracker = ((AngelSharpApplication) getApplication()).getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
                tracker.setScreenName("질문 목록" + " > " + title);
                tracker.set("&uid", userId.toString());
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab_write);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AngelNewPostActivity.class);
                startActivityForResult(intent, 10);
            }
        });

        Tracker tracker = ((AngelSharpApplication) getApplication()).getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
        tracker.setScreenName("질문 목록" + " > " + title);
        tracker.set("&uid", userId.toString());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_search: {
                Intent intent = new Intent(context, SearchActivity.class);
                startActivity(intent);

                String action = getResources().getString(R.string.action_search);

                Tracker tracker = ((AngelSharpApplication) getApplication()).getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
                tracker.set("&uid", userId.toString());
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("A_User_action")
                        .setAction("검색 버튼 선택")
                        .setLabel(action)
                        .build());

                return true;
            }
            // The toolbar up button goes through onBackPressed, so it also returns RESULT_OK when
            // a post was written.
            case android.R.id.home: {
                onBackPressed();

                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void OnQuestionFragmentInteractionListener(AngelBoardItem item) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10) {
            // Only request code 10 with RESULT_OK marks the change; other results are ignored.
            if (resultCode == Activity.RESULT_OK) {
                resultChanged = true;
                _question_refresh = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed, because finishing hands it to the
        // caller.
        if (resultChanged) setResult(Activity.RESULT_OK);

        super.onBackPressed();
    }
}
