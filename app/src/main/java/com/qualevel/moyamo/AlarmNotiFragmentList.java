/*
 * Shows a list of alarm notifications under a single notice header, and loads more alarms as the
 * user scrolls down. setupViews sends the notice request and then the first alarm request. The
 * notice listener copies the first notice into notiValue, and the alarm listener appends pages to
 * alarmItems. The adapter holds both objects, so each listener mutates them and then calls
 * notifyDataSetChanged. A swipe, the "ALARMLIST_NEED_REFRESH" local broadcast, or the scroll
 * listener starts new requests, and a sequence counter makes the alarm listener drop replies to
 * superseded requests.
 */
package com.qualevel.moyamo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.adapter.AlarmNotiItemAdapter;
import com.qualevel.moyamo.service.AngelAlarmItem;
import com.qualevel.moyamo.service.AngelNotice;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.NotiValue;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.qualevel.moyamo.utils.LoadDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Clicks on rows arrive through clickListener, which is handed to the adapter; onItemClick repeats
 * that listener's card_view logic.
 */
public class AlarmNotiFragmentList extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * True while an alarm request is outstanding. It is set in onCreate and requestAlarms, and
     * cleared by a reply that has items, by a code "1" reply, or by a network error. The scroll
     * listener reads it before asking for another page.
     */
    private boolean loading;
    /**
     * While true, requestAlarms restarts at offset 0 with a loading dialog, and the next reply
     * with items replaces the list instead of extending it.
     */
    private boolean refreshing = false;
    /**
     * Set when a refresh has replaced the list, and consumed after the adapter is notified so that
     * the view scrolls back to the top.
     */
    private boolean scrollToTopPending = false;
    /**
     * Tells the scroll listener to reset its own counters after a refresh has shrunk the list.
     */
    private boolean firstPage = true;

    /**
     * URL of the first notice, opened when the notice header is clicked.
     */
    private String noticeUrl = "";
    private String noticeTitle = "";

    private Context context;
    private Activity activity;

    /**
     * Reset to -1 on refresh, and set to the last loaded id minus one after each page; a last id
     * of 120 gives 119.
     */
    private Long lastItemId = -1L;
    private int tabIndex = 0;

    private ImageView goTopButton;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;

    /**
     * Cleared before each notice request, so a reply replaces the old notices; only the first
     * element is displayed.
     */
    private List<AngelNotice> notices = new ArrayList<>();
    /**
     * The adapter holds this same list object, so any change must be followed by
     * notifyDataSetChanged.
     */
    private List<AngelAlarmItem> alarmItems = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    private AlarmNotiItemAdapter adapter;
    private RequestManager glideManager;

    private String filter = "";
    /**
     * Incremented for each alarm request, and each alarm listener captures the value at creation.
     * If a refresh sends request 3 while request 2 is pending, the reply to 2 is ignored.
     */
    private int alarmRequestSeq = 0;
    /**
     * Kept so that unregistering uses the same instance that was registered.
     */
    private RefreshReceiver refreshReceiver ;
    /**
     * Holds the notice fields for the adapter's header; it is filled by the notice listener.
     */
    private NotiValue notiValue = new NotiValue();

    /**
     * Stores the page index under "tabidx"; onCreateView reads it back into tabIndex.
     */
    public static AlarmNotiFragmentList newInstance(int page) {

        AlarmNotiFragmentList fragment = new AlarmNotiFragmentList();
        Bundle args = new Bundle();
        args.putInt("tabidx", page);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Logs any saved state and passes it to restoreState before calling super.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        if(savedInstanceState != null) {
            Log.d("AlarmNotiFragmentList", "savedInstanceState :" + savedInstanceState);
            restoreState(savedInstanceState);
        }

        Log.d("AlarmNotiFragmentList", "onActivityCreated view 1");

        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Uses the attaching activity as the context until onCreateView replaces it with the
     * container's context.
     */
    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        context = activity;
    }


    /**
     * Setting refreshing and loading here makes the first requestAlarms a full load from offset 0
     * with the loading dialog. The Glide request manager is tied to the activity and passed to the
     * adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();

        refreshing = true;
        loading = true;

        glideManager = Glide.with(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = container.getContext();

        View rootView = inflater.inflate(R.layout.common_fragment_item_list, container, false);

        tabIndex = getArguments().getInt("tabidx");
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        // Registered here and unregistered in onDestroy, or here when the view is created again.
        // Both calls must use the same receiver instance.
        if (refreshReceiver != null) LocalBroadcastManager.getInstance(context).unregisterReceiver(refreshReceiver);
        // The new receiver triggers refreshAll on each matching local broadcast.
        refreshReceiver = new RefreshReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(refreshReceiver, new IntentFilter("ALARMLIST_NEED_REFRESH"));

        // setupViews then sends the first notice and alarm requests.
        if(savedInstanceState != null) restoreState(savedInstanceState);

        setupViews(view);

    }


    /**
     * Order matters here: reload sends the notice request before the adapter exists, and the
     * notice listener calls adapter.notifyDataSetChanged when its reply is handled. The alarm
     * request is sent last, after the adapter and scroll listener are in place.
     */
    private void setupViews(View rootView) {

        reload();

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.list_swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter receives the same alarmItems and notiValue objects the listeners mutate,
        // plus clickListener for row and notice clicks.
        adapter = new AlarmNotiItemAdapter(context, 0, alarmItems, glideManager,notiValue, clickListener);

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessScrollListener());

        swipeRefresh.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Notices are requested first. refreshing is set only before requestAlarms,
                // because only the alarm request reads it to reset the offset to 0.
                requestNotices();
                refreshing = true;
                requestAlarms();

            }
        }
        );


        goTopButton = (ImageView) rootView.findViewById(R.id.btn_go_top);
        goTopButton.setOnClickListener(clickListener);

        // refreshing is still true from onCreate, so this request starts at offset 0 and shows the
        // loading dialog.
        requestAlarms();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onViewCreated.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(refreshReceiver);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    private void restoreState(Bundle savedInstanceState) {

    }


    private void reload() {
        requestNotices();
    }



    /**
     * Notices are always fetched from offset 0. The context falls back to the activity when it has
     * not been set yet.
     */
    private void requestNotices() {

        Long offset = 0L;

        if(context == null) context = getActivity();

        notices.clear();
        offset = 0L;

        AngelServiceHelper.RequestNotices(context, offset, noticeListener(), noticeErrorListener());
    }


    /**
     * A code "0" reply with notices copies the first notice into notiValue, with null fields
     * replaced by empty strings. Its publish date is made relative to the server's reply date
     * through CommonUtils.Time_Difference. A code "1" reply shows the mapped error message, and
     * other codes are ignored.
     */
    private Response.Listener<AngelResponse> noticeListener() {
        return new Response.Listener<AngelResponse>() {

            @Override
            public void onResponse(AngelResponse response) {

                handleResponse(response);
            }


            public void handleResponse(AngelResponse response) {

                if (response.code.equals("0")) {
                    String current_time = "";

                    if (response.date != null && response.date.length() > 0) {
                        current_time = response.date;
                    }
                    // With no notices, notiValue keeps its previous values; only emptyLayout, when
                    // present, is hidden.
                    if (response.result.notices != null && response.result.notices.size() != 0) {

                        notices.addAll(response.result.notices);

                        noticeTitle = (notices.get(0).title == null) ? "" : notices.get(0).title;
                        String post_time = (notices.get(0).publish_date == null) ? "" : notices.get(0).publish_date;
                        post_time = CommonUtils.Time_Difference(post_time, current_time);
                        String noticeDescription = (notices.get(0).description == null) ? "" : notices.get(0).description;
                        noticeUrl = (notices.get(0).url == null) ? "" : notices.get(0).url;

                        notiValue.setNoticeTitle(noticeTitle);
                        notiValue.setNoticeDate(post_time);
                        notiValue.setNoticeCotent(noticeDescription);
                        notiValue.setNoticeUrl(noticeUrl);
                        adapter.notifyDataSetChanged();

                    } else if (emptyLayout != null) {
                        emptyLayout.setVisibility(View.GONE);
                    }
                } else if (response.code.equals("1")) {
                    String msg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showDialog(1, msg, true, -1L);
                }

            }
        };
    }


    /**
     * Any network failure of the notice request shows the generic server error dialog.
     */
    private Response.ErrorListener noticeErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showDialog(1, context.getResources().getString(R.string.server_error).toString(), true, -1L);
            }
        };
    }


    /**
     * A refresh requests from offset 0 and clears lastItemId. Otherwise the offset is the number
     * of items already loaded, so 20 loaded items give an offset of 20 for the next page.
     */
    private void requestAlarms() {

        Long offset = 0L;

        if(context == null) context = getActivity();

        if(refreshing) {
            LoadDialog.showLoading(context);
            offset = 0L;
            lastItemId = -1L;
        } else {
            offset = (long) alarmItems.size();
        }

        loading = true;

        // The counter is incremented before alarmListener() is built, so that listener captures
        // this request's number.
        alarmRequestSeq++;
        AngelServiceHelper.RequestAlarmNotices(context, offset, alarmListener(), alarmErrorListener());
    }


    /**
     * Reads the tags set on the row view, marks that item read, and opens the detail screen.
     * SINGLE_TOP with REORDER_TO_FRONT brings an existing detail activity forward rather than
     * stacking another. A missing tag or a bad position throws, and the exception is printed and
     * swallowed.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            String ContentType = (String) v.getTag(R.id.TAG_CONTENT_TYPE);
            Long creator_id = (Long) v.getTag(R.id.TAG_CREATOR_ID);
            Long post_id = (Long) v.getTag(R.id.TAG_POST_ID);
            String activity_type = (String) v.getTag(R.id.TAG_ACTIVE_TYPE);
            Integer itemPosition = (Integer) v.getTag(R.id.TAG_POSITION_ID);

            alarmItems.get(itemPosition).unread = false;

            adapter.notifyDataSetChanged();

            Intent intent = new Intent(v.getContext(), AngelBoardDetailActivity.class);
            intent.putExtra("from_noti", true);
            intent.putExtra("ContentType", ContentType);
            intent.putExtra("post_id", post_id);
            intent.putExtra("creator_id", creator_id);
            intent.putExtra("Activity_type", activity_type);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            getActivity().startActivity(intent);
        } catch (Exception e) {
            System.out.println("AlarmNotiFragmentList : " + e.getMessage());
        }
    }

    /**
     * Triggers a full refresh of notices and alarms on each "ALARMLIST_NEED_REFRESH" local
     * broadcast.
     */
    private class RefreshReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive( Context context, Intent intent ){
            refreshAll();
        }
    }


    /**
     * Dispatches on the clicked view's id. The top button and the notice header are handled here,
     * and so are the alarm cards the adapter wires to this listener.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            List<String> authors = new ArrayList<>();

            switch (v.getId()) {
                case R.id.btn_go_top:

                    // Scrolls to the first item, offset 10 pixels from the top, and hides the
                    // button until the scroll listener shows it again.
                    layoutManager.scrollToPositionWithOffset(0, 10);
                    goTopButton.setVisibility(View.GONE);

                    break;

                case R.id.notice_item_main:
                    Intent intent = new Intent(v.getContext(), WebViewActivity.class);

                    // Opens the URL stored by the notice listener; it is an empty string until a
                    // notice has arrived.
                    intent.putExtra("web_url_key", noticeUrl);
                    intent.putExtra("activity_title", getResources().getString(R.string.txt_notice_info).toString());

                    startActivity(intent);
                    break;

                case R.id.card_view:

                    try {
                        String ContentType = (String) v.getTag(R.id.TAG_CONTENT_TYPE);
                        Long creator_id = (Long) v.getTag(R.id.TAG_CREATOR_ID);
                        Long post_id = (Long) v.getTag(R.id.TAG_POST_ID);
                        String activity_type = (String) v.getTag(R.id.TAG_ACTIVE_TYPE);
                        Integer position = (Integer) v.getTag(R.id.TAG_POSITION_ID);

                        // Marks the tapped item read before the detail screen opens, so the list
                        // redraws it as read.
                        alarmItems.get(position).unread = false;

                        adapter.notifyDataSetChanged();

                        intent = new Intent(v.getContext(), AngelBoardDetailActivity.class);
                        intent.putExtra("from_noti", true);
                        intent.putExtra("ContentType", ContentType);
                        intent.putExtra("post_id", post_id);
                        intent.putExtra("creator_id", creator_id);
                        intent.putExtra("Activity_type", activity_type);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                        getActivity().startActivity(intent);

                    } catch(IndexOutOfBoundsException e) {
                        System.out.println("AlarmNotiFragmentList OOB : " + e.getMessage());
                    } catch (Exception e) {
                        System.out.println("AlarmNotiFragmentList : " + e.getMessage());
                    }


                    break;

                default:
                    break;
            }
        }
    };



    /**
     * Drops replies to superseded requests. On code "0" it appends the page, or replaces the list
     * during a refresh. Every non-stale reply then stops the swipe indicator and hides the loading
     * dialog.
     */
    private Response.Listener<AngelResponse> alarmListener() {

        return new Response.Listener<AngelResponse>() {

            // Captured when the listener is created, which is right after requestAlarms increments
            // the counter.
            private final int seq = alarmRequestSeq;

            @Override
            public void onResponse(AngelResponse response) {

                handleResponse(response);
            }


            public void handleResponse(AngelResponse response) {

                if (seq != alarmRequestSeq) return;

                if (response.code.equals("0")) {
                    String current_time = "";

                    if (response.date != null) {
                        if (response.date.length() > 0) {
                            current_time = response.date;
                        }
                    }

                    if (response.result.notifications != null && response.result.notifications.size() != 0) {
                        // The list is cleared only when new items arrive, so the old items stay
                        // visible until the replacement is ready.
                        if (refreshing) {
                            alarmItems.clear();
                            firstPage = true;
                            refreshing = false;
                            scrollToTopPending = true;
                        }

                        alarmItems.addAll(response.result.notifications);
                        int last = alarmItems.size() - 1;
                        // The last loaded item's id minus one: if the final item has id 57,
                        // lastItemId becomes 56.
                        lastItemId = alarmItems.get(last).id - 1L;

                        adapter.notifyDataSetChanged();
                        loading = false;

                        // Scrolling happens after the adapter is notified, so the layout manager
                        // already sees the new items.
                        if(scrollToTopPending) {
                            layoutManager.scrollToPositionWithOffset(0, 10);
                            scrollToTopPending = false;
                        }

                    } else {

                        // An empty page with a non-empty list and no refresh means the end was
                        // reached, and nothing changes. An empty reply to a refresh clears the old
                        // items. In both cases loading stays true.
                        if(alarmItems.size() == 0) {
                            adapter.notifyDataSetChanged();
                        } else if(refreshing) {
                            alarmItems.clear();
                            firstPage = true;
                            refreshing = false;
                            scrollToTopPending = true;
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else if (response.code.equals("1")) {
                    // A server-reported error: the message is mapped from the error code and shown
                    // in a dialog.
                    adapter.notifyDataSetChanged();

                    loading = false;
                    String msg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showDialog(1, msg, true, -1L);
                }

                swipeRefresh.setRefreshing(false);
                LoadDialog.hideLoading();

            }
        };
    }


    /**
     * This path has no sequence check. It clears loading and the indicators but leaves refreshing
     * as it was, so a failed refresh makes the next request start from 0 again.
     */
    private Response.ErrorListener alarmErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                adapter.notifyDataSetChanged();

                loading = false;
                LoadDialog.hideLoading();

                swipeRefresh.setRefreshing(false);

                showDialog(1, context.getResources().getString(R.string.server_error).toString(), true, -1L);
            }
        };
    }


    /**
     * Builds a ConfDialog and shows it only while the activity is not finishing. The OK label
     * becomes delete when itemId is at least 0, or cancel for type 3. All calls here pass type 1
     * and -1, so the default label stays. Both buttons dismiss the dialog, and any exception while
     * wiring them dismisses it.
     */
    private void showDialog(int type, String msg, boolean cancelable, Long itemId) {

        if(context == null) context = getActivity();

        final ConfDialog dialog = new ConfDialog(context, msg, type);

        if (activity != null && !(activity.isFinishing())) {
            dialog.show();
        }

        try {
            Button btnOk = (Button) dialog.findViewById(R.id.btn_dialog_ok);

            if ((itemId != null) && (itemId > -1L)) {
                btnOk.setText(R.string.txt_delete);
            } else if (type == 3) {
                btnOk.setText(R.string.txt_cancel);
            }

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Button btnCancel = (Button) dialog.findViewById(R.id.btn_dialog_cancel);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            if (dialog.isShowing()) dialog.dismiss();
        }
    }


    /**
     * refreshing is set before both requests, so requestAlarms restarts at offset 0 and its reply
     * replaces the list.
     */
    private void refreshAll() {
        refreshing = true;
        requestNotices();
        requestAlarms();
    }


    /**
     * Has its own loading flag, which is true from a page request until the adapter's item count
     * grows. A downward scroll checks whether to fetch the next page. Any other scroll only
     * decides whether the go-top button is visible.
     */
    public class EndlessScrollListener extends RecyclerView.OnScrollListener {

        private int threshold = 5;
        private int pageCount = 0;
        private int previousTotal = 0;
        private boolean loading = true;

        int visibleCount, totalCount, firstVisible;

        /**
         * Private, so only the fragment creates this listener.
         */
        private EndlessScrollListener() {}

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {

            if(dy > 0) {
                visibleCount = layoutManager.getChildCount();
                totalCount = layoutManager.getItemCount();
                firstVisible = layoutManager.findFirstVisibleItemPosition();

                goTopButton.setVisibility(View.GONE);

                // After a refresh the item count drops. Without resetting previousTotal, the
                // growth check below would wait until the count exceeded the old, larger total.
                if(firstPage) {
                    previousTotal = 0;
                    loading = true;
                    firstPage = false;
                }

                // If previousTotal is 20 and the count reaches 40, the flag clears, previousTotal
                // becomes 40 and pageCount becomes 1.
                if(loading) {
                    if(totalCount > previousTotal) {
                        loading = false;
                        previousTotal = totalCount;
                        pageCount++;
                    }
                }

                // near the end of the list: request the next page unless a request is already running
                if(!loading && (totalCount - visibleCount) <= (firstVisible + threshold)) {
                    // With 40 items, 8 visible and the first visible at 27, the check is 32 <= 32,
                    // so this runs; with the first visible at 26 it does not.
                    Log.d("AlarmNotiFragmentList", "onScroll enter ########## loadPage ");
                    // Also requires that no fragment request is outstanding and at least
                    // LIMIT_COUNT items are loaded, so a first page shorter than that limit never
                    // pages further.
                    if(!AlarmNotiFragmentList.this.loading && totalCount >= AngelServiceHelper.LIMIT_COUNT.intValue()) {
                        requestAlarms();
                        // Blocks further page requests until the item count grows past
                        // previousTotal.
                        loading = true;
                    }
                }

            } else  {
                // Covers upward scrolls and dy of 0. The go-top button appears once the first
                // visible position is greater than 2.
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                if (firstVisible > 2 ) {
                    goTopButton.setVisibility(View.VISIBLE);
                } else {
                    goTopButton.setVisibility(View.GONE);
                }
            }
        }
    }
}
