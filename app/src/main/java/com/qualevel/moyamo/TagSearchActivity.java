/*
 * Builds the tab pages and their titles from the launching intent's extras, then gives both lists
 * to a pager adapter and binds the tab strip to the pager. The keyword becomes the screen title
 * and is passed to every page. The profile flag reaches only the two post lists. There are three
 * tabs, or four when web_url_key is present and not empty.
 */
package com.qualevel.moyamo;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qualevel.moyamo.utils.CommonConst;

import java.util.ArrayList;
import java.util.List;

/**
 * What a keyword finds: its questions and stories (FragmentTagSearchList), its users
 * (FragmentTagSearchMember) and, when the keyword has a page, that page (FragmentTagSearchWeb).
 * Each tab shows the count the caller passed.
 */
public class TagSearchActivity extends AppCompatActivity {

    /**
     * Parallel to titles, so the page at index i is labelled titles.get(i); both lists must be
     * appended together and in the same order.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_search);

        Intent intent = getIntent();
        String keyword = intent.getStringExtra("keyword_id");
        boolean fromProfile = intent.getBooleanExtra("profile_srch", false);
        String webUrl = intent.getStringExtra("web_url_key");
        setTitle(keyword);

        // The question and story pages differ only in their content type and in the last argument,
        // 0 or 1.
        pages.add(FragmentTagSearchList.newInstance(CommonConst.ContentType.question.name(), keyword, 0, 0, fromProfile, 0));
        // A missing count extra shows as 0 in the tab title.
        titles.add(getString(R.string.txt_tag_search_question, intent.getIntExtra("post_cnt", 0)));
        pages.add(FragmentTagSearchList.newInstance(CommonConst.ContentType.story.name(), keyword, 0, 0, fromProfile, 1));
        titles.add(getString(R.string.txt_tag_search_story, intent.getIntExtra("story_cnt", 0)));
        pages.add(FragmentTagSearchMember.newInstance(keyword));
        titles.add(getString(R.string.txt_tag_search_user, intent.getIntExtra("user_cnt", 0)));
        // A null or empty URL leaves the web tab out, so the pager then has three pages and three
        // titles.
        if (webUrl != null && webUrl.length() > 0) {
            pages.add(FragmentTagSearchWeb.newInstance(webUrl));
            titles.add(getString(R.string.txt_tag_search_web));
        }

        ViewPager viewPager = (ViewPager) findViewById(R.id.tag_search_pager);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the fragment instance built in onCreate rather than a new one on each
                // call.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        ((TabLayout) findViewById(R.id.tag_search_tabs)).setupWithViewPager(viewPager);
    }
}
