/*
 * Shows one user's posts or bookmarks as a paged, swipe-refreshable list, with the user id, tab
 * and filter taken from the fragment arguments. loadPosts sends a request whose offset is the
 * number of items already held, or zero while refreshing is set, and successListener either
 * replaces or extends the shared items list before notifying ProfileItemAdapter. The flags
 * refreshing, loading and firstLoad are shared between the response callbacks and ScrollListener,
 * which asks for the next page when the user scrolls near the end. Event posts without link
 * metadata get a second request each, which fills that item in place. A swipe or a matching local
 * broadcast reloads the list from the top.
 */
package com.qualevel.moyamo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.adapter.ProfileItemAdapter;
import com.qualevel.moyamo.service.AngelBoardItem;
import com.qualevel.moyamo.service.AngelMetaTags;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.utils.CommonConst;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.qualevel.moyamo.utils.LoadDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ProfileList extends Fragment {

    private Context context;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private ProfileItemAdapter adapter;
    /**
     * Backing list handed to the adapter by reference, so every change here must be followed by a
     * notify call on the adapter.
     */
    private List<AngelBoardItem> items = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private Long creatorId = -1L;

    /**
     * Content type sent with every request; it starts as the "all" type and nothing in this
     * fragment changes it.
     */
    protected String mContentType = CommonConst.ContentType.all.name().toString();
    private int filter = 0;
    private int tabIndex = 0;
    private Long lastId = -1L;
    /**
     * Set by a refreshing response and read and cleared by ScrollListener, which then resets its
     * paging state for the new list.
     */
    private boolean firstLoad = true;
    /**
     * True from a page request until its success or error handling; while set, ScrollListener
     * issues no further requests.
     */
    private boolean loading = false;
    /**
     * When set, the next request starts from offset 0 and its successful response replaces the
     * list instead of appending to it.
     */
    private boolean refreshing = false;
    /**
     * Incremented for each request built; a success callback whose captured number no longer
     * matches it was overtaken by a newer request.
     */
    private int requestSeq = 0;
    private ImageView goTopButton;
    private boolean scrollToTop = false;
    private String serverDate = "";
    private Long selectedPostId = -1L;
    private Activity activity;
    private RefreshReceiver receiver;

    private RequestManager glideManager;

    /**
     * Builds the fragment with its arguments in a Bundle; onCreateView reads them back under the
     * same keys.
     */
    public static ProfileList newInstance(Long creator_id, int tabIndex, int filter) {
        ProfileList fragment = new ProfileList();
        Bundle args = new Bundle();
        args.putLong("creator_id", creator_id);
        args.putInt("tabidx", tabIndex);
        args.putInt("filter", filter);

        fragment.setArguments(args);
        return fragment;
    }

    public ProfileList() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();

        // The first load counts as a refresh, so it shows the loading dialog and starts at offset
        // 0. Setting loading also stops ScrollListener from paging before that first response
        // arrives.
        refreshing = true;
        loading = true;

        glideManager = Glide.with(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_fragment_item_list, container, false);
        context = container.getContext();

        refreshing = true;

        Bundle bundle = getArguments();
        creatorId = bundle.getLong("creator_id");
        tabIndex = bundle.getInt("tabidx");
        filter = bundle.getInt("filter");

        // Set the listener to be notified when a refresh is triggered via the swipe gesture
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.list_swipe_refresh_layout);
        // Configure the refreshing colors
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);

        // Set the adapter
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ProfileItemAdapter(context, items, glideManager, clickListener);

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ScrollListener());

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                loadPosts();
            }
        });

        goTopButton = (ImageView) view.findViewById(R.id.btn_go_top);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) goTopButton.getLayoutParams();
        // Keeps the go-to-top button 10dp from the right edge and 90dp from the bottom of the
        // list.
        params.setMargins(0, 0, CommonUtils.valueDip(context, 10), CommonUtils.valueDip(context, 90));

        goTopButton.setOnClickListener(clickListener);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Registered once the view exists, replacing any receiver from an earlier view, and
        // unregistered in onDestroy, so broadcasts can reload the list while the fragment is alive.
        if (receiver != null) LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        receiver = new RefreshReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("PROFILE_NEED_REFRESH"));

        // The first fetch runs as a refresh because onCreate and onCreateView both set refreshing.
        loadPosts();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the receiver registered in onViewCreated so it no longer holds a reference
        // to this fragment.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadPosts() {
        // The paging offset is the count of items already loaded, not a post id; with 40 items
        // held the next request asks from 40.
        Long lastPostId = items.size() + 0L;
        if (context == null) context = getActivity();
        if (refreshing) {
            LoadDialog.showLoading(context);
            // A refresh restarts paging from offset 0 regardless of how many items are currently
            // shown.
            lastPostId = 0L;
            lastId = -1L;
        }

        loading = true;

        if (tabIndex == 2) {    // 북마크
            AngelServiceHelper.RequestBookMarks(context, creatorId, mContentType, lastPostId, null, successListener(), errorListener());
        } else {
            // Both requests use the same success and error listeners, so the response handling
            // below serves either list.
            AngelServiceHelper.RequestUserPosts(context, creatorId, mContentType, filter, 0, lastPostId, successListener(), errorListener());
        }
    }

    private Response.Listener<AngelResponse> successListener() {
        // Each request captures its own sequence number; if a swipe refresh starts while a page
        // request is out, the counter moves from 3 to 4 and the older response is discarded.
        final int seq = ++requestSeq;
        return new Response.Listener<AngelResponse>() {

            @Override
            public void onResponse(AngelResponse response) {
                if (seq != requestSeq) return;
                if (response.code.equals("0")) {
                    // Keeps the last non-empty server date so the adapter can compare post times
                    // with server time.
                    if (response.date != null && response.date.length() > 0) serverDate = response.date;
                    if (response.result.posts != null && response.result.posts.size() != 0) {
                        // A refreshing response replaces the list, resets ScrollListener through
                        // firstLoad and asks for a jump to the top after the adapter is updated.
                        if (refreshing) {
                            items.clear();
                            firstLoad = true;
                            refreshing = false;

                            scrollToTop = true;
                        }

                        int pos = items.size();
                        items.addAll(response.result.posts);

                        // Only the items added by this response are checked, starting at the old
                        // size. Event posts that have events but no metadata URL get a metadata
                        // request keyed by their first event's goods number.
                        for (; pos < items.size(); pos++) {
                            if (items.get(pos).post_type.equals(CommonConst.ContentType.event.name().toString()) && items.get(pos).events != null && items.get(pos).events.size() > 0) {
                                if (items.get(pos).getMetaUrl() == null || items.get(pos).getMetaUrl().length() <= 0) {
                                    String url = items.get(pos).events.get(0).goods_no;
                                    requestMetaTag(pos, url);
                                }
                            }
                        }

                        adapter.notifyDataSetChanged();

                        int pp = items.size() - 1;
                        try {
                            // loading is cleared only after a non-empty page; the list is not
                            // empty here, so the index is in range.
                            lastId = items.get(pp).id - 1L;

                            adapter.set_Server_time(serverDate);

                            loading = false;

                            if (scrollToTop) {
                                layoutManager.scrollToPositionWithOffset(0, 10);
                                scrollToTop = false;
                            }
                        } catch (IndexOutOfBoundsException e) {
                            System.out.println("ProfileList : " + e.getMessage());
                        } catch (Exception e) {
                            System.out.println("ProfileList : " + e.getMessage());
                        }
                    } else {    // 게시물이 0건
                        // An empty page clears the list only when refreshing. loading is not
                        // cleared in this branch, so ScrollListener requests no further pages
                        // until the next swipe or broadcast reload.
                        if (refreshing) {
                            items.clear();
                            firstLoad = true;
                            refreshing = false;

                            scrollToTop = true;
                        }

                        if (items.size() == 0) {
                            adapter.notifyDataSetChanged();
                            layoutManager.scrollToPositionWithOffset(0, 10);
                        }
                    }

                } else if (response.code.equals("1")) {
                    adapter.notifyDataSetChanged();
                    loading = false;
                    String msg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showDialog(1, msg, true, -1L);
                }

                // Runs for every response that was not discarded, whatever its code, so the
                // spinner and the loading dialog always close.
                swipeRefresh.setRefreshing(false);
                LoadDialog.hideLoading();
            }
        };
    }

    private Response.ErrorListener errorListener() {
        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request keeps the current items, allows paging again and reports a
                // generic server error.
                adapter.notifyDataSetChanged();
                loading = false;

                LoadDialog.hideLoading();
                swipeRefresh.setRefreshing(false);
                showDialog(1, context.getResources().getString(R.string.server_error).toString(), true, -1L);
            }
        };
    }

    /**
     * Requests the next page while scrolling down once the end of the list comes within threshold
     * items, and shows the go-to-top button while scrolling up.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        private int threshold = 5;
        private int pageIndex = 0;
        private int prevTotal = 0;
        private boolean loadPending = true;
        private int anchorPosition = -1;
        int firstVisible;
        int visibleCount;
        int totalCount;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                visibleCount = layoutManager.getChildCount();
                totalCount = layoutManager.getItemCount();
                firstVisible = layoutManager.findFirstVisibleItemPosition();

                goTopButton.setVisibility(View.GONE);

                if (firstLoad) {
                    prevTotal = 0;
                    loadPending = true;
                    firstLoad = false;
                }

                // After a request, loadPending holds until the item count grows past the count
                // seen last time or the load has finished, so one scroll gesture cannot trigger
                // several requests.
                if (loadPending) {
                    if (totalCount > prevTotal || !loading) {
                        loadPending = false;
                        prevTotal = totalCount;
                        pageIndex++;
                    }
                }

                // With 20 items, 6 visible and the first visible at 10, 20 - 6 = 14 is at most 10
                // + 5 = 15, so the next page is requested.
                if (!loadPending && (totalCount - visibleCount) <= (firstVisible + threshold)) {
                    Log.d("ProfileList", "onScroll enter ########## loadPage ");
                    if (tabIndex == 2) {
                        // Bookmarks page further only when the list holds at least a full page of
                        // LIMIT_COUNT items.
                        if (!loading && totalCount >= AngelServiceHelper.LIMIT_COUNT.intValue()) {
                            loadPosts();
                            loadPending = true;
                        }
                    } else {
                        if (!loading) {
                            loadPosts();
                            loadPending = true;
                        }
                    }
                }
            } else {
                // This branch also runs when dy is zero; the button appears once the first visible
                // position is past 2.
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                if (firstVisible > 2) goTopButton.setVisibility(View.VISIBLE);
                else goTopButton.setVisibility(View.GONE);
            }
        }
    }

    private void openProfile(Long creator_id) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("creator_id", creator_id);
        intent.putExtra("need_refresh", true);
        // Brings an existing ProfileActivity to the front rather than adding a new one;
        // need_refresh asks it to reload.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * Shared by the adapter rows and the go-to-top button; it dispatches on the clicked view's id
     * and reads the post data from tags on that view.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.card_view: {
                    try {

                        String c_type = (String) view.getTag(R.id.TAG_CONTENT_TYPE);
                        Long p_id = (Long) view.getTag(R.id.TAG_POST_ID);
                        Long c_id = (Long) view.getTag(R.id.TAG_CREATOR_ID);
                        // Casting a missing tag to boolean throws, which the catch below logs
                        // instead of opening the detail screen.
                        boolean can_share = (boolean) view.getTag(R.id.TAG_CAN_SHARE);
                        boolean event_item = (boolean) view.getTag(R.id.TAG_EVENT_ITEM);

                        Intent intent = new Intent(view.getContext(), AngelBoardDetailActivity.class);
                        intent.putExtra("ContentType", c_type);
                        intent.putExtra("post_id", p_id);
                        intent.putExtra("creator_id", c_id);
                        intent.putExtra("can_share", can_share);
                        intent.putExtra("event_item", event_item);

                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // Started through the host activity, so the result for request code 20 is
                        // delivered to that activity's onActivityResult, not to this fragment.
                        getActivity().startActivityForResult(intent, 20);
                    } catch (IndexOutOfBoundsException e) {
                        System.out.println("ProfileList OOB : " + e.getMessage());
                    } catch (Exception e) {
                        System.out.println("ProfileList : " + e.getMessage());
                    }
                    break;
                }

                case R.id.creater_abata: {
                    try {
                        Long uid = (Long) view.getTag(R.id.TAG_CREATOR_ID);
                        openProfile(uid);
                    } catch (IndexOutOfBoundsException e) {
                        System.out.println("ProfileList : onClick board_creator_image OOB :  " + e.getMessage());
                    } catch (Exception e) {
                        System.out.println("ProfileList : onClick board_creator_image :  " + e.getMessage());
                    }

                    break;
                }

                case R.id.btn_go_top: {
                    layoutManager.scrollToPositionWithOffset(0, 10);
                    goTopButton.setVisibility(View.GONE);
                    break;
                }

                case R.id.ll_go_event: {
                    String event_id = (String) view.getTag(R.id.TAG_GOODS_NO);

                    // The goods number tagged on the view is turned into a shop URL, which opens
                    // in the in-app web view.
                    String url = AngelServiceHelper.RequestShopUrl(context, event_id);
                    Intent intent = new Intent(context, ShopWebViewActivity.class);
                    intent.putExtra("web_url_key", url);
                    startActivity(intent);
                    break;
                }
            }
        }
    };

    private void showDialog(int type, String msg, boolean setListener, final Long selectedId) {
        if (context == null) context = getActivity();

        final ConfDialog dialog = new ConfDialog(context, msg, type);
        // The dialog is shown only while the host activity is not finishing; the buttons are still
        // wired up either way.
        if (activity != null && !activity.isFinishing()) dialog.show();

        try {
            Button ok_btn = (Button) dialog.findViewById(R.id.btn_dialog_ok);
            // Any selectedId above -1 relabels OK as delete; the calls in this fragment pass -1,
            // so only type 3 changes the label, to cancel.
            if (selectedId != null && selectedId > -1) {
                ok_btn.setText(R.string.txt_delete);
            } else {
                if (type == 3) ok_btn.setText(R.string.txt_cancel);
            }

            ok_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (selectedId != null) {
                        selectedId.longValue();
                    }
                }
            });

            Button cancel_btn = (Button) dialog.findViewById(R.id.btn_dialog_cancel);

            cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            if (dialog.isShowing()) dialog.dismiss();
        }
    }

    private class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();

            // Broadcasts without extras are ignored; missing tabidx or filter extras read as 0.
            if (bundle == null) return;

            int tab_index = intent.getIntExtra("tabidx", 0);
            int post_filter = intent.getIntExtra("filter", 0);

            // Only the fragment whose tab index matches the broadcast reloads, so other tabs on
            // the same screen keep their lists.
            if (tab_index == tabIndex) {
                reloadOnBroadcast(tab_index, post_filter);
            }
        }
    }

    private void reloadOnBroadcast(int tab_idx, int filter) {

        if (tab_idx > -1) {
            refreshing = true;
            loadPosts();
        }
    }

    private void requestMetaTag(int pos, String url) {
        AngelServiceHelper.RequestMetaTagInfo(context, url, metaTagListener(pos), metaTagErrorListener(pos));
    }

    private Response.Listener<AngelResponse> metaTagListener(final int pos) {
        // Holds the item itself rather than its position, since a refresh or new page can move or
        // remove it before the response arrives.
        final AngelBoardItem target = items.get(pos);
        return new Response.Listener<AngelResponse>() {

            @Override
            public void onResponse(AngelResponse response) {
                if (response.code.equals("0")) {
                    if (response.result.metatag != null) {
                        AngelMetaTags mTag = response.result.metatag;

                        int idx = items.indexOf(target);
                        // The update is dropped if the item is no longer in the list or already
                        // has a metadata URL from another response.
                        if (idx >= 0 && (target.getMetaUrl() == null || target.getMetaUrl().length() <= 0)) {
                            AngelBoardItem boardItem = items.get(idx);
                            boardItem.setMetaUrl(mTag.url);
                            boardItem.setMetatTitle(mTag.title);
                            boardItem.setMetaDescription(mTag.description);
                            boardItem.setMetaImage(mTag.image);

                            items.set(idx, boardItem);
                            // Only the changed row is redrawn, not the whole list.
                            adapter.notifyItemChanged(idx);
                        }
                    }
                }
            }
        };
    }

    private Response.ErrorListener metaTagErrorListener(final int pos) {
        return new Response.ErrorListener() {

            // A failed metadata request is ignored and the item stays without link details.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        };
    }
}
