/*
 * Shows a scrolling list of event posts that loads page by page from the server, with
 * pull-to-refresh, infinite scrolling and a back-to-top button. loadEvents sends an offset
 * request. Its reply listener drops stale replies, then appends to or replaces the shared items
 * list that the adapter draws. It then starts a meta-tag request for each new event item that
 * lacks one. The refreshing, loading, reloadPending and scrollToTopPending flags carry state
 * between loadEvents, the reply handlers and PagingScrollListener. One click listener serves the
 * list rows and the back-to-top button, switching on the clicked view's id.
 */
package com.qualevel.moyamo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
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
import com.qualevel.moyamo.adapter.EventItemAdapter;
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
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

public class RecommendEventList extends Fragment {

    private Activity activity;
    private Context context;
    /**
     * The adapter gets this same list instance, so each change here must be followed by a notify
     * call on the adapter before the rows update.
     */
    private List<AngelBoardItem> items = new ArrayList<AngelBoardItem>();
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout refreshLayout;
    private EventItemAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView goTopButton;
    /**
     * True while a page request is outstanding; PagingScrollListener starts no new page load while
     * it is set.
     */
    private boolean loading = false;
    /**
     * When true, the next loadEvents starts again from offset 0, and its reply replaces the list
     * instead of appending to it.
     */
    private boolean refreshing = false;
    private boolean scrollToTopPending = false;
    /**
     * Tells PagingScrollListener to reset its page counters on the next downward scroll; it is set
     * after each list replacement.
     */
    private boolean reloadPending = true;
    private Long nextCursor = -1L;
    private String keyword = "";
    private String serverTime = "";
    /**
     * Incremented as each events listener is built, so it holds the id of the latest request; it
     * starts at -1, so the first request gets id 0.
     */
    private Long lastRequestId = -1L;
    private int loadedCount = 0;
    private int retryCount = 0;

    private RequestManager glideManager;

    protected String mContentType = CommonConst.ContentType.event.name().toString();

    public static RecommendEventList newInstance() {
        RecommendEventList fragment = new RecommendEventList();

        return fragment;
    }

    public RecommendEventList() {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();

        // Indicate loading
        refreshing = true;
        // Together with refreshing above, this makes the first loadEvents from onViewCreated
        // request offset 0 and show the loading dialog.
        loading = true;

        glideManager = Glide.with(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_fragment_item_list, container, false);
        // Replaces the context stored in onAttach with the container's context, which the layout
        // manager, adapter and requests then use.
        context = container.getContext();

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.list_swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);

        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter receives the shared items list and itemClickListener, so row clicks arrive
        // in itemClickListener.
        adapter = new EventItemAdapter(context, items, glideManager, itemClickListener, mContentType);

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new PagingScrollListener());

        // A pull-to-refresh switches to refresh mode, so the request starts again at offset 0.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                loadEvents();
            }
        });

        goTopButton = (ImageView) view.findViewById(R.id.btn_go_top);
        goTopButton.setOnClickListener(itemClickListener);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadEvents();
    }

    private void loadEvents() {
        // The offset is the number of items already loaded; for example, with 20 items shown the
        // next page is requested from offset 20.
        Long startOffset = items.size() + 0L;
        if (context == null) {
            context = getActivity();
        }

        // In refresh mode the offset and cursor are reset, but the list is cleared only when the
        // reply arrives, so the old rows stay visible until then.
        if(refreshing){
            LoadDialog.showLoading(context);
            startOffset = 0L;
            nextCursor = -1L;
        }
        // Set before the request so the scroll listener cannot start a second page load while this
        // one is in flight.
        loading = true;
        // send offset cursor
        AngelServiceHelper.RequestGetEvents(
                context,
                startOffset,
                createEventsListener(),
                createErrorListener()
        );
    }

    /**
     * A fresh listener is built for each request while loadEvents assembles it, so the id it
     * captures belongs to the request it answers.
     */
    private Response.Listener<AngelResponse> createEventsListener() {
        return new Response.Listener<AngelResponse>() {
            // Only the reply to the most recent request is handled.
            private final long requestId = ++lastRequestId;

            @Override
            public void onResponse(AngelResponse response) {
                // Example: a first load gets id 0, and a pull-to-refresh sent before it answers
                // gets id 1; when the late reply for id 0 arrives, 0 != 1 and it is ignored, so
                // old data is never appended to the refreshed list.
                if (requestId != lastRequestId) {
                    return;
                }
                handleResponse(response);
            }

            public void handleResponse(AngelResponse response) {
                // Code "0" means success and "1" means failure; any other code only stops the
                // refresh indicator and hides the loading dialog below.
                String status = response.code;

                if (status.equals("0")) {
                    // success request
                    if (response.date != null && response.date.length() > 0) {
                        serverTime = response.date;
                    }

                    // An empty page in refresh mode empties the list; loading is not cleared on
                    // this path, so it stays true and scrolling starts no further page load.
                    if (response.result.posts == null || response.result.posts.size() == 0) {
                        if(refreshing){
                            items.clear();
                            reloadPending = true;
                            refreshing = false;
                            scrollToTopPending = true;
                        }

                        // Only an empty list needs a redraw here; when an empty page follows
                        // earlier pages, the existing rows stay as they are.
                        if (items.size() == 0) {
                            adapter.notifyDataSetChanged();
                            layoutManager.scrollToPositionWithOffset(0, 10);
                        }

                    } else {
                        // The list is replaced here rather than in loadEvents, so old rows are
                        // dropped only once new data is in hand; reloadPending makes the scroll
                        // listener restart its paging counts for the new list.
                        if(refreshing){
                            items.clear();
                            reloadPending = true;
                            refreshing = false;
                            scrollToTopPending = true;
                        }

                        // Only the rows just appended, from startIndex to the end, are scanned, so
                        // items from earlier pages are not asked for meta tags again.
                        int startIndex = items.size();
                        items.addAll(response.result.posts);
                        for (int i = startIndex; i < items.size(); i++) {
                            // An event post with at least one event and no meta URL gets a
                            // meta-tag lookup keyed by its first event's goods number;
                            // createMetaTagListener fills in the result later.
                            if (items.get(i).post_type.equals(CommonConst.ContentType.event.name().toString())) {
                                if(items.get(i).events != null && items.get(i).events.size() > 0) {
                                    if (items.get(i).getMetaUrl() == null || items.get(i).getMetaUrl().length() <=0) {
                                        String product_id = items.get(i).events.get(0).goods_no;
                                        requestMetaTag(i, product_id);
                                    }
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();

                        // items is non-empty here because posts was non-empty, so this is the last
                        // loaded item; the cursor becomes its id minus one, so id 500 gives 499.
                        int currentOffsetId = items.size() - 1;

                        try {
                            nextCursor = items.get(currentOffsetId).id - 1;
                            adapter.set_Server_time(serverTime);
                            // Clearing loading here lets PagingScrollListener request the next
                            // page.
                            loading = false;

                            // After a refresh, the list jumps back to the top once the new rows
                            // are in place.
                            if(scrollToTopPending) {
                                layoutManager.scrollToPositionWithOffset(0, 10);
                                scrollToTopPending = false;
                            }

                        } catch (IndexOutOfBoundsException e) {
                            System.out.println("RecommendEventList : " + e.getMessage());
                        } catch (Exception e) {
                            System.out.println("RecommendEventList : " + e.getMessage());
                        }
                    }

                } else if (status.equals("1")) {
                    // failed request
                    adapter.notifyDataSetChanged();
                    loading = false;

                   String message = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showDialog(1, message, true, -1L);
                }

                // Runs after each handled reply whatever its status, so the pull-to-refresh
                // spinner and the loading dialog end.
                refreshLayout.setRefreshing(false);
                LoadDialog.hideLoading();
            }
        };
    }

    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A transport failure clears loading so that a later scroll or pull can retry,
                // then shows a generic server error.
                adapter.notifyDataSetChanged();
                loading = false;
                LoadDialog.hideLoading();
                refreshLayout.setRefreshing(false);

                showDialog(1, context.getResources().getString(R.string.server_error).toString(), true, -1L);
            }
        };
    }

    private void showDialog(int dialogType, String dialogString, final boolean isBackButton, final Long itemId) {

        if (context == null) {
            context = getActivity();
        }

        final ConfDialog dig = new ConfDialog(context, dialogString, dialogType);

        // The dialog is shown only while the host activity exists and is not finishing.
        if(activity != null && !activity.isFinishing())
            dig.show();

        try {
            Button okButton = (Button) dig.findViewById(R.id.btn_dialog_ok);
            // An itemId of 0 or more relabels OK as delete, and dialog type 3 relabels it as
            // cancel; both callers here pass type 1 and -1, so the default label stays.
            if (itemId != null && itemId > -1L) {
                okButton.setText(R.string.txt_delete);
            } else {
                if (dialogType == 3)
                    okButton.setText(R.string.txt_cancel);
            }
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dig.dismiss();
                    if (itemId != null) {
                        itemId.longValue();
                    }
                }
            });
            Button cancelButton = (Button) dig.findViewById(R.id.btn_dialog_cancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dig.dismiss();
                }
            });
        } catch (Exception e) {
            // If the buttons cannot be found or wired, the dialog is dismissed rather than left
            // open.
            if (dig.isShowing()) {
                dig.dismiss();
            }
        }
    }

    /**
     * Each case reads what it needs from tags stored on the clicked view.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = null;

            switch (view.getId()) {
                case R.id.card_view:
                    // open detail view
                    try {
                        String contentType = (String) view.getTag(R.id.TAG_CONTENT_TYPE);
                        Long postId = (Long) view.getTag(R.id.TAG_POST_ID);
                        Long creatorId = (Long) view.getTag(R.id.TAG_CREATOR_ID);
                        // Casting a missing tag to boolean throws on unboxing; that is caught
                        // below and the click does nothing.
                        boolean canShare = (boolean) view.getTag(R.id.TAG_CAN_SHARE);
                        boolean isEventItem = (boolean) view.getTag(R.id.TAG_EVENT_ITEM);

                        intent = new Intent(view.getContext(), AngelBoardDetailActivity.class);
                        intent.putExtra("ContentType", contentType);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("creator_id", creatorId);
                        intent.putExtra("can_share", canShare);
                        intent.putExtra("event_item", isEventItem);

                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // Started through the host activity with request code 20, so the result
                        // goes to the activity's onActivityResult rather than to this fragment.
                        getActivity().startActivityForResult(intent, 20);

                    } catch (IndexOutOfBoundsException e) {
                        System.out.println("RecommendEventList OOB : " + e.getMessage());
                    } catch (Exception e) {
                        System.out.println("RecommendEventList : " + e.getMessage());
                    }
                    break;

                case R.id.creater_abata:
                    try {
                        Long creator_id = (Long) view.getTag(R.id.TAG_CREATOR_ID);
                        openProfile(creator_id);
                    } catch (IndexOutOfBoundsException e) {
                        System.out.println("RecommendEventList : onClick board_creator_image OOB :  " + e.getMessage());

                    } catch (Exception e) {
                        System.out.println("RecommendEventList : onClick board_creator_image :  " + e.getMessage());
                    }
                    break;

                case R.id.btn_go_top:
                    layoutManager.scrollToPositionWithOffset(0, 10);
                    goTopButton.setVisibility(View.GONE);
                    break;

                case R.id.ll_go_event:
                    String link = (String) view.getTag(R.id.TAG_GOODS_NO);
                    // The goods number tag is turned into a shop URL and opened in
                    // ShopWebViewActivity.
                    String url = AngelServiceHelper.RequestShopUrl(context, link);
                    intent =  new Intent(context, ShopWebViewActivity.class);
                    intent.putExtra("web_url_key", url);
                    startActivity(intent);

                    // 구글 애널리틱스
                    Long uid = (Long) CommonUtils.getPrefValue(context, "uid", -1L);

                    // After the shop opens, an analytics event is sent on the app tracker, tagged
                    // with the stored uid, or -1 if none is stored.
                    Tracker mTracker = ((AngelSharpApplication) getActivity().getApplication()).getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
                    mTracker.set("&uid", uid.toString());
                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("A_User_action")
                            .setAction("모야모 샵이동")
                            .setLabel("샵 이동")
                            .build());
                    break;
            }
        }
    };

    private void openProfile(Long user_id) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("creator_id", user_id);
        intent.putExtra("need_refresh", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    private int selectedPosition = -1;

    /**
     * On a downward scroll it waits until the pending page has arrived. It then loads the next
     * page once the last visible row is within visibleThreshold rows of the end. Scrolling up
     * shows the back-to-top button once the first visible row is past position 2.
     */
    private class PagingScrollListener extends RecyclerView.OnScrollListener {

        private int visibleThreshold = 5; // The minimum amount of items to have below your current scroll position before loading more.
        private int currentPage = 0;
        private int previousTotal = 0;
        private boolean isLoadingMore = true;
        private int scrollAnchor = -1;

        int firstVisibleItem, visibleItemCount, totalItemCount;

        public PagingScrollListener() {
            super();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                /* go top button visibility */
                goTopButton.setVisibility(View.GONE);
                // After a list replacement the old counts no longer apply, so paging restarts as
                // if the list were new.
                if (reloadPending) {
                    previousTotal = 0;
                    isLoadingMore = true;
                    reloadPending = false;
                }

                if (isLoadingMore) {
                    // isLoadingMore stays set until the item count grows past previousTotal or the
                    // fragment has no request in flight; then the new total becomes the baseline.
                    if (totalItemCount > previousTotal || !loading) {
                        isLoadingMore = false;
                        previousTotal = totalItemCount;
                        currentPage++;
                    }
                }

                // Example: 20 items, 6 visible and the first visible at position 10 give 20 - 6 =
                // 14 <= 10 + 5 = 15, so the next page is requested.
                if (!isLoadingMore && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    Log.d("RecommendEventList", "onScroll enter ########## loadPage ");
                    // A list shorter than AngelServiceHelper.LIMIT_COUNT never triggers a page
                    // load.
                    if (!loading && totalItemCount >= AngelServiceHelper.LIMIT_COUNT) {
                        loadEvents();
                        isLoadingMore = true;
                    }
                }
            } else {
                // This branch also runs when dy is 0.
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItem > 2) {
                    goTopButton.setVisibility(View.VISIBLE);
                } else {
                    goTopButton.setVisibility(View.GONE);
                }
            }
        }

    }

    private void requestMetaTag(int i, String product_id) {
        AngelServiceHelper.RequestMetaTagInfo(
                context,
                product_id,
                createMetaTagListener(i),
                createMetaTagErrorListener(i)
        );
    }


    private Response.Listener<AngelResponse> createMetaTagListener(final int position) {
        return new Response.Listener<AngelResponse>() {
            // Holds the item that was at this position when the request was made, so the reply can
            // check the row still holds the same object.
            private final AngelBoardItem target = items.get(position);

            @Override
            public void onResponse(AngelResponse response) {
                // Drops the reply if the list has shrunk or a different item now sits at this
                // position, so meta data never lands on the wrong row.
                if (position >= items.size() || items.get(position) != target) {
                    return;
                }
                handleResponse(response);
            }

            public void handleResponse(AngelResponse response) {
                String status = response.code;

                // success
                if (status.equals("0")) {
                    if (response.result.metatag != null) {
                        AngelMetaTags meta = response.result.metatag;
                        // The meta fields are filled only if still empty, then just that one row
                        // is redrawn.
                        if (items.get(position).getMetaUrl() == null || items.get(position).getMetaUrl().length() <= 0) {
                            AngelBoardItem item = items.get(position);
                            item.setMetaUrl(meta.url);
                            item.setMetatTitle(meta.title);
                            item.setMetaDescription(meta.description);
                            item.setMetaImage(meta.image);
                            items.set(position, item);
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        };
    }

    /**
     * Meta-tag lookup failures are ignored, and the row keeps its empty meta fields.
     */
    private Response.ErrorListener createMetaTagErrorListener(int i) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        };
    }


}
