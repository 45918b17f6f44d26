/*
 * Supplies the profile screen's ViewPager with up to three ProfileList fragments for one user,
 * each created with its own pair of int arguments. Tab titles are filled from counts that the
 * caller sets through the three setters.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.qualevel.moyamo.ProfileList;
import com.qualevel.moyamo.R;

public class ProfilePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Set by the caller. getItem handles only pages 0 to 2, so a count above 3 makes it throw for
     * the extra pages.
     */
    int pageCount = 0;
    /**
     * Each tab's count as text, "0" until its setter runs.
     */
    private String tab1Title = "0";
    private String tab2Title = "0";
    private String tab3Title = "0";

    Context context;

    Long userId;


    public ProfilePagerAdapter(Context context, FragmentManager fragmentManager, int mCount, Long userId) {
        super(fragmentManager);
        this.context = context;
        this.pageCount = mCount;
        this.userId = userId;
    }

    @Override
    public Fragment getItem(int page) {
        if (page == 0) {
            return ProfileList.newInstance(userId, 0, 2);
        } else if (page == 1) {
            return ProfileList.newInstance(userId, 1, 3);
        } else if(page == 2){
            return ProfileList.newInstance(userId, 2, 0);
        }
        throw new IllegalStateException("No fragment at position " + page);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each title is a format string resource filled with that tab's count text; any other
        // position gets no title.
        if (position == 0) {
            return context.getString(R.string.txt_profile_tab1, tab1Title);
        } else if (position == 1) {
            return context.getString(R.string.txt_profile_tab2, tab2Title);
        } else if (position == 2) {
            return context.getString(R.string.txt_profile_tab3, tab3Title);
        }
        return null;
    }

    /**
     * Counts above 99999 are capped, e.g. 120000 becomes "99999+". The setter does not notify the
     * pager, so the new text appears only when titles are read again.
     */
    public void setTab1Title(int count) {
        if (count > 99999) tab1Title = "99999+";
        else tab1Title = String.valueOf(count);

    }

    public void setTab2Title(int count) {
        if (count > 99999) tab2Title = "99999+";
        else tab2Title = String.valueOf(count);
    }

    public void setTab3Title(int count) {
        if (count > 99999) tab3Title = "99999+";
        else tab3Title = String.valueOf(count);
    }
}
