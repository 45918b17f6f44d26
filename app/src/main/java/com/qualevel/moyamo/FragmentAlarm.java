/*
 * Hosts the notification tabs inside the main activity. It installs its own toolbar as the
 * activity's action bar, ties that toolbar to the activity's navigation drawer, and builds a
 * ViewPager with two tabs for regular users or three for experts and managers. Tab changes are
 * broadcast locally and reported as analytics screen views. Each resume requests the notification
 * counts from the server: success stores them in fields, while an error code or a network failure
 * shows a confirmation dialog.
 */
package com.qualevel.moyamo;

import android.content.Context;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.adapter.AlarmPagerAdapter;
import com.qualevel.moyamo.service.AngelNoticeInfo;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class FragmentAlarm extends Fragment {
    private Context context;

    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;

    private ViewPager viewPager;
    private AlarmPagerAdapter pagerAdapter;

    private ImageView searchIcon;
    private String currentScreen = "";
    Long userId = -1L;

    private AppCompatActivity activity;

    /**
     * Number of pager tabs; onCreateView decides it from the stored role before onViewCreated
     * builds the adapter with it.
     */
    private int tabCount = 3;
    private String role = "member";
    private int postNotiCount = 0;
    private int chatNotiCount = 0;
    private int expertNotiCount = 0;
    private int unreadCount = 0;

    public FragmentAlarm() {
    }

    public static FragmentAlarm newInstance() {
        return new FragmentAlarm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_with_tab, container, false);
        context = rootView.getContext();

        // The host activity must be MoyamoMainActivity, or this cast throws ClassCastException;
        // the toolbar and the drawer below are wired into that activity.
        activity = (MoyamoMainActivity)getActivity();

        /** Setting up the toolbar */
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.tab_3));

        // The drawer lives in the activity's layout rather than the fragment's, so onDestroyView
        // must remove this listener again.
        DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);

        // A missing preference yields the empty string, which leads to the two-tab member layout.
        role = CommonUtils.getPrefValue(context, "my_role", "");
        if(role.equals("expert") || role.equals("manager")) {
            tabCount = 3;
        } else {
            tabCount = 2;
        }

        searchIcon = (ImageView) rootView.findViewById(R.id.action_search);
        searchIcon.setOnClickListener(this.searchClickListener);

        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // An offscreen limit equal to the tab count keeps every tab's page alive rather than
        // recreating it when it is swiped away.
        pagerAdapter = new AlarmPagerAdapter(context, getChildFragmentManager(), tabCount);
        viewPager = (ViewPager)rootView.findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(tabCount);

        TabLayout tabs = (TabLayout)rootView.findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int curIdx = tab.getPosition();

                // Receivers registered for SUB_TAB_CHANGE get the new tab index under
                // a_cur_tab_idx.
                LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
                Intent intent = new Intent("SUB_TAB_CHANGE");
                intent.putExtra("a_cur_tab_idx", curIdx);
                lbm.sendBroadcast(intent);

                // Index 2 exists only in the three-tab layout; currentScreen becomes the screen
                // name sent in the analytics hit below.
                switch (curIdx) {
                    case 0:
                        currentScreen = "알림 > 새소식";
                        break;
                    case 1:
                        currentScreen = "알림 > 1:1 대화";
                        break;
                    case 2:
                        currentScreen = "알림 > 고수방";
                        break;
                }

                Tracker tracker = ((AngelSharpApplication) getActivity().getApplication()).getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
                tracker.set("&uid", userId.toString());
                tracker.setScreenName(currentScreen);
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Syncing once the activity exists makes the toggle's icon match the drawer's current open
        // or closed state.
        drawerToggle.syncState();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the counts are refetched each time the fragment returns to the
        // foreground.
        refreshNotifications();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        if (drawerLayout != null && drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
        }
        super.onDestroyView();
    }

    /**
     * Reacts only to the search icon: it opens SearchActivity and logs a search-button event
     * labelled with the search screen name.
     */
    private View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Tracker tracker = ((AngelSharpApplication) getActivity().getApplication()).getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
            tracker.set("&uid", userId.toString());

            if (view.getId() == R.id.action_search) {
                Intent i = new Intent(view.getContext(), SearchActivity.class);
                getActivity().startActivity(i);
                currentScreen = getResources().getString(R.string.action_search);
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("A_User_action")
                        .setAction("검색 버튼 선택")
                        .setLabel(currentScreen)
                        .build());
            }
        }
    };

    private void refreshNotifications() {
        // Asynchronous Volley request; the result arrives in one of the two listeners built below.
        AngelServiceHelper.RequestNotiInfo(context, createSuccessListener(), createErrorListener());
    }

    private Response.Listener<AngelResponse> createSuccessListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                handleResponse(response);
            }

            public void handleResponse(AngelResponse response) {
                // Code '0' means success, and the counts change only when notification_info is
                // present; otherwise the previous values stay. Code '1' turns error_code into a
                // message and shows it. Any other code is ignored.
                if (response.code.equals("0")) {
                    if(response.result.notification_info != null) {
                        AngelNoticeInfo notinfo = response.result.notification_info;

                        postNotiCount = notinfo.post_noti;
                        chatNotiCount = notinfo.chat_noti;
                        expertNotiCount = notinfo.expert_noti; // currently not used
                    }

                } else if (response.code.equals("1")) {
                    // show the error message
                    String errMsg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    System.out.println("Moyamo Linkify Error code : " + response.result.error_code);

                    showConfDialog(1, errMsg);
                }
            }
        };
    }

    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley failure, network or otherwise, shows the generic server error text.
                String errMsg = context.getResources().getString(R.string.server_error).toString();
                showConfDialog(1, errMsg);
                System.out.println("Moyamo Linkify Server error ");
            }
        };
    }

    /**
     * Shows the dialog only while the activity exists and is not finishing; both the OK and the
     * cancel button just dismiss it. If wiring the buttons throws, the dialog is dismissed if it
     * is showing.
     */
    private void showConfDialog(final int _type, String errStr) {
        final ConfDialog dialog = new ConfDialog(context, errStr, _type);
        try {
            if(activity != null) {
                if (!activity.isFinishing()) {
                    dialog.show();
                }
            }

            Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog_ok);
            dialogButton.setText(R.string.txt_ok);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            Button dialogButton2 = (Button) dialog.findViewById(R.id.btn_dialog_cancel);
            dialogButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception de) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
