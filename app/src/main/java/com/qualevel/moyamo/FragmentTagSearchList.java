/*
 * Shows a paged, swipe-refreshable list of board posts that match a keyword id and content type.
 * The posts come from the general timeline or, when opened from a profile, from the user's own
 * posts or bookmarks chosen by tabIndex. onCreate sets refreshing and loading, so the first
 * onResume calls loadPosts, which sends a request whose listener is stamped with a sequence
 * number. Its response replaces or extends items and moves the paging cursor lastId.
 * EndlessScrollListener calls loadPosts again near the end of the list, and the shared loading
 * flag keeps scrolling from starting a request while one is pending.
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
import com.qualevel.moyamo.adapter.ProfileItemAdapter;
import com.qualevel.moyamo.service.AngelBoardItem;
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

public class FragmentTagSearchList extends Fragment {
	private Context context;
    private Activity activity;
	private RecyclerView recyclerView;
	private ProfileItemAdapter adapter;
	private LinearLayoutManager layoutManager;
	/**
	 * The adapter shows this list directly: listeners change it and then call
	 * notifyDataSetChanged, so the list object itself must not be replaced.
	 */
	private List<AngelBoardItem> items = new ArrayList<AngelBoardItem>();
    private SwipeRefreshLayout refreshLayout;
    /**
     * True from creation and from swipe-to-refresh until a response arrives. It makes loadPosts
     * start from the top, and the next non-empty response clears the list first.
     */
    private boolean refreshing = false;
    /**
     * Each response listener captures the value after incrementing it. A response whose number is
     * no longer the latest is dropped, so only the newest request updates the list.
     */
    private int requestSeq = 0;
    private boolean scrollToTopPending = false;
    /**
     * True while a request is pending; the scroll listener only asks for another page when it is
     * false.
     */
    private boolean loading;
    /**
     * Set again on refresh so the scroll listener restarts its own page counting for the new list.
     */
    private boolean firstPage = true;
    /**
     * Paging cursor: one less than the id of the last listed post, reset to -1 on refresh.
     */
    private Long lastId = -1L;
    private String serverDate = "";
    private RequestManager glide;
    private ImageView goTopButton;
    private int filter = 0;
    private int sortBy = 0;
    private boolean fromProfile = false;
    private int tabIndex = -1;
    private String contentType = CommonConst.ContentType.question.name().toString();
    private String keywordId = "";
    private int counter = 0;

    /**
     * The sort value is stored under softby, the same key onCreateView reads; changing only one
     * side would make it read 0.
     */
    public static FragmentTagSearchList newInstance(String contentType, String keyword, int filter, int sortBy, boolean fromProfile, int tabIndex) {
        FragmentTagSearchList myFragment = new FragmentTagSearchList();
        Bundle args = new Bundle();
        args.putString("content_type", contentType);
        args.putString("keyword_id", keyword);
        args.putInt("filter", filter);
        args.putInt("softby", sortBy);
        args.putBoolean("from_profile", fromProfile);
        args.putInt("tabidx", tabIndex);

        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
	public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Log.d("FragmentTagSearchList", "savedInstanceState :" + savedInstanceState);
            restoreState(savedInstanceState);
        }

        Log.d("FragmentTagSearchList","onActivityCreated view 1");
		super.onActivityCreated(savedInstanceState);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        refreshing = true;
        loading = true;
        // The Glide request manager is made once per fragment instance, before any view exists,
        // and setupViews hands it to the adapter.
        glide = Glide.with(activity);
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container's context replaces the one stored by onAttach.
        context = container.getContext();

        View v = inflater.inflate(R.layout.common_fragment_item_list, container, false);
        Bundle args = getArguments();
        contentType = args.getString("content_type");
        keywordId = args.getString("keyword_id");
        filter = args.getInt("filter");
        sortBy = args.getInt("softby");
        fromProfile = args.getBoolean("from_profile");
        tabIndex = args.getInt("tabidx");

        return v;
	}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null)
            restoreState(savedInstanceState);

        setupViews(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

 	private void setupViews(View view) {
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.list_swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);

        recyclerView = (RecyclerView) view.findViewById(R.id.list);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ProfileItemAdapter(context, items, glide, itemClickListener);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new FragmentTagSearchList.EndlessScrollListener());
        // Swipe-to-refresh sets refreshing before loading, so the request starts from the top and
        // the list is cleared when posts come back.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                refreshing = true;
                loadPosts();
            }
        });

        goTopButton = (ImageView) view.findViewById(R.id.btn_go_top);
        goTopButton.setOnClickListener(itemClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Loads on the first resume, because refreshing is set in onCreate, and whenever the
            // list is empty; returning to a filled list leaves it as it was.
            if (refreshing || items.size() == 0)
                loadPosts();
        }
        catch (Exception e) {
            System.out.println("FragmentTagSearchList onResume : "+e.getMessage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void loadPosts() {
        if (context == null)
            context = getActivity();

        // The offset counts listed items and is only passed to the bookmark request. With 20 items
        // and no refresh it is 20, while a refresh forces 0 and lastId -1.
        Long start_offset = 0L;
        if (refreshing) {
            LoadDialog.showLoading(context);
        }
        else {
            start_offset = items.size() + 0L;
        }

        if (refreshing) {
            start_offset = 0L;
            lastId = -1L;
        }

        loading = true;

        // Profile lists pick the request by tabIndex: 0 and 1 call the user timeline with the flag
        // true or false, and 2 loads bookmarks by offset; other values send no request.
        if (fromProfile) {
            Long userId = CommonUtils.getPrefValue(context, "uid", -1L);

            if (tabIndex == 0)
                AngelServiceHelper.RequestUserPostsTimeLine(context, userId, true, contentType, lastId, null, keywordId, createResponseListener(), createErrorListener());
            else if (tabIndex == 1)
                AngelServiceHelper.RequestUserPostsTimeLine(context, userId, false, contentType, lastId, null, keywordId, createResponseListener(), createErrorListener());
            else if (tabIndex == 2)
                AngelServiceHelper.RequestBookMarks(context, userId, contentType, start_offset, keywordId, createResponseListener(), createErrorListener());
        }
        else {
            // Each call builds fresh listeners, which bumps requestSeq and makes earlier pending
            // responses stale.
            AngelServiceHelper.RequestPostsTimeLine(context, contentType, lastId, null, keywordId, createResponseListener(), createErrorListener());
        }
    }

    private Response.Listener<AngelResponse> createResponseListener() {
        final int seq = ++requestSeq;
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                if (seq != requestSeq) return;
                // Code 0 is success and code 1 carries an error to show; any other code only stops
                // the refresh spinner and the loading dialog.
                if (response.code.equals("0")) {
                    if (response.date != null && response.date.length() > 0) {
                        serverDate = response.date;
                    }
                    // An empty next page leaves items and loading unchanged. A still-true loading
                    // then stops further scroll requests, which ends paging. An empty refresh
                    // clears the list.
                    if (response.result.posts != null && response.result.posts.size() != 0) {
                        if (refreshing) {
                            items.clear();
                            // refresh
                            firstPage = true;
                            refreshing = false;
                            scrollToTopPending = true;
                        }

                        items.addAll(response.result.posts);

                        int lastIndex = items.size() - 1;
                        // For example, if the last item now has id 1050, the next page is
                        // requested from 1049.
                        lastId = items.get(lastIndex).id - 1L;

                        adapter.set_Server_time(serverDate);
                        adapter.notifyDataSetChanged();

                        // Clearing loading here lets the scroll listener ask for the next page.
                        loading = false;
                        // After a refresh the list jumps back to the first item, placed 10 pixels
                        // from the top.
                        if (scrollToTopPending) {
                            layoutManager.scrollToPositionWithOffset(0, 10);
                            scrollToTopPending = false;
                        }
                    } else if (refreshing) {
                        items.clear();
                        refreshing = false;
                        adapter.notifyDataSetChanged();
                    }
                } else if (response.code.equals("1")) {
                    adapter.notifyDataSetChanged();
                    loading = false;
                    // The text is looked up from the error code, with the server's message passed
                    // along.
                    String err = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showDialog(1, err, true, -1L);
                }

                refreshLayout.setRefreshing(false);
                LoadDialog.hideLoading();
            }
        };
    }

    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network failures also clear loading, so a later scroll can retry. The spinner
                // and loading dialog close before the server-error dialog appears.
                adapter.notifyDataSetChanged();
                loading = false;

                refreshLayout.setRefreshing(false);
                LoadDialog.hideLoading();
                showDialog(1, context.getResources().getString(R.string.server_error).toString(), true, -1L);
            }
        };
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            List<Long> ids = new ArrayList<Long>();

            switch (view.getId()) {
                // Post data comes from view tags set by the adapter; a missing or mistyped tag
                // throws, and the exception is only logged.
                case R.id.card_view: {
                    try {
                        String contentType = (String) view.getTag(R.id.TAG_CONTENT_TYPE);
                        Long postId = (Long) view.getTag(R.id.TAG_POST_ID);
                        Long creatorId = (Long) view.getTag(R.id.TAG_CREATOR_ID);
                        boolean can_share = (boolean) view.getTag(R.id.TAG_CAN_SHARE);
                        boolean fromEvent = (boolean) view.getTag(R.id.TAG_EVENT_ITEM);

                        Intent intent = new Intent(view.getContext(), AngelBoardDetailActivity.class);
                        intent.putExtra("ContentType", contentType);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("creator_id", creatorId);
                        intent.putExtra("can_share", can_share);
                        intent.putExtra("event_item", fromEvent);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // Started through the activity with request code 20, so the result goes to
                        // the activity's onActivityResult rather than this fragment's.
                        getActivity().startActivityForResult(intent, 20);
                    }

                    catch (Exception e) {
                        System.out.println("FragmentTagSearchList : "+e.getMessage());
                    }
                    break;
                }

                case R.id.creater_abata: {
                    Long creatorId = (Long) view.getTag(R.id.TAG_CREATOR_ID);
                    openProfile(creatorId);
                    break;
                }

                case R.id.btn_go_top: {
                    layoutManager.scrollToPositionWithOffset(0, 10);
                    goTopButton.setVisibility(View.GONE);
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Its own loading flag tracks whether the last triggered page has shown up in the item count,
     * while the outer loading tracks the network request.
     */
    public class EndlessScrollListener extends RecyclerView.OnScrollListener {
        int firstVisibleItem, visibleItemCount, totalItemCount;
        private int visibleThreshold = 5;
        private int currentPage = 0;
        private int previousTotal = 0;
        private boolean loading = true;

        private EndlessScrollListener() {}

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();

                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                goTopButton.setVisibility(View.GONE);

                // firstPage is set after a refresh, so counting restarts from zero and the next
                // scroll accepts the new item total.
                if (firstPage) {
                    previousTotal = 0;
                    loading = true;
                    firstPage = false;
                }

                if (loading) {
                    // A larger item count means the awaited page arrived: for example, 20 to 40
                    // sets previousTotal to 40 and allows another trigger.
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                        currentPage++;
                    }
                }

                // Triggers when few unseen items remain: with 40 items, 6 visible and the first
                // visible at position 30, 34 is at most 35, so more are loaded.
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    Log.d("FragmentTagSearchList", "onScroll enter ########## loadPage ");
                    // Lists with fewer items than LIMIT_COUNT are treated as complete and never
                    // page.
                    if (!FragmentTagSearchList.this.loading && totalItemCount >= AngelServiceHelper.LIMIT_COUNT) {
                        loadPosts();
                        loading = true;
                    }
                }
            } else {
                // On upward or zero scroll the go-top button appears once the first visible
                // position is above 2, and hides otherwise.
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItem > 2)
                    goTopButton.setVisibility(View.VISIBLE);
                else
                    goTopButton.setVisibility(View.GONE);
            }
        }
    }

    private void restoreState(Bundle savedInstanceState) {

    }

    /**
     * The OK label becomes delete for an id of 0 or more, becomes cancel for dialog type 3, and
     * otherwise keeps the layout's text; this fragment's calls pass type 1 and -1. The dialog is
     * shown only while the activity is not finishing, and any exception while wiring the buttons
     * dismisses it.
     */
    private void showDialog(int dialogType, String message, boolean with_cancel, final Long itemId)
    {
        if (context == null)
            context = getActivity();

        final ConfDialog dialog = new ConfDialog(context, message, dialogType);
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
        try {
            Button okButton = (Button) dialog.findViewById(R.id.btn_dialog_ok);
            if (itemId != null && itemId > -1) {
                okButton.setText(R.string.txt_delete);
            }
            else if (dialogType == 3) {
                okButton.setText(R.string.txt_cancel);
            }

            okButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    if (itemId != null) {
                        Long idValue = itemId.longValue();
                    }
                }
            });
            Button cancelButton = (Button) dialog.findViewById(R.id.btn_dialog_cancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
    /**
     * REORDER_TO_FRONT brings an existing ProfileActivity forward instead of stacking another one,
     * and need_refresh is always true from here.
     */
    private void openProfile(Long creatorId) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("creator_id", creatorId);
        intent.putExtra("need_refresh", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }
}
