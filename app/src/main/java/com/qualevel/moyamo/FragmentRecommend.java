/*
 * Builds the recommend tab: a toolbar tied to the activity's drawer, a ViewPager filled by
 * RecommendPagerAdapter with child fragments, and TabLayout tabs linked to it. Selecting a tab
 * broadcasts SUB_TAB_CHANGE with the new index through LocalBroadcastManager and reports a screen
 * view to the app tracker. A GO_RECOMMEND broadcast carrying tabidx moves the pager from outside.
 * The search button opens SearchActivity and logs a user-action event. onCreateView must run first
 * because it creates the drawer toggle that onActivityCreated syncs and onDestroyView removes.
 */
package com.qualevel.moyamo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualevel.moyamo.adapter.RecommendPagerAdapter;
import com.qualevel.moyamo.utils.CommonUtils;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class FragmentRecommend extends Fragment {
    private Context context;
	private RecommendPagerAdapter pagerAdapter;

	private AppCompatActivity activity;
	private Toolbar toolbar;
	private ActionBarDrawerToggle drawerToggle;
	private ViewPager viewPager;
	private ImageView searchButton;
    /**
     * Holds the last screen name: tab positions other than 0 and 1 keep the previous value, and
     * the search click overwrites it.
     */
    private String screenTitle = "";
    /**
     * Read from the uid preference on each view creation; with no stored value it stays -1 and the
     * tracker receives the text -1.
     */
    Long userId = -1L;
    private TabIndexReceiver tabReceiver;

	public static FragmentRecommend newInstance() {
		FragmentRecommend myFragment = new FragmentRecommend();
		return myFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_with_tab, container,
				false);

        context = rootView.getContext();
		activity = (MoyamoMainActivity) getActivity();
		toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);

		activity.setSupportActionBar(toolbar);
		toolbar.setTitle(getResources().getString(R.string.tab_2));
        userId = CommonUtils.getPrefValue(context,"uid", -1L);

        final DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(drawerToggle);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager makes the page fragments belong to this fragment, so they go
        // away with it.
        pagerAdapter = new RecommendPagerAdapter(context, getChildFragmentManager());

		viewPager = (ViewPager) view.findViewById(R.id.container);
		viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so neighbouring pages are
        // not rebuilt when swiping.
        viewPager.setOffscreenPageLimit(2);

		TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabs);
		// setupWithViewPager takes the tab titles from the adapter and keeps tab selection and the
		// shown page in step in both directions.
		tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                // Listeners for SUB_TAB_CHANGE get the index under r_cur_tab_idx, for example 1
                // after the second tab is chosen.
                LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(context);
                Intent intent = new Intent("SUB_TAB_CHANGE");
                intent.putExtra("r_cur_tab_idx", tabPosition);
                broadcaster.sendBroadcast(intent);

                switch(tabPosition) {
                    case 0:
                        screenTitle ="추천 > 이벤트";
                        break;
                    case 1:
                        screenTitle ="추천 > 이슈(질문/이야기)";
                        break;
                }

                // The cast requires the application to be AngelSharpApplication, which supplies
                // the shared tracker; the tracker is tagged with the user id before each hit.
                AngelSharpApplication application = (AngelSharpApplication) getActivity().getApplication();
                Tracker mTracker = application.getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
                mTracker.set("&uid", userId.toString());
                mTracker.setScreenName(screenTitle);
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

		searchButton = (ImageView) view.findViewById(R.id.action_search);
        searchButton.setOnClickListener(searchClickListener);

        tabReceiver = new TabIndexReceiver();
        // This receiver is unregistered in onDestroyView with the same context.
        LocalBroadcastManager.getInstance(context).registerReceiver(tabReceiver, new IntentFilter("GO_RECOMMEND"));
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so drawerToggle is already set and the icon reflects the
        // drawer's current state.
        drawerToggle.syncState();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.removeDrawerListener(drawerToggle);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(tabReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(context).unregisterReceiver(tabReceiver);
    }

    @Override
	public void onResume() {
		super.onResume();
    }

	private View.OnClickListener searchClickListener = new View.OnClickListener() {
		public void onClick(View v) {
            AngelSharpApplication application = (AngelSharpApplication) getActivity().getApplication();
            Tracker mTracker = application.getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
            mTracker.set("&uid", userId.toString());

			switch (v.getId()) {
				case R.id.action_search:
					Intent intent = new Intent(v.getContext(), SearchActivity.class);
					getActivity().startActivity(intent);

                    // The search action string becomes both the stored screen name and the event
                    // label.
                    screenTitle = getResources().getString(R.string.action_search);
                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("A_User_action")
                            .setAction("검색 버튼 선택")
                            .setLabel(screenTitle)
                            .build());
					break;

			}
		}
	};

    /**
     * Reads tabidx from the broadcast, defaulting to 0, and selects that page; when the page
     * changes, the linked tab is selected too.
     */
    private class TabIndexReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            int tabIndex = extras.getInt("tabidx", 0);
            viewPager.setCurrentItem(tabIndex);
        }
    }
}
