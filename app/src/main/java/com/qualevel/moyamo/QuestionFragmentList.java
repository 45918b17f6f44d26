/*
 * Shows a swipe-refreshable, endlessly scrolling list of posts of one content type, fetched page
 * by page through AngelServiceHelper and drawn by QuestionItemAdapter. onViewCreated registers a
 * local broadcast receiver and starts the first load. Pull-to-refresh, onResume on the first tab
 * and a new-question broadcast set isReload and call loadPosts, while ScrollListener calls it for
 * the next page near the end of the list. loadPosts and the Volley listeners share items,
 * isLoading, isReload, reloadSeq and lastPostId: a reload replaces items only when its answer
 * arrives, and reloadSeq drops answers to older requests. Taps on cards and avatars open detail or
 * profile screens from view tags.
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.adapter.QuestionItemAdapter;
import com.qualevel.moyamo.fcm.FcmMessage;
import com.qualevel.moyamo.service.AngelBoardItem;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.utils.CommonConst;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.qualevel.moyamo.utils.LoadDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that owns the post list; its host must implement OnQuestionFragmentInteractionListener,
 * as onAttach enforces.
 */
public class QuestionFragmentList extends Fragment implements
        AdapterView.OnItemClickListener {

    private Activity activity;
    private Context context;

    private SwipeRefreshLayout refreshLayout;

    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private ImageView goTopButton;

    private QuestionItemAdapter adapter;

    private OnQuestionFragmentInteractionListener interactionListener;
    private RequestManager glideManager;

    /**
     * The same list instance is handed to the adapter in onCreateView, so every change here must
     * be followed by notifyDataSetChanged to reach the screen.
     */
    private List<AngelBoardItem> items = new ArrayList<AngelBoardItem>();

    /**
     * isLoading is true while a request is in flight, and ScrollListener reads it to avoid sending
     * a second page request; isReload makes the next answer replace items instead of appending,
     * and reloadSeq counts reloads so listeners can tell their request is outdated.
     */
    private boolean isLoading = false;
    private boolean isReload = false;
    private int reloadSeq = 0;

    /**
     * Set when a reload answer replaces the list, telling ScrollListener to reset its own counters
     * on the next downward scroll.
     */
    private boolean resetPaging = true;

    /**
     * Cursor for the first tab: -1 asks for the newest posts, and after each page it becomes the
     * last loaded id minus one, e.g. a last id of 120 makes the next request use 119.
     */
    private Long lastPostId = (long) -1;
    private String serverTime = "";
    private Long creatorId = (long) -1;

    /**
     * filter and sortBy are sent only by RequestPosts, which the tabs other than 0 use.
     */
    private int filter = 0;
    private int sortBy = 0;

    protected String mContentType = CommonConst.ContentType.question.name().toString();

    private int pendingIndex = -1;

    private NewQuestionReceiver receiver;
    private int tabIndex = 0;
    private Long postIdFilter = (long) -1;

    /**
     * Packs the arguments that onCreateView reads back; keys such as "softby" and "tabidx" must
     * stay spelled the same on both sides.
     */
    public static QuestionFragmentList newInstance(String contentType, String keywordId,
                                                   int filter, int sortBy, int tabIndex) {
        QuestionFragmentList fragment = new QuestionFragmentList();
        Bundle args = new Bundle();
        args.putString("content_type", contentType);
        args.putString("keyword_id", keywordId);

        args.putInt("filter", filter);
        args.putInt("softby", sortBy);
        args.putInt("tabidx", tabIndex);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public QuestionFragmentList() {
    }

    /**
     * Fails at attach time, before any view is built, if the host context does not implement the
     * interaction interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        if (context instanceof OnQuestionFragmentInteractionListener) {
            interactionListener = (OnQuestionFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnQuestionFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Unregisters the receiver that onViewCreated registers, and nulls it so a repeated call does
     * nothing; each new view registers a fresh receiver, so this pairing keeps them from piling
     * up.
     */
    @Override
    public void onDestroyView() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroyView();
    }

    /**
     * Setting isReload and isLoading makes the first loadPosts from onViewCreated act as a reload
     * (loading dialog, offset 0, cursor -1) and keeps ScrollListener from asking for a page before
     * that answer returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this.getActivity();
        isReload = true;
        isLoading = true;
        glideManager = Glide.with(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_fragment_item_list, container, false);

        // Bundle.getLong yields 0 when a key is absent, so creatorId becomes 0 unless the caller
        // added "creator_id" itself.
        Bundle bundle = getArguments();
        creatorId =  bundle.getLong("creator_id");
        mContentType = bundle.getString("content_type");
        filter = bundle.getInt("filter");
        sortBy = bundle.getInt("softby");
        tabIndex = bundle.getInt("tabidx");
        // The container's context replaces the attached one and is then used for the adapter,
        // requests and dialogs.
        context = container.getContext();

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.list_swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);

        recyclerView = (RecyclerView) view.findViewById(R.id.list);

        // Set the adapter
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the shared items list and clickListener, so card and avatar taps come
        // back to clickListener below.
        adapter = new QuestionItemAdapter(context, items, glideManager, clickListener, mContentType);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ScrollListener());

        // The refresh spinner is stopped later by the response or error listener, not here.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isReload = true;
                loadPosts();
            }
        });

        goTopButton = (ImageView) view.findViewById(R.id.btn_go_top);
        goTopButton.setOnClickListener(clickListener);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Listens for "ACTION_EXPERTLIST_REFRESH" broadcasts before the first load starts.
        receiver = new NewQuestionReceiver();
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(receiver, new IntentFilter("ACTION_EXPERTLIST_REFRESH"));

        loadPosts();
    }

    /**
     * Only the first tab consumes the static refresh flag; it is cleared before loading so later
     * resumes do not reload again.
     */
    @Override
    public void onResume(){
        super.onResume();
        if(tabIndex == 0 && QuestionActivity._question_refresh) {
            QuestionActivity._question_refresh = false;
            isReload = true;
            loadPosts();
        }
    }

    /**
     * Offset paging skips what is already shown, e.g. 20 loaded items give skipIdx 20. A reload
     * bumps reloadSeq before the listeners are created, so this request's listener captures the
     * new value and earlier ones turn stale; items are not cleared here and stay visible until the
     * answer comes.
     */
    private void loadPosts() {
        Long skipIdx = (long) items.size();
        if(context == null) context = getActivity();

        if (isReload) {
            reloadSeq++;
            LoadDialog.showLoading(context);
            skipIdx = (long) 0;
            lastPostId = (long) -1;
        }
        isLoading = true;

        // The first tab pages by the last post id, the others by item offset
        if( tabIndex == 0) {
            AngelServiceHelper.RequestPostsTimeLine(context,
                    mContentType,
                    lastPostId,
                    postIdFilter,
                    null,
                    createResponseListener(),
                    createErrorListener()
            );
        } else AngelServiceHelper.RequestPosts(context,
                mContentType,
                filter,
                sortBy,
                skipIdx,
                postIdFilter,
                createResponseListener(),
                createErrorListener()
        );
    }

    /**
     * Captures reloadSeq when created, so it must be called after loadPosts has bumped it.
     * Example: a page request made at seq 3, then a refresh raises it to 4; the page answer, still
     * tagged 3, returns early.
     */
    private Response.Listener<AngelResponse> createResponseListener() {
        final int seq = reloadSeq;
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                handleResponse(response);
            }

            public void handleResponse(AngelResponse response) {
                // Answers to requests sent before a later reload are ignored.
                if (seq != reloadSeq) return;
                // Code "0" is success and "1" a server-side error carrying error_code; any other
                // code only stops the spinner and hides the loading dialog.
                if (response.code.equals("0")) {
                    if(response.date !=null && response.date.length() > 0){
                        serverTime = response.date;
                    }
                    // On a reload the old items are cleared here, just before the new ones are
                    // added, so the screen never shows an empty list while waiting.
                    if( response.result.posts != null && response.result.posts.size() != 0) {

                        if (isReload) {
                            items.clear();
                            resetPaging = true;
                            isReload = false;
                            scrollToTopPending = true;
                        }

                        items.addAll(response.result.posts);
                        adapter.notifyDataSetChanged();
                        // The cursor comes from the last item, e.g. 20 items whose last id is 500
                        // set lastPostId to 499; the catch covers an index failure on this lookup.
                        int lastIdx = items.size()-1;
                        try{
                            lastPostId = items.get(lastIdx).id - 1L;
                            adapter.set_Server_time(serverTime);
                            isLoading = false;

                            // After a reload the list is scrolled back to the first row, 10 pixels
                            // from the top.
                            if(scrollToTopPending) {
                                layoutManager.scrollToPositionWithOffset(0, 10);
                                scrollToTopPending = false;
                            }
                        } catch (IndexOutOfBoundsException oobe) {
                            System.out.println("QuestionFragmentList : " + oobe.getMessage() );
                        } catch (Exception e) {
                            System.out.println("QuestionFragmentList : " + e.getMessage() );
                        }
                    } else {
                        // An empty answer to a reload still clears the list, so a refresh that
                        // finds nothing shows an empty list rather than stale posts.
                        if (isReload) {
                            items.clear();
                            resetPaging = true;
                            isReload = false;
                            scrollToTopPending = true;
                        }
                        if (items.size() == 0) {
                            adapter.notifyDataSetChanged();
                            layoutManager.scrollToPositionWithOffset(0, 10);
                        }
                    }
                } else if (response.code.equals("1")) {
                    // The message text is looked up from error_code and the server's message; idx
                    // -1 keeps the OK button's default label.
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                    String errorMsg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showDialog(1, errorMsg, true, (long) -1);
                }
                // Reached by every answer that was not dropped as stale; a stale answer leaves the
                // spinner and loading dialog to the newer request.
                refreshLayout.setRefreshing(false);
                LoadDialog.hideLoading();
            }
        };
    }

    // Callback for a failed post list request
    private Response.ErrorListener createErrorListener() {
        // Unlike the response listener this has no sequence check, so any failure clears
        // isLoading, closes both indicators and shows the generic server error text.
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                adapter.notifyDataSetChanged();
                isLoading = false;
                LoadDialog.hideLoading();
                refreshLayout.setRefreshing(false);
                showDialog(1, context.getResources().getString(R.string.server_error).toString(), true, (long) -1);
            }
        };
    }

    /**
     * Shows the dialog only while the activity is alive. An idx above -1 relabels OK as delete and
     * type 3 relabels it as cancel; both buttons just dismiss. Any failure while wiring the
     * buttons dismisses the dialog if it is showing.
     */
    private void showDialog(int type, String message, boolean closeOnError, Long idx) {
        if(context == null ) context = getActivity();

        ConfDialog confDialog = new ConfDialog(context, message, type);
        if(activity != null && !activity.isFinishing()) {
            confDialog.show();
        }
        try {
            final Button okButton = (Button) confDialog.findViewById(R.id.btn_dialog_ok);

            if(idx != null && idx > (long) -1) okButton.setText(R.string.txt_delete);
            else if(type == 3) okButton.setText(R.string.txt_cancel);

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confDialog.dismiss();
                    if(idx != null){
                        long deleteIdx = idx;
                    }
                }
            });

            final Button closeButton = (Button) confDialog.findViewById(R.id.btn_dialog_cancel);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confDialog.dismiss();
                }
            });

        } catch (Exception e) {
            // Ignore this error
            if(confDialog.isShowing()) confDialog.dismiss();
        }
    }

    /**
     * Dispatches on the tapped view's id; card and avatar views carry their post data as tags set
     * by the adapter.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ArrayList<String> imageSrcList = new ArrayList<>();

            switch (v.getId()) {
                case R.id.btn_go_top:
                    layoutManager.scrollToPositionWithOffset(0, 10);
                    goTopButton.setVisibility(View.GONE);
                    return;
                case R.id.card_view:
                    try {
                        String contentType = (String) v.getTag(R.id.TAG_CONTENT_TYPE);
                        Long postId = (Long) v.getTag(R.id.TAG_POST_ID);
                        Long creatorId = (Long) v.getTag(R.id.TAG_CREATOR_ID);
                        // A missing share tag fails on unboxing and lands in the generic catch, so
                        // no screen opens.
                        boolean can_share = (boolean) v.getTag(R.id.TAG_CAN_SHARE);

                        Intent intent = new Intent(v.getContext(), AngelBoardDetailActivity.class);
                        intent.putExtra("ContentType", contentType);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("creator_id", creatorId);
                        intent.putExtra("can_share", can_share);

                        // Going through the activity with request code 20 delivers the result to
                        // the host activity rather than to this fragment; the flags bring an
                        // existing detail screen forward instead of stacking a new one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        getActivity().startActivityForResult(intent, 20);

                    } catch (IndexOutOfBoundsException oobe) {
                        System.out.println("QuestionFragmentList OOB : " + oobe.getMessage());
                    } catch (Exception e) {
                        System.out.println("QuestionFragmentList : " + e.getMessage());
                    }
                    break;
                case R.id.creater_abata:
                    try {
                        Long creatorId = (Long) v.getTag(R.id.TAG_CREATOR_ID);
                        openProfile(creatorId);

                    } catch (IndexOutOfBoundsException oobe) {
                        System.out.println("QuestionFragmentList : onClick board_creator_image OOB :  " + oobe.getMessage() );
                    } catch (Exception e) {
                        System.out.println("QuestionFragmentList : onClick board_creator_image :  " + e.getMessage() );
                    }
                    break;
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnQuestionFragmentInteractionListener {
        void OnQuestionFragmentInteractionListener(AngelBoardItem item);
    }

    /**
     * Asks the profile screen to refresh and reorders an existing instance to the front.
     */
    private void openProfile(Long creatorId) {
        Intent intent = new Intent(context, ProfileActivity.class);

        intent.putExtra("creator_id", creatorId);
        intent.putExtra("need_refresh", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * Set when a reload answer replaces the list and cleared once the scroll to the top has been
     * done.
     */
    private boolean scrollToTopPending = false;

    /**
     * Endless-scroll detector: previousTotal and loadingMore track whether the last requested page
     * has arrived, and resetPaging restarts them after a reload.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        private int visibleThreshold = 5; // The minimum amount of items to have below your current scroll position before loading more.
        int firstVisibleItem, visibleItemCount, totalItemCount;
        private int currentPage = 0;
        private int previousTotal = 0; // The total number of items in the dataset after the last load
        private boolean loadingMore = true; // True if we are still waiting for the last set of data to load.

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) //check for scroll down
            {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                goTopButton.setVisibility(View.GONE);

                if(resetPaging) {
                    previousTotal = 0;
                    loadingMore = true;
                    resetPaging = false;
                }
                // A page counts as arrived when the item count grew or no request is pending, e.g.
                // previousTotal 20 and 40 items now sets previousTotal to 40 and allows the next
                // request.
                if (loadingMore && (totalItemCount > previousTotal || !isLoading)) {
                    loadingMore = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
                // Loads when the unseen rows fall within the threshold, e.g. 40 items, 8 visible
                // and the first visible at 28 give 32 <= 33.
                if (!loadingMore && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {
                    // Near the end of the list: load the next page
                    Log.d("QuestionFragmentList", "onScroll enter ########## loadPage ");
                    // The first tab pages whenever idle; other tabs page only once the list holds
                    // at least LIMIT_COUNT items, so a short first page triggers no offset
                    // request.
                    if(tabIndex == 0) {
                        if (!isLoading) {
                            loadPosts();
                            loadingMore = true;
                        }
                    } else if (!isLoading && totalItemCount >= AngelServiceHelper.LIMIT_COUNT.intValue()) {
                        loadPosts();
                        loadingMore = true;
                    }
                }
            } else {
                // Scrolling up or not moving vertically shows the go-top button once the first
                // visible row is past position 2; scrolling down always hides it.
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if(firstVisibleItem > 2) goTopButton.setVisibility(View.VISIBLE);
                else goTopButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reloads only for broadcasts whose "Activity_type" extra equals the newQuestion type name;
     * others, and intents without extras, are ignored.
     */
    private class NewQuestionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null && intent.getExtras() != null) {
                if( intent.getExtras().getString("Activity_type", "").equals(FcmMessage.ActivityType.newQuestion.name().toString()) ) {
                    reload();
                }
            }
        }
    }

    /**
     * Same reload path as pull-to-refresh: the next answer replaces the list, and answers to
     * earlier requests are dropped.
     */
    private void reload() {
        isReload = true;
        loadPosts();
    }
}
