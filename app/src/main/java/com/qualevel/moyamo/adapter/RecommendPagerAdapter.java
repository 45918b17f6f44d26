/*
 * Builds a two-page fragment pager. Position 0 gets a new RecommendEventList and position 1 a new
 * RecommendIssueList, and each tab title is resolved from string resources through the stored
 * context.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.RecommendEventList;
import com.qualevel.moyamo.RecommendIssueList;

/**
 * Two tabs, events then issues. The positions in getItem and getPageTitle must match getCount.
 */
public class RecommendPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Read only by getPageTitle, to resolve the tab titles.
     */
    Context context;

    public RecommendPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment sub_fragment = null;

        // Any position other than 0 or 1 throws.
        if (position == 0)
            sub_fragment = RecommendEventList.newInstance();

        else if (position == 1)
            sub_fragment = RecommendIssueList.newInstance();

        else
            throw new IllegalStateException("No fragment at position " + position);

        return sub_fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        CharSequence titleText = null;

        // Unlike getItem, an unknown position falls through and returns a null title instead of
        // throwing.
        if (position == 0)
            titleText = context.getString(R.string.tab_event);

        else if (position == 1)
            titleText = context.getString(R.string.tab_issue);

        return titleText;
    }

    @Override
    public int getCount() {
        // Raising this without adding a branch to getItem makes the new page throw, and without
        // one in getPageTitle leaves its title null.
        return 2;
    }
}
