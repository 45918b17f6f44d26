/*
 * Supplies the three question tabs of a ViewPager: each page is a QuestionFragmentList for the
 * question content type, and each tab gets a title string resource. getItem and getPageTitle
 * switch on the same positions 0 to 2, and getCount returns 3 to match them.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.qualevel.moyamo.QuestionFragmentList;
import com.qualevel.moyamo.R;
import com.qualevel.moyamo.utils.CommonConst;

public class QuestionPagerAdapter extends FragmentStatePagerAdapter {

    Context context;

    public QuestionPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    /**
     * The page position is passed as both of the last two arguments, so page 1 calls
     * newInstance(question, null, 0, 1, 1); a position outside 0 to 2 throws
     * IllegalStateException.
     */
    @Override
    public Fragment getItem(int position) {

        Fragment sub_fragment = null;

         switch (position) {
            case 0:

                sub_fragment  = QuestionFragmentList.newInstance(CommonConst.ContentType.question.name()
                        .toString(), null, 0, 0, 0);
                break;

            case 1:

                sub_fragment  = QuestionFragmentList.newInstance(CommonConst.ContentType.question.name()
                        .toString(), null, 0, 1, 1);
                break;

            case 2:

                sub_fragment  = QuestionFragmentList.newInstance(CommonConst.ContentType.question.name()
                        .toString(), null, 0, 2, 2);
                break;

            default:
                throw new IllegalStateException("No fragment at position " + position);
        }

        return sub_fragment;
    }

    /**
     * A position outside 0 to 2 returns a null title.
     */
    @Override
    public CharSequence getPageTitle(int position) {

        CharSequence titleText = null;

        switch (position) {
            case 0:
                titleText = context.getString(R.string.main_tab_new);
                break;

            case 1:
                titleText = context.getString(R.string.main_tab_answer);
                break;

            case 2:
                titleText = context.getString(R.string.main_tab_populate);
                break;
        }

        return titleText;
    }

    /**
     * Must stay equal to the number of cases handled in getItem and getPageTitle.
     */
    @Override
    public int getCount() {
        return 3;
    }
}
