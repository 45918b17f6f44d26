/*
 * Lists users who match a search keyword in a RecyclerView, with pull-to-refresh, paging on scroll
 * and a go-to-top button. newInstance stores the keyword id in the arguments and onCreateView
 * reads it back. onResume then calls loadUsers, which passes the current list size as the offset
 * (or zero on a refresh) to AngelServiceHelper.RequestUserSearch. The success listener appends
 * rows to, or replaces rows in, the users list that the adapter displays, and the nested scroll
 * listener calls loadUsers again near the end of the list. The flags refreshing, loading,
 * resetScroll and requestSeq are shared by these paths.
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
import com.qualevel.moyamo.adapter.TagSearchMemberAdapter;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.UserInfo;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.qualevel.moyamo.utils.LoadDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Purpose: SearchView Fragment to handle search Member,
 */
public class FragmentTagSearchMember extends Fragment {
    private RecyclerView recyclerView;
    private TagSearchMemberAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayoutManager layoutManager;
    private ImageView goTopButton;
    /**
     * The adapter receives this same list instance in initViews, so the listeners change rows by
     * mutating it in place and then calling notifyDataSetChanged.
     */
    private List<UserInfo> users = new ArrayList<UserInfo>();
    private RequestManager glideManager;
    /**
     * True while a request is pending; the scroll listener checks it before asking for another
     * page, and the listeners clear it when rows arrive or an error is reported.
     */
    private boolean loading;
    private Context context;
    private Activity activity;
    /**
     * Set in onCreate and by pull-to-refresh; it makes the next loadUsers start from offset zero
     * and makes the next non-empty response replace the list instead of appending to it.
     */
    private boolean refreshing = false;
    /**
     * Incremented once per request; each success listener keeps its own number and drops its
     * response unless that number is still the latest, so a slow earlier page cannot land after a
     * refresh.
     */
    private int requestSeq = 0;
    private boolean scrollToTop = false;
    /**
     * Set when a refresh replaces the list; the scroll listener reads it to reset its item-count
     * baseline, since the list may have shrunk.
     */
    private boolean resetScroll = true;
    private Long lastUserId = -1L;
    private String cursorDate = "";
    private String keywordId = "";
    private int pageOffset = 0;

    public FragmentTagSearchMember() {
    }

    /**
     * newInstance
     * @param _keyword
     * @return
     */
    public static FragmentTagSearchMember newInstance(String _keyword) {
        FragmentTagSearchMember frg = new FragmentTagSearchMember();
        // Set the arguments
        Bundle args = new Bundle();
        args.putString("keyword_id", _keyword);
        frg.setArguments(args);
        return frg;
    }

    private void restoreState(Bundle savedInstanceState) {
        // Handle save restore instance here
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        if (savedInstanceState != null){
            Log.d("FragmentTagSearchMember", "savedInstanceState :" +savedInstanceState);
            restoreState(savedInstanceState);
        }
        Log.d("FragmentTagSearchMember","onActivityCreated view 1");
        super.onActivityCreated(savedInstanceState);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this.getActivity();
        // Both flags start true, so the first onResume runs a full refresh with the loading
        // dialog.
        refreshing = true;
        loading = true;
        glideManager = Glide.with(activity);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        context = parent.getContext();
        View rootView = inflater.inflate( R.layout.common_fragment_item_list, parent, false);
        Bundle b = getArguments();
        // The keyword is read here, before onResume issues the first request.
        keywordId = b.getString("keyword_id");
        return rootView;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        // Setup UI stuff
        initViews(view);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    private void initViews(View v){
        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.list_swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);

        //get recyclerView
        recyclerView = (RecyclerView) v.findViewById(R.id.list);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        //adapter
        adapter = new TagSearchMemberAdapter(context, users, clickListener, glideManager);
        recyclerView.setAdapter(adapter);

        //Add EndLessScroll
        EndlessScrollListener scrollListener = new EndlessScrollListener();
        recyclerView.addOnScrollListener(scrollListener);

        // The spinner started by this gesture is stopped in both listeners through
        // setRefreshing(false).
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                loadUsers();
            }
        });
        goTopButton = (ImageView) v.findViewById(R.id.btn_go_top);
        goTopButton.setOnClickListener(clickListener);
    }
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View btnView) {
            List<UserInfo> users = new ArrayList<UserInfo>();
            int id = btnView.getId();
            switch (id) {
                case R.id.card_view:
                    Long creator_id = (Long) btnView.getTag(R.id.TAG_CREATOR_ID);
                    //open user profile
                    openProfile(creator_id);
                    break;
                case R.id.btn_go_top:
                    // Puts item 0 ten pixels below the top edge of the list.
                    layoutManager.scrollToPositionWithOffset(0, 10);
                    goTopButton.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        try {
            // refreshing is true after onCreate or a pull-to-refresh, and an empty list also
            // reloads, so returning to a search with zero results repeats it.
            if (refreshing || users.size() == 0) {
                loadUsers();
            }
        } catch (Exception e) {
            System.out.println("FragmentTagSearchMember onResume : "+e.getMessage());
        }
    }
    //load users
    private void loadUsers() {
        // The offset for the next page is the number of rows already held: with 20 rows loaded the
        // request asks from 20, while the refresh branch below resets it to 0.
        Long referenceId = (users.size() + 0L);
        //check context
        if (context == null){
            context = getActivity();
        }
        if (refreshing) {
            //show refresh
            LoadDialog.showLoading(context);
            referenceId = 0L;
            lastUserId = -1L;
        }
        loading = true;
        // Each call builds a new success listener, which bumps requestSeq and so voids the
        // responses of any earlier request still pending.
        AngelServiceHelper.RequestUserSearch(context, keywordId, referenceId, createSuccessListener(), createErrorListener());
    }

    /**
     * createSuccessListener
     *
     * @return
     */
    private Response.Listener<AngelResponse> createSuccessListener() {
        final int seq = ++requestSeq;
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                // A response from a superseded request is dropped without touching the spinner,
                // the dialog or the list.
                if (seq != requestSeq) return;
                //refresh response
                if (response.code.equals("0")) {
                    //populate cursor_date
                    if (response.date !=null && response.date.length() > 0){
                        cursorDate = response.date;
                    }

                    //populate user response
                    if (response.result.users != null && response.result.users.size() != 0) {
                        // The old rows are cleared once a refresh returns users, so a failed
                        // refresh keeps the previous results; an empty one clears them below.
                        // resetScroll tells the scroll listener to restart its count.
                        if (refreshing) {
                            users.clear();
                            resetScroll = true;
                            refreshing = false;
                            scrollToTop = true;
                        }
                        users.addAll(response.result.users);
                        //update current lastUserId to check if we need to page
                        int lastPos = users.size() - 1; //Last Post
                        // Stores one less than the id of the last row, e.g. a last id of 500 gives
                        // 499; loadUsers resets it to -1 on refresh.
                        lastUserId = users.get(lastPos).id - 1L;
                        adapter.notifyDataSetChanged();
                        loading = false;
                        // Only a refresh that returned rows sets scrollToTop, so appended pages
                        // keep the current scroll position.
                        if (scrollToTop) {
                            //scroll to top
                            layoutManager.scrollToPositionWithOffset(0, 10);
                            scrollToTop = false;
                        }
                    } else if (refreshing) {
                        users.clear();
                        refreshing = false;
                        adapter.notifyDataSetChanged();
                    }
                } else if (response.code.equals("1")) {
                    // Error
                    adapter.notifyDataSetChanged();
                    loading = false;
                    // The dialog text is built from the server's error code together with its
                    // message.
                    String message = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showErrorDialog(1, message, true, -1L);
                }
                // These run for every current reply whatever its code, so any reply ends both the
                // spinner and the loading dialog.
                swipeRefreshLayout.setRefreshing(false);
                LoadDialog.hideLoading();
            }
        };
    }

    /**
     * createErrorListener
     *
     * @return
     */
    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure clears loading so scrolling can request again, but refreshing
                // stays set, so the next loadUsers still starts from offset zero.
                adapter.notifyDataSetChanged();
                loading = false;
                swipeRefreshLayout.setRefreshing(false);
                LoadDialog.hideLoading();
                showErrorDialog(1, context.getResources().getString(R.string.server_error).toString(), true, -1L);
            }
        };
    }
    /**
     * showErrorDialog
     * @param type
     * @param message
     * @param cancel
     * @param post_id
     */
    private void showErrorDialog(int type, String message, boolean cancel, final Long post_id) {
        // Falls back to the activity when the fragment has no stored context.
        if (context == null){
            context = getActivity();
        }
        //create dialog
        final ConfDialog dialog = new ConfDialog(context, message, type);
        // The dialog is shown only while the host activity is not finishing; its buttons are wired
        // either way.
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }

        try {
            //ok
            Button btnDialogOK = (Button) dialog.findViewById(R.id.btn_dialog_ok);
            // The callers here pass type 1 and -1L, so the OK button keeps its default label; a
            // post id of zero or more relabels it as delete, and type 3 relabels it as cancel.
            if (post_id != null && post_id > -1L) {
                btnDialogOK.setText(R.string.txt_delete);
            } else {
                if (type == 3) {
                    btnDialogOK.setText(R.string.txt_cancel);
                }
            }
            btnDialogOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (post_id != null) {
                        long _post_id = post_id;
                    }
                }
            });
            //cancel
            Button btnDialogCancel = (Button) dialog.findViewById(R.id.btn_dialog_cancel);
            btnDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            // If looking up or labelling a button throws, an open dialog is dismissed rather than
            // left without handlers.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
    /**
     * openProfile
     * @param userId
     */
    private void openProfile(Long userId) {
        Intent openProfileIntent = new Intent(context, ProfileActivity.class);
        openProfileIntent.putExtra("creator_id", userId);
        openProfileIntent.putExtra("need_refresh", true);
        // REORDER_TO_FRONT brings an existing ProfileActivity forward instead of stacking a second
        // one.
        openProfileIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(openProfileIntent);
    }

    /**
     * EndlessScrollListener
     */
    public class EndlessScrollListener extends RecyclerView.OnScrollListener {

        /**
         * A page is requested once no more than this many rows remain below the visible ones.
         */
        private int visibleThreshold = 5;
        private int currentPage = 0;
        private int previousTotal = 0;
        /**
         * Separate from the fragment's own loading flag: this one stays true until the item count
         * grows past previousTotal, which marks the requested page as delivered.
         */
        private boolean loading = true;
        int totalItemCount;
        int visibleItemCount;
        int firstVisibleItem;

        private EndlessScrollListener() {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                goTopButton.setVisibility(View.GONE);
                if (resetScroll) {
                    previousTotal = 0;
                    loading = true;
                    resetScroll = false;
                }
                if (loading) {
                    // Growth marks a delivered page: with previousTotal 20 and totalItemCount 40,
                    // loading is cleared and the new baseline becomes 40.
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                        currentPage++;
                    }
                }
                // Example: 40 items, 8 visible and first visible 28 give 32 <= 33, so the next
                // page is requested.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {
                    Log.d("FragmentTagSearchMember", "onScroll enter ########## loadPage ");
                    if (!FragmentTagSearchMember.this.loading ) {
                        // Paging needs at least LIMIT_COUNT items already listed, so a result
                        // smaller than that never triggers a further request.
                        if ( totalItemCount >= AngelServiceHelper.LIMIT_COUNT){
                            loadUsers();
                            loading = true;
                        }
                    }
                }
            } else {
                //scroll up
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItem > 2) {
                    goTopButton.setVisibility(View.VISIBLE);
                } else {
                    goTopButton.setVisibility(View.GONE);
                }
            }
        }
    }
}
