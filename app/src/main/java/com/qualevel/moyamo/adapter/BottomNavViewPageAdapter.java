/*
 * Supplies the five fragments of the bottom-navigation pager by position: home, recommend, alarm,
 * profile and shop. The user id and shop URL given at construction go only to the profile and shop
 * fragments.
 */
package com.qualevel.moyamo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.qualevel.moyamo.FragmentAlarm;
import com.qualevel.moyamo.FragmentHome;
import com.qualevel.moyamo.FragmentMoyamoShopWeb;
import com.qualevel.moyamo.FragmentRecommend;
import com.qualevel.moyamo.ProfileFragment;

public class BottomNavViewPageAdapter extends FragmentStatePagerAdapter {

    private FragmentManager fragmentManager;
    private Long userId = -1L;
    private String shopUrl = "";

    public BottomNavViewPageAdapter(FragmentManager fm, Long userId, String shopUrl) {
        super(fm);
        this.fragmentManager = fm;
        this.userId = userId;
        this.shopUrl = shopUrl;
    }

    @Override
    public Fragment getItem(int position) {

        // A new fragment is built on every call, and any position outside 0 to 4 falls back to a
        // home fragment.
        switch (position) {
            case 0:     //home
                return FragmentHome.newInstance();
            case 1:     //recommend
                return FragmentRecommend.newInstance();
            case 2:     //alarm
                return FragmentAlarm.newInstance();
            case 3:     //profile
                return ProfileFragment.newInstance(userId);
            case 4:     //shop
                return FragmentMoyamoShopWeb.newInstance(shopUrl);

            default:
                return FragmentHome.newInstance();
        }

    }

    @Override
    public int getCount() {
        // Must match the number of cases handled in getItem.
        return 5;
    }
}
