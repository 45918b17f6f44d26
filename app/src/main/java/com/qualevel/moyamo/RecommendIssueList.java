/*
 * Shows the current top issue search results in a list with pull-to-refresh and a back-to-top
 * button. loadIssues makes a single request with no paging. The reply's groups of results are
 * flattened into searchResults, the list the adapter draws. The loading flag decides whether the
 * loading dialog appears, and only a non-empty successful reply clears it. One click listener
 * serves the result cards and the back-to-top button.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.adapter.IssueItemAdapter;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelSearchItem;
import com.qualevel.moyamo.service.AngelSearchResult;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.utils.CommonConst;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.qualevel.moyamo.utils.LoadDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class RecommendIssueList extends Fragment {

    private Activity activity;
    private Context context;
    private final String searchType = "issue";
    private List<AngelSearchItem> issueItems = new ArrayList<AngelSearchItem>();
    /**
     * Shared with the adapter; holds the results of all groups in issueItems, flattened in order.
     */
    private List<AngelSearchResult> searchResults = new ArrayList<AngelSearchResult>();
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout refreshLayout;
    private IssueItemAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView goTopButton;
    /**
     * Here it only controls the loading dialog: loadIssues shows the dialog while this is true.
     */
    private boolean loading = false;

    private RequestManager glideManager;

    private String emptyString ="";

    protected String mContentType = CommonConst.ContentType.question.name().toString();

    public static RecommendIssueList newInstance() {
        RecommendIssueList fragment = new RecommendIssueList();

        return fragment;
    }

    public RecommendIssueList() {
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
        loading = true;
        glideManager = Glide.with(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_fragment_item_list, container, false);
        context = container.getContext();

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.list_swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);

        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new IssueItemAdapter(context, searchResults, glideManager, itemClickListener);

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ScrollVisibilityListener());

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Forces the loading dialog for a pull-to-refresh, because an earlier successful
                // load cleared the flag.
                loading = true;
                loadIssues();
            }
        });

        goTopButton = (ImageView) view.findViewById(R.id.btn_go_top);
        goTopButton.setOnClickListener(itemClickListener);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadIssues();
    }

    private void loadIssues() {

        if(loading){
           LoadDialog.showLoading(context);
        }
        // Each call fetches the whole list again; the request carries no offset.
        AngelServiceHelper.RequestSearchTop(
                context,
                null,
                "issue",
                createSearchListener(),
                createErrorListener()
        );
    }

    private Response.Listener<AngelResponse> createSearchListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                handleResponse(response);
            }

            public void handleResponse(AngelResponse response) {
                String status = response.code;
                List<AngelSearchItem> items = null;

                if (status.equals("0")) {
                    // success request
                    items = response.result.search_items;
                    String search_type = response.message;

                    // A successful but empty reply leaves the current rows and loading unchanged.
                    if (items == null || items.size() <= 0) {
                    } else {
                        loading = false;
                        // Both lists are cleared before refilling, so a refresh replaces the rows
                        // instead of appending to them.
                        issueItems.clear();
                        searchResults.clear();

                        issueItems.addAll(items);
                        // Example: two groups with 3 and 2 results give 5 rows in group order; the
                        // adapter is notified after each group is appended.
                        for(int i = 0; i < issueItems.size(); i++){
                            List<AngelSearchResult> results = new ArrayList<AngelSearchResult>();
                            results.addAll(issueItems.get(i).search_results);

                            searchResults.addAll(results);
                            adapter.notifyDataSetChanged();
                        }
                    }

                } else if (status.equals("1")) {
                    // failed request
                    String message = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    // The error message comes from the mapped error code; loading stays set on
                    // this path.
                    showDialog(1, message, false, -1L);
                }
                // Runs after each reply whatever its code, so the spinner and the loading dialog
                // end.
                refreshLayout.setRefreshing(false);

                LoadDialog.hideLoading();
            }
        };
    }

    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A transport error stops the spinner and the dialog and shows a generic server
                // error; the list is left as it was.
                LoadDialog.hideLoading();
                refreshLayout.setRefreshing(false);
                showDialog(1, context.getResources().getString(R.string.server_error).toString(), false, -1L);
            }
        };
    }

    private void showDialog(int dialogType, String dialogString, final boolean isBackButton, final Long itemId) {

        if (context == null) {
            context = getActivity();
        }

        final ConfDialog dig = new ConfDialog(context, dialogString, dialogType);

        // The dialog is shown only while the host activity exists and is not finishing; both
        // callers pass type 1 and -1, so the OK button keeps its default label and only dismisses.
        if(activity != null && !activity.isFinishing())
            dig.show();

        try {
            Button okButton = (Button) dig.findViewById(R.id.btn_dialog_ok);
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
            // If the buttons cannot be wired, the dialog is dismissed rather than left open.
            if (dig.isShowing()) {
                dig.dismiss();
            }
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = null;
            List<AngelSearchItem> items = new ArrayList<>();
            switch (view.getId()) {
                case R.id.card_view:
                    // open detail view
                    Long postId = (Long) view.getTag(R.id.TAG_POST_ID);
                    // A card tagged with post id -1 opens nothing.
                    if(postId != -1L) {
                        intent = new Intent(view.getContext(), AngelBoardDetailActivity.class);
                        intent.putExtra("post_id", postId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // Started with the host activity's startActivity, so no result comes back
                        // to this screen.
                        activity.startActivity(intent);
                    }
                    break;

                case R.id.btn_go_top:
                    layoutManager.scrollToPositionWithOffset(0, 10);
                    goTopButton.setVisibility(View.GONE);
                    break;
            }
        }
    };


    /**
     * Only toggles the back-to-top button: it is hidden while scrolling down, and shown on an
     * upward or zero scroll once the first visible row is past position 4.
     */
    private class ScrollVisibilityListener extends RecyclerView.OnScrollListener {

        private int visibleThreshold = 5; // The minimum amount of items to have below your current scroll position before loading more.
        private int currentPage = 0;
        private int previousTotal = 0;
        private boolean isLoadingMore = true;

        int firstVisibleItem, visibleItemCount, totalItemCount;

        public ScrollVisibilityListener() {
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
            } else {
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItem > 4) {
                    goTopButton.setVisibility(View.VISIBLE);
                } else {
                    goTopButton.setVisibility(View.GONE);
                }
            }
        }
    }

}
