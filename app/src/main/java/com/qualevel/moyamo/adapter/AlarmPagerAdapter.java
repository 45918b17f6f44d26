/*
 * Supplies the three tabs of the alarm screen (alarm notifications, chat list and expert
 * questions), creating each fragment on demand through its newInstance factory. getCount returns
 * the pageCount given at construction, so that value must be at most 3, because getItem throws for
 * any higher position.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.qualevel.moyamo.AlarmNotiFragmentList;
import com.qualevel.moyamo.FragmentChatList;
import com.qualevel.moyamo.QuestionFragmentList;
import com.qualevel.moyamo.R;
import com.qualevel.moyamo.utils.CommonConst;

public class AlarmPagerAdapter  extends FragmentStatePagerAdapter {
    Context context;
    int pageCount = 0;
    private boolean flagOne = false;
    private boolean flagTwo = false;
    private boolean flagThree = false;

    public AlarmPagerAdapter(Context context, FragmentManager fm, int pageCount) {
        super(fm);
        this.context = context;
        this.pageCount = pageCount;
    }
    /**
     * Positions 0 to 2 map to fixed fragments, and the numeric arguments are passed to each
     * factory unchanged.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return AlarmNotiFragmentList.newInstance(3);
        } else if (position == 1) {
            return FragmentChatList.newInstance(3);
        } else if (position == 2) {
            return QuestionFragmentList.newInstance(CommonConst.ContentType.question.name().toString(),
                                                    null, 4,
                                                        0, 4);
        }
        throw new IllegalStateException("No fragment at position " + position);
    }



    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return context.getString(R.string.my_alarm_new);
        } else if (position == 1) {
            return context.getString(R.string.txt_settings_chat);
        } else if (position == 2) {
            return context.getString(R.string.my_alarm_expert);
        }
        return null;
    }
}
