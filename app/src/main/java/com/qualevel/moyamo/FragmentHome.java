/*
 * Shows the home feed: a paged, pull-to-refresh list of posts fetched through AngelServiceHelper,
 * with a toolbar tied to the activity's drawer, a go-to-top button, search, and a floating button
 * that opens a bottom sheet for new posts. loadFeeds sends a request keyed by lastFeedId, and its
 * listener appends the returned feeds to the list shared with HomeItemAdapter, moves lastFeedId
 * past the last item, and for event posts without a meta URL calls requestMetaTags to fill link
 * metadata into that item later. The first view creation, pull-to-refresh and onResume's refresh
 * flag set reloadAll so the next response replaces the list, while EndlessScrollListener asks for
 * the next page near the end. A request sequence number drops responses from superseded feed
 * requests, and one click listener handles every tap by view id.
 */
package com.qualevel.moyamo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.adapter.BottomSheetAdapter;
import com.qualevel.moyamo.adapter.HomeItemAdapter;
import com.qualevel.moyamo.service.AngelFeed;
import com.qualevel.moyamo.service.AngelMetaTags;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.BottomSheetsItem;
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

/**
 * The host activity must implement OnHomeFragmentInteractionListener (checked in onAttach) and
 * must be a MoyamoMainActivity (cast in onCreateView).
 */
public class FragmentHome extends Fragment {


    /**
     * Set in onAttach and cleared in onDetach; used only to ask the activity to switch tabs when a
     * featured_event or issue card is tapped.
     */
    private OnHomeFragmentInteractionListener mListener;
    /**
     * Filled by onAttach before onCreateView runs; loadFeeds and showConfirmDialog fall back to
     * getActivity() if it is null.
     */
    private Context context;

    /**
     * Stays -1 until read from the "uid" preference; sent as the analytics user id on search and
     * shop clicks.
     */
    private Long userId = -1L;
    /**
     * The same list instance is handed to HomeItemAdapter and never reassigned, so the adapter
     * shows whatever this fragment adds or clears, once it is notified.
     */
    private List<AngelFeed> feeds = new ArrayList<>();

    protected String mContentType = CommonConst.ContentType.question.name().toString();
    private int pageOffset = 0;
    private int pageSize = 0;
    private int pageCount = 0;
    /**
     * Paging cursor sent to RequestFeeds: -1 asks for the newest posts, otherwise it holds the
     * last loaded item's id minus one.
     */
    private Long lastFeedId = -1L;
    /**
     * Set when a reload replaces the list; EndlessScrollListener consumes it to restart its
     * item-count baseline from zero.
     */
    private boolean needsPageReset = true;
    /**
     * True while a feed request is outstanding; the scroll listener will not start another page
     * while it is set.
     */
    private boolean isLoading = false;
    /**
     * When true, the next loadFeeds restarts from the newest post and the next successful response
     * clears the list before adding to it.
     */
    private boolean reloadAll = false;

    /**
     * Defers the jump to the top until the replacing page has been added, so the view does not
     * scroll to the top of an empty list.
     */
    private boolean scrollToTopPending = false;
    /**
     * Incremented for each feed request; a response listener only acts if its captured number
     * still matches, so a slow older response cannot overwrite a newer reload.
     */
    private int feedsRequestSeq = 0;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView goTopButton;
    private ImageView searchButton;

    private RequestManager requestManager;
    private LinearLayoutManager layoutManager;
    private HomeItemAdapter homeAdapter;
    private AppCompatActivity mainActivity;

    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;

    private BottomSheetDialog bottomSheetDialog;

    /**
     * Last non-empty date reported by the server, passed to the adapter after each appended page.
     */
    private String serverTime = "";
    private Long pendingId = -1L;

    public FragmentHome() {
        // Required empty public constructor
    }

    public static FragmentHome newInstance() {
        FragmentHome fragment = new FragmentHome();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The first loadFeeds (from onViewCreated) then runs as a full reload with the loading
        // dialog, and isLoading keeps the scroll listener from paging before that request is even
        // sent.
        reloadAll = true;
        isLoading = true;

        this.requestManager = Glide.with(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moyamo_home, container, false);

        // Casting throws ClassCastException if the fragment is hosted by any other activity.
        mainActivity = (MoyamoMainActivity)getActivity();
        toolbar = (Toolbar)view.findViewById(R.id.toolbar);
        mainActivity.setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.tab_1));
        // Reads the field set in onAttach, which the lifecycle runs before onCreateView.
        this.userId = CommonUtils.getPrefValue(context, "uid", -1L);

        DrawerLayout drawer = (DrawerLayout) mainActivity.findViewById(R.id.drawer_layout);
        // The toggle links the fragment's toolbar to the activity's drawer; its listener is
        // removed again in onDestroyView.
        drawerToggle = new ActionBarDrawerToggle(
                mainActivity, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(drawerToggle);

        // This local shadows the field; the layout manager uses the view's context while the
        // adapter below explicitly takes the field.
        Context context = view.getContext();

        swipeRefreshLayout  = (SwipeRefreshLayout)view.findViewById(R.id.list_swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);

        recyclerView = (RecyclerView)view.findViewById(R.id.list);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the feeds list itself plus the shared click listener, which also
        // receives taps on card views it creates.
        this.homeAdapter = new HomeItemAdapter(this.context, feeds, this.requestManager, clickListener);
        recyclerView.setAdapter(this.homeAdapter);
        recyclerView.addOnScrollListener(new EndlessScrollListener());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads from the newest post instead of appending.
                reloadAll = true;
                loadFeeds();
            }
        });

        goTopButton = (ImageView)view.findViewById(R.id.btn_go_top);
        goTopButton.setOnClickListener(clickListener);

        searchButton = (ImageView)view.findViewById(R.id.action_search);
        searchButton.setOnClickListener(clickListener);

        bindFloatingButton(view);
        return view;
    }

    private void bindFloatingButton(View view) {
        FloatingActionButton postButton = (FloatingActionButton) view.findViewById(R.id.floating_btn);

        postButton.setOnClickListener(clickListener);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // Starts the first request only after the view, adapter and refresh layout exist, since
        // the response handlers touch all of them.
        loadFeeds();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Synced here, after the activity is created, so the drawer icon matches the drawer's
        // current open or closed state.
        drawerToggle.syncState();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        // Fails fast at attach time rather than when a card tap later needs the listener.
        if (context instanceof OnHomeFragmentInteractionListener) {
            mListener = (OnHomeFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // Removing the listener added in onCreateView keeps toggles from piling up on the drawer
        // each time the view is recreated.
        DrawerLayout drawer = (DrawerLayout) mainActivity.findViewById(R.id.drawer_layout);
        drawer.removeDrawerListener(drawerToggle);
        super.onDestroyView();
    }

    @Override
    public void onResume() {

        super.onResume();

        // A static flag set outside this class; it is cleared before reloading so one request to
        // refresh causes one reload.
        if (MoyamoMainActivity._home_refresh) {
            MoyamoMainActivity._home_refresh = false;
            reloadAll = true;
            loadFeeds();

        }

        // Rebuilds the activity's options menu for this tab each time the fragment resumes.
        mainActivity.invalidateOptionsMenu();
    }

    private void showBottomSheet() {

        // Tapping the floating button while the sheet is open closes it instead of opening a
        // second one.
        if (dismissBottomSheet())
            return;

        List<BottomSheetsItem> bottomSheetsItemsList = new ArrayList<>();

        bottomSheetsItemsList.add(new BottomSheetsItem(R.string.bottom_sheet_q, R.drawable.btn_qna_normal));
        bottomSheetsItemsList.add(new BottomSheetsItem(R.string.bottom_sheet_s, R.drawable.btn_boast_normal));

        BottomSheetAdapter adapter = new BottomSheetAdapter(bottomSheetsItemsList);

        adapter.setOnItemClickListener(new BottomSheetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BottomSheetAdapter.ItemHolder item, int position) {
                // Position 0 opens a new question with request code 10, position 1 a boast post
                // with code 30; both start through the activity, so results reach the activity's
                // onActivityResult.
                if (position == 0) {
                    // QnA 등록
                    Intent postIntent = new Intent(context, AngelNewPostActivity.class);
                    getActivity().startActivityForResult(postIntent, 10);

                } else if (position == 1) {
                    // 자랑글 등록
                    Intent postIntent = new Intent(context, AngelNewBoastActivity.class);
                    getActivity().startActivityForResult(postIntent, 30);
                }

                FragmentHome.this.dismissBottomSheet();
            }
        });

        // Inflated with no parent because the dialog becomes its container in setContentView.
        View view = mainActivity.getLayoutInflater().inflate(R.layout.bottom_sheets_main, null);

        RecyclerView bottomSheetsRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        bottomSheetsRecyclerView.setHasFixedSize(true);
        bottomSheetsRecyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
        bottomSheetsRecyclerView.setAdapter(adapter);

        bottomSheetDialog = new BottomSheetDialog(mainActivity);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }


    private boolean dismissBottomSheet() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
            return true;
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Passes every result on to this fragment's child fragments.
        FragmentManager manager = getChildFragmentManager();
        List<Fragment> fragments = manager.getFragments();

        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    public interface OnHomeFragmentInteractionListener {
        void OnTabChangeListener(String tabName);

    }

    private void loadFeeds() {
        Long lastId = feeds.size() + 0L;

        if (context == null)
            context = getActivity();

        // A reload shows the blocking loading dialog and resets the cursor so the server returns
        // the newest page.
        if (reloadAll) {
            LoadDialog.showLoading(context);
            lastId = Long.parseLong("0");  // 최신으로 부터 가져오기
            lastFeedId = -1L;
        }

        isLoading = true;
        // Incremented before the listener is created, so the listener captures this request's
        // number.
        feedsRequestSeq++;

        AngelServiceHelper.RequestFeeds(context, lastFeedId, createFeedsListener(), createFeedsErrorListener());
    }

    private Response.Listener<AngelResponse> createFeedsListener() {
        final int seq = feedsRequestSeq;
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                // A response whose captured number is no longer current belongs to a superseded
                // request and is ignored entirely, including the spinner and dialog cleanup below.
                if (seq != feedsRequestSeq)
                    return;
                // Code "0" is success, "1" carries an error code; other codes only stop the
                // spinners at the end.
                if (response.code.equals("0")) {
                    if (response.date != null && response.date.length() > 0)
                        serverTime = response.date;

                    // An empty page during a reload still empties the list; during paging it
                    // leaves existing items in place.
                    if (response.result.feeds == null || response.result.feeds.size() == 0) {
                        if (reloadAll) {
                            feeds.clear();
                            needsPageReset = true;
                            reloadAll = false;
                            scrollToTopPending = true;
                        }

                        // Redraws only when the list is now empty, for example after a reload that
                        // returned nothing.
                        if (feeds.size() == 0) {
                            homeAdapter.notifyDataSetChanged();
                            layoutManager.scrollToPositionWithOffset(0, 10);
                        }
                    } else {
                        // The list is cleared here, on a successful response, not when the request
                        // is sent, so old items stay visible while a reload is pending.
                        if (reloadAll) {
                            feeds.clear();
                            needsPageReset = true;
                            reloadAll = false;
                            scrollToTopPending = true;
                        }

                        // Index of the first newly added item, so only this page is scanned for
                        // event posts.
                        int pos = feeds.size();
                        feeds.addAll(response.result.feeds);

                        for (int i = pos; i < feeds.size(); i++) {

                            // Only event posts with at least one event and no meta URL yet need
                            // link metadata fetched.
                            if (feeds.get(i).post_type.equals(CommonConst.ContentType.event.name().toString()) &&
                                    feeds.get(i).events != null &&
                                    feeds.get(i).events.size() > 0) {

                                if (feeds.get(i).getMetaUrl() == null || feeds.get(i).getMetaUrl().length() <= 0) {
                                    // The first event's goods number is what requestMetaTags sends
                                    // as its lookup value.
                                    String goodsNo = feeds.get(i).events.get(0).goods_no;

                                    requestMetaTags(i, goodsNo);
                                }
                            }

                        }

                        homeAdapter.notifyDataSetChanged();

                        int totalCount = feeds.size();
                        try {
                            // For example, if the last loaded item has id 1050, lastFeedId becomes
                            // 1049 and the next page starts below it; the list cannot be empty
                            // here because a non-empty page was just added.
                            lastFeedId = (feeds.get(totalCount - 1)).id - 1L;
                            homeAdapter.set_Server_time(serverTime);
                            isLoading = false;
                            if (scrollToTopPending) {
                                layoutManager.scrollToPositionWithOffset(0, 10);
                                scrollToTopPending = false;
                            }

                        } catch (IndexOutOfBoundsException ioob) {
                            System.out.println("HomeFragment : " + ioob.getMessage());
                        } catch (Exception ride) {
                            System.out.println("HomeFragment : " + ride.getMessage());
                        }
                    }

                } else if (response.code.equals("1")) {
                    homeAdapter.notifyDataSetChanged();
                    isLoading = false;
                    String message = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showConfirmDialog(1, message, true, -1L);
                }

                // Runs for every response that passed the sequence check, so the pull spinner and
                // loading dialog stop whatever the code was.
                swipeRefreshLayout.setRefreshing(false);
                LoadDialog.hideLoading();
            }
        };
    }

    private Response.ErrorListener createFeedsErrorListener() {
        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // Unlike the success listener, this one does not check the sequence number, so a
                // failure of any feed request clears isLoading and shows the server error dialog.
                homeAdapter.notifyDataSetChanged();
                isLoading = false;

                LoadDialog.hideLoading();
                swipeRefreshLayout.setRefreshing(false);

                showConfirmDialog(1, context.getResources().getString(R.string.server_error).toString(), true, -1L);
            }
        };
    }


    /**
     * Created with the fragment, before onCreateView hands it to the adapter and buttons; the
     * analytics tracker is fetched on every click, even for ids that do nothing.
     */
    private View.OnClickListener clickListener =  new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            Tracker tracker = ((AngelSharpApplication) FragmentHome.this.getActivity().getApplication()).getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
            switch (view.getId()) {
                case R.id.btn_go_top:
                    // Scrolls to the first item with a small offset and hides the button until the
                    // scroll listener shows it again.
                    layoutManager.scrollToPositionWithOffset(0, 10);
                    goTopButton.setVisibility(View.GONE);
                    break;

                case R.id.action_search:
                    Intent intent = new Intent(view.getContext(), SearchActivity.class);
                    getActivity().startActivity(intent);

                    String categorySearch =  getResources().getString(R.string.action_search);
                    tracker.set("&uid", userId.toString());
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("A_User_action")
                            .setAction("검색 버튼 선택")
                            .setLabel(categorySearch)
                            .build());
                    break;

                case R.id.floating_btn:
                    showBottomSheet();
                    break;

                // The card stores its goods number as a view tag; the helper turns it into a shop
                // URL opened in a web view.
                case R.id.ll_go_event:
                    String goodsNo = (String)view.getTag(R.id.TAG_GOODS_NO);
                    String webUrl = AngelServiceHelper.RequestShopUrl(context, goodsNo);
                    Intent shopIntent = new Intent(context, ShopWebViewActivity.class);
                    shopIntent.putExtra("web_url_key", webUrl);
                    startActivity(shopIntent);

                    String categoryEvent =  getResources().getString(R.string.nav_shop);
                    tracker.set("&uid", userId.toString());
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("A_User_action")
                            .setAction("모야모 샵이동")
                            .setLabel(categoryEvent)
                            .build());
                    break;

                // featured_event and issue cards switch tabs through the activity; any other card
                // opens the post detail with request code 20. A missing tag makes a cast or
                // boolean unboxing throw, which is caught and logged.
                case R.id.card_view:
                    try {
                        String sContentType = ((String) view.getTag(R.id.TAG_CONTENT_TYPE));

                        if (sContentType.equals(CommonConst.FeedsType.featured_event.name())) {
                            mListener.OnTabChangeListener(sContentType);
                            // Inside the switch, this break leaves the whole switch, skipping the
                            // detail screen.
                            break;
                        }

                        if (sContentType.equals(CommonConst.FeedsType.issue.name())) {
                            mListener.OnTabChangeListener(sContentType);
                            break;
                        }

                        Long postId = (Long) view.getTag(R.id.TAG_POST_ID);
                        Long creatorId = (Long) view.getTag(R.id.TAG_CREATOR_ID);
                        boolean canShare = (boolean) view.getTag(R.id.TAG_CAN_SHARE);
                        boolean bIsEventItem = (boolean) view.getTag(R.id.TAG_EVENT_ITEM);

                        Intent boardIntent = new Intent(view.getContext(), AngelBoardDetailActivity.class);
                        boardIntent.putExtra("ContentType", sContentType);
                        boardIntent.putExtra("post_id", postId);
                        boardIntent.putExtra("creator_id", creatorId);
                        boardIntent.putExtra("can_share", canShare);
                        boardIntent.putExtra("event_item", bIsEventItem);
                        boardIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        getActivity().startActivityForResult(boardIntent, 20);
                    } catch (IndexOutOfBoundsException ioob) {
                        System.out.println("HomeFragment OOB : " + ioob.getMessage());
                    } catch (Exception ride) {
                        System.out.println("HomeFragment : " + ride.getMessage());
                    }

                    break;

                // Opens the profile of the creator stored in the tapped avatar's tag.
                case R.id.creater_abata:
                    try {
                        Long creatorId = (Long) view.getTag(R.id.TAG_CREATOR_ID);

                        openCreatorProfile(creatorId);
                    } catch (IndexOutOfBoundsException ioob) {
                        System.out.println("HomeFragment : onClick board_creator_image OOB :  " + ioob.getMessage());
                    } catch (Exception ride) {
                        System.out.println("HomeFragment : onClick board_creator_image :  " + ride.getMessage());
                    }
                    break;

                // Issue and event sub-items open the detail screen with only content type and post
                // id, without creator or share extras.
                case R.id.issue_item1:
                case R.id.issue_item2:
                case R.id.issue_item3:
                case R.id.event_item1:
                case R.id.event_item2:
                case R.id.event_item3:
                    Long postId = (Long) view.getTag(R.id.TAG_POST_ID);
                    String tabName = (String) (view.getTag(R.id.TAG_CONTENT_TYPE));

                    Intent boardIntent = new Intent(view.getContext(), AngelBoardDetailActivity.class);
                    boardIntent.putExtra("ContentType", tabName);
                    boardIntent.putExtra("post_id", postId);

                    boardIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    getActivity().startActivityForResult(boardIntent, 20);

                    break;

                default:
                    break;
            }
        }
    };


    /**
     * REORDER_TO_FRONT brings an existing profile activity forward instead of stacking another;
     * need_refresh asks it to reload.
     */
    private void openCreatorProfile(Long creatorId) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("creator_id", creatorId);
        intent.putExtra("need_refresh", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }


    /**
     * Every call here passes type 1 and id -1, so the confirm button keeps its default label and
     * both of its branches just dismiss.
     */
    private void showConfirmDialog(int type, String message, boolean bClose, final Long id) {

        if (context == null)
            context = getActivity();

        final ConfDialog dialog = new ConfDialog(context, message, type);

        // Prevent BadTokenException
        if (mainActivity != null && !mainActivity.isFinishing()) {
            dialog.show();
        }

        // Buttons are wired even when the dialog was not shown; any exception while finding or
        // wiring them closes a showing dialog.
        try {
            Button ConfirmBtn = (Button) dialog.findViewById(R.id.btn_dialog_ok);
            // A non-negative id relabels the confirm button as delete, and type 3 relabels it as
            // cancel.
            if (id != null && id > -1) {
                ConfirmBtn.setText(R.string.txt_delete);
            } else if (type == 3) {
                ConfirmBtn.setText(R.string.txt_cancel);
            }

            ConfirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (id != null && id > -1) {
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                }
            });

            Button cancelBtn = (Button) dialog.findViewById(R.id.btn_dialog_cancel);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception ex) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Triggers paging: previousTotal remembers the item count when the last page was requested,
     * and loadingMore stays true until the count grows past it, which marks that page as arrived.
     */
    private class EndlessScrollListener extends RecyclerView.OnScrollListener {
        private int visibleThreshold = 5;
        private int firstVisibleItem, visibleItemCount, totalItemCount;
        private int pageIndex = 0;
        private int previousTotal = 0;
        private boolean loadingMore = true;
        private int lastPosition = -1;

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {

            // Only downward scrolling checks for paging; upward scrolling, or a zero delta, only
            // decides whether to show the go-to-top button.
            if (dy > 0) {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                goTopButton.setVisibility(View.GONE);

                // After a reload the list restarts from fewer items, so the old baseline would
                // block paging until the count passed it again.
                if (needsPageReset) {
                    previousTotal = 0;

                    loadingMore = true;
                    needsPageReset = false;
                }

                // For example, previousTotal 20 and now 40 items: the page arrived, loadingMore
                // clears and the baseline becomes 40.
                if (loadingMore) {
                    if (totalItemCount > previousTotal) {
                        loadingMore = false;
                        previousTotal = totalItemCount;
                        pageIndex++;
                    }
                }

                // Loads when the items beyond the visible ones fit within the threshold of the
                // first visible position: 40 items, 6 visible, first at 30 gives 34 <= 35, so a
                // page is requested.
                if (!loadingMore && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {

                    Log.d("HomeFragment", "onScroll enter ########## loadPage ");

                    if (!isLoading) {
                        loadFeeds();

                        // Set only when a request actually starts, so a blocked attempt is retried
                        // on the next scroll event.
                        loadingMore = true;
                    }
                }
            } else {
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // The go-to-top button appears once the first visible item is past position 2.
                if (firstVisibleItem > 2) {
                    goTopButton.setVisibility(View.VISIBLE);
                } else {
                    goTopButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The url parameter receives the event's goods number from the feeds listener.
     */
    private void requestMetaTags(int index, String url) {
        AngelServiceHelper.RequestMetaTagInfo(context, url, createMetaTagListener(index), createMetaTagErrorListener(index));
    }


    private Response.Listener<AngelResponse>createMetaTagListener(int index) {
        // Captures the item object, not its index, because a reload or new page can change the
        // list before the response arrives.
        final AngelFeed target = feeds.get(index);
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {

                if (response.code.equals("0")) {
                    if (response.result.metatag != null) {
                        AngelMetaTags tag = response.result.metatag;

                        // Checks the meta URL again because the item may have been filled in since
                        // the request was sent. Only the row now holding the captured item is redrawn.
                        int pos = feeds.indexOf(target);
                        if (pos >= 0 && (feeds.get(pos).getMetaUrl() == null || feeds.get(pos).getMetaUrl().length() <= 0)) {
                            AngelFeed feed = feeds.get(pos);
                            feed.setMetaUrl(tag.url);
                            feed.setMetatTitle(tag.title);
                            feed.setMetaDescription(tag.description);
                            feed.setMetaImage(tag.image);

                            feeds.set(pos, feed);
                            homeAdapter.notifyItemChanged(pos);
                        }
                    }
                }
            }
        };
    }

    /**
     * A failed lookup changes nothing, so the item keeps its empty meta fields.
     */
    private Response.ErrorListener createMetaTagErrorListener(int index) {
        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        };
    }
}
