package com.qualevel.moyamo;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qualevel.moyamo.adapter.BottomNavViewPageAdapter;
import com.qualevel.moyamo.fcm.FcmMessage;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.utils.CommonUtils;

/**
 * The older generation's main screen: home, recommendations, alarms, profile and shop, one page
 * each, under a drawer that the pages' toolbars open. A push message opens the alarm page.
 */
public class MoyamoMainActivity extends AppCompatActivity {

    /** Set by a screen that wrote a post, so that the home page reloads when it shows again. */
    public static boolean _home_refresh = false;

    private static final int PAGE_ALARM = 2;

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moyamo_main);

        Long userId = CommonUtils.getPrefValue(this, "uid", Long.valueOf(-1L));
        String shopUrl = AngelServiceHelper.RequestShopUrl(this, "home");

        viewPager = (ViewPager) findViewById(R.id.main_view_pager);
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new BottomNavViewPageAdapter(getSupportFragmentManager(), userId, shopUrl));

        TabLayout tabLayout = (TabLayout) findViewById(R.id.main_tabs);
        int[] titles = {R.string.txt_main_home, R.string.txt_main_recommend, R.string.txt_main_alarm,
                R.string.txt_main_profile, R.string.txt_main_shop};
        for (int title : titles) tabLayout.addTab(tabLayout.newTab().setText(title));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        openPushedPage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openPushedPage(intent);
    }

    private void openPushedPage(Intent intent) {
        if (intent != null && intent.getSerializableExtra("FcmMessage") instanceof FcmMessage) {
            viewPager.setCurrentItem(PAGE_ALARM);
        }
    }
}
