/*
 * Shows the user's chats as a paged list, loaded through AngelServiceHelper.RequestChatList with
 * the number of rows already held as the offset. Swipe-to-refresh and an "ACTION_CHATLIST_REFRESH"
 * local broadcast both restart from offset 0, and the rows are replaced only when that response
 * arrives. EndlessScrollListener asks for the next page near the end of the list, and a long press
 * opens a confirmation dialog whose OK button sends a leave request. The request handlers share
 * the flags refreshing, loading, firstLoad and scrollPending with the scroll listener.
 * onViewCreated must run initViews, which builds the adapter and layout manager the handlers use,
 * before the first response arrives.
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
import android.widget.Button;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.adapter.ChatListArrayAdapter;
import com.qualevel.moyamo.service.AngelChatItem;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.qualevel.moyamo.utils.LoadDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentChatList extends Fragment {
    private static final String TAG = "FragmentChatList";
    private Context context;
    private Activity activity;
    private RecyclerView recyclerView;
    private ChatListArrayAdapter adapter;
    /**
     * Loaded chats, passed to the adapter in initViews; its size is the offset for the next page
     * request.
     */
    private List<AngelChatItem> chatItems = new ArrayList<AngelChatItem>();
    private String pageToken = "";
    /**
     * True while a chat-list request is pending; the scroll listener reads it as
     * FragmentChatList.this.loading so it does not start another page request.
     */
    private boolean loading;
    /**
     * Marks the next load as a restart from offset 0; set in onCreate, by a swipe and by the
     * broadcast, and cleared when a successful refresh response replaces the rows.
     */
    private boolean refreshing = false;
    /**
     * Request counter; each listener keeps the value it was given, so only the newest request's
     * response is applied. For example, if request 1 is followed by refresh request 2, a late
     * answer to request 1 carries seq 1, which is not 2, so it is dropped.
     */
    private int chatListSeq = 0;
    /**
     * Set when a refresh replaces the rows, so the list scrolls back to the top after the adapter
     * is notified.
     */
    private boolean scrollPending = false;
    /**
     * Tells the scroll listener to reset its page tracking after the rows were replaced.
     */
    private boolean firstLoad = true;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RequestManager requestManager;
    /**
     * Id of the last loaded chat minus one, or -1 after a refresh starts.
     */
    private Long lastChatId = -1L;
    private LinearLayoutManager layoutManager;
    private int tabIndex=0;
    private ImageView goTopButton;
    /**
     * -1 means no row is selected; set on long press and cleared by cancel or a successful leave.
     */
    private int selectedPosition = -1;
    /**
     * Chat picked by the last long press; getLeaveChatListener reads it when the leave request is
     * built.
     */
    private AngelChatItem selectedItem;


    public FragmentChatList() {}

    /**
     * Stores the tab index under "tabidx", which onCreateView reads through getArguments();
     * without arguments that read would fail.
     */
    public static FragmentChatList newInstance(int index) {
        FragmentChatList fragment = new FragmentChatList();
        Bundle args = new Bundle();
       args.putInt("tabidx",index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Log.d(TAG, "savedInstanceState :" + savedInstanceState);
            restoreState(savedInstanceState);
        }
        Log.d(TAG, "onActivityCreated view 1");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
        // Makes the first load start at offset 0 and show the loading dialog.
        refreshing = true;
        loading = true;
        // Glide manager bound to the activity, handed to the adapter for image loading.
        requestManager = Glide.with(activity);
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
        // Unregistering first keeps the receiver registered only once when the view is created
        // again while the fragment still exists.
        unregisterRefreshReceiver();
        registerRefreshReceiver();
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        initViews(view);
    }

    /**
     * Sets up the views the response handlers use, then requests the first page, so the handlers
     * always find the adapter and layout manager in place.
     */
    private void initViews(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(
                R.id.list_swipe_refresh_layout);

        swipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent);

        recyclerView = (RecyclerView) view.findViewById(
                R.id.list);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatListArrayAdapter(context, chatItems, requestManager, itemClickListener, itemLongClickListener);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessScrollListener());

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Makes loadChatList request from offset 0 instead of appending.
                        refreshing = true;
                        loadChatList();
                    }
                }
        );

        goTopButton = (ImageView) view.findViewById(R.id.btn_go_top);
        goTopButton.setOnClickListener(itemClickListener);

        loadChatList();
    }

    @Override
	public void onDestroy() {
		super.onDestroy();
        // The receiver stays registered from view creation until the fragment itself is destroyed.
        unregisterRefreshReceiver();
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

    /**
     * Requests one page starting at the current row count, e.g. offset 20 when 20 chats are held;
     * on a refresh the offset becomes 0, lastChatId resets, and only then is the loading dialog
     * shown. Each call makes a new listener, which advances chatListSeq.
     */
    private void loadChatList(){
        // Adding 0L turns the int size into a Long.
        Long offset = chatItems.size()+0L;
        if(context == null) {
            context = getActivity();
        }
        // A refresh starts again from the first page
        if(refreshing){
            LoadDialog.showLoading(context);
            offset = 0L;
            lastChatId = -1L;
        }
        loading = true;
        AngelServiceHelper.RequestChatList(context, offset, getChatListListener(), getChatListErrorListener());
    }


    private Response.Listener<AngelResponse> getChatListListener(){
        final int seq = ++chatListSeq;
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
            // Drops answers to requests that a newer request has replaced.
            if (seq != chatListSeq) return;
            handleResponse(response);
            }

            public void handleResponse(AngelResponse response){
                // Code "0" is success and "1" a server-reported error; both branches and any other
                // code still reach the spinner and dialog cleanup below.
                if(response.code.equals("0")){
                    if(response.date != null) {
                        int date_len = response.date.length();
                    }
                    // On an empty page, an empty list is just redrawn, while a refresh clears the
                    // old rows; an empty next page with no refresh leaves the rows unchanged.
                    if(response.result.chats == null || response.result.chats.size() == 0){
                        if(chatItems.size() == 0){
                            adapter.notifyDataSetChanged();
                        }else if(refreshing){
                            chatItems.clear();
                            firstLoad = true;
                            refreshing = false;
                            scrollPending = true;
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        // A refresh clears the old rows only now, so they stay visible while the
                        // request is pending.
                        if(refreshing){
                            chatItems.clear();
                            firstLoad = true;
                            refreshing = false;
                            scrollPending = true;
                        }
                        chatItems.addAll(response.result.chats);
                        int lastIndex = chatItems.size()-1;
                        // Records the last row's id minus one, e.g. a last id of 120 gives 119.
                        lastChatId = chatItems.get(lastIndex).id-1L;
                        adapter.notifyDataSetChanged();
                        loading = false;
                        if(scrollPending){
                            // After a refresh, jumps to the first row, offset by 10 pixels from
                            // the top.
                            layoutManager.scrollToPositionWithOffset(0,10);
                            scrollPending= false;
                        }
                    }

                }else if(response.code.equals("1")){
                    adapter.notifyDataSetChanged();
                    loading = false;
                    // ErrorCodeTable builds the user message from the error code and the server's
                    // message.
                    String message = ErrorCodeTable.get_Error_Msg(context,response.result.error_code ,response.message);
                    showConfirmDialog(1, message, true, -1L);
                }

                // Stops the swipe spinner and hides the loading dialog for every response that
                // passed the sequence check.
                swipeRefreshLayout.setRefreshing(false);
                LoadDialog.hideLoading();
            }
        };
    }

    /**
     * Has no sequence check, so a network failure from any request, including an older one, clears
     * loading and shows the server error notice.
     */
    private Response.ErrorListener getChatListErrorListener(){
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                adapter.notifyDataSetChanged();
                loading = false;
                LoadDialog.hideLoading();
                swipeRefreshLayout.setRefreshing(false);
                showConfirmDialog(1, context.getResources().getString(R.string.server_error).toString(), true, -1L );
            }
        };
    }

    /**
     * With chatId above -1 the OK button reads "leave" and calls leaveChat before dismissing;
     * callers pass -1L for plain notices. A check_type of 3 turns the OK label into cancel, and
     * check_type is also handed to ConfDialog.
     */
    private void showConfirmDialog(int check_type, String message, boolean single, final Long chatId){
        if(context == null){
            context = getActivity();
        }

        final ConfDialog dialog = new ConfDialog(context,message,check_type);
        // Shows the dialog only while the activity is alive, but the buttons are still wired when
        // it is not shown.
        if((activity != null && !activity.isFinishing())) {
            dialog.show();
        }
        try {
            Button btn_yes = (Button) dialog.findViewById(R.id.btn_dialog_ok);
            // A valid chat id turns the dialog into a leave confirmation
            if(chatId != null && chatId > -1L){
                btn_yes.setText(R.string.txt_leave);
            }else if(check_type == 3) {
                btn_yes.setText(R.string.txt_cancel);
            }
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(chatId != null && chatId > -1L){
                        leaveChat(chatId);
                    }
                    dialog.dismiss();
                }
            });

            Button btn_no = (Button) dialog.findViewById(R.id.btn_dialog_cancel);
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel clears selectedPosition but leaves selectedItem as it was.
                    selectedPosition = -1;
                    dialog.dismiss();
                }
            });

        } catch (Exception ex){

            if(dialog.isShowing()){
                dialog.dismiss();
            }
        }

    }

    private void openProfile(final Long creatorId) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("creator_id",creatorId);
        intent.putExtra("need_refresh",true);
        // REORDER_TO_FRONT brings an existing ProfileActivity in the task forward instead of
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);

    }

    /**
     * The leave listener is built here and captures the chat selected at this moment.
     */
    private void leaveChat(Long chatId) {
        AngelServiceHelper.PostChatLeave(context, chatId, getLeaveChatListener(), getLeaveChatErrorListener());
    }

    private Response.Listener<AngelResponse> getLeaveChatListener(){
        // Captured now, so a later long press on another row cannot change which chat is removed.
        final AngelChatItem leavingItem = selectedItem;
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                handleResponse(response);
            }

            public void handleResponse(AngelResponse response){
                if(response.code.equals("0")){
                    // Removes the chat recorded by the long-press by its id, as a refresh may have
                    // replaced the items in chatItems since.
                    for (int i = chatItems.size() - 1; i >= 0; i--) {
                        // Walks backwards so removing a row does not shift the indexes still to be
                        // checked; every row with the id is removed.
                        if (leavingItem.id.equals(chatItems.get(i).id)) chatItems.remove(i);
                    }
                    adapter.notifyDataSetChanged();
                    selectedPosition = -1;
                }else if(response.code.equals("1")){
                    String message = ErrorCodeTable.get_Error_Msg(context,response.result.error_code ,response.message);
                    System.out.println("StartProfile Error code : " + response.result.error_code);
                    // A server-reported failure only shows a notice; the row stays.
                    showConfirmDialog(1, message, false, -1L);
                }

            }
        };
    }

    private Response.ErrorListener getLeaveChatErrorListener(){
        return  new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showConfirmDialog(1, context.getResources().getString(R.string.server_error).toString(), false, -1L);
                System.out.println("StartProfile Server error ");
            }
        };
    }

    /**
     * Keeps its own loading flag, separate from the fragment's: it stays true until the adapter
     * reports more rows than the count last seen, which means a requested page has arrived.
     */
    public class EndlessScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Loads the next page when the last row is within 5 rows of the visible area. For example,
         * with 20 rows, 6 visible and the first visible at 10, 20 - 6 = 14 <= 15, so a load
         * starts.
         */
        private int visibleThreshold = 5;
        int firstVisibleItem, visibleItemCount, totalItemCount;

        private int currentPage = 0;
        private int previousTotalItemCount = 0;
        private boolean loading = true;

        private EndlessScrollListener() {}

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            // Only downward scrolling pages; it also hides the go-top button.
            if(dy > 0) {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                goTopButton.setVisibility(View.GONE);
                // After a refresh the count is measured again from zero, so the replaced list does
                // not look like an already-seen length.
                if (firstLoad) {
                    previousTotalItemCount = 0;
                    loading = true;
                    firstLoad = false;
                }

                if (loading) {
                    if (totalItemCount > previousTotalItemCount) {
                        loading = false;
                        previousTotalItemCount = totalItemCount;
                        currentPage++;
                    }
                }

                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {

                    Log.d(TAG, "onScroll enter ########## loadPage ");
                    // End has been reached
                    if (!FragmentChatList.this.loading) {
                        // A list holding fewer than LIMIT_COUNT rows never asks for another page.
                        if(totalItemCount >= AngelServiceHelper.LIMIT_COUNT){
                            loadChatList();
                            loading = true;
                        }

                    }
                }
            }else{
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int endScrollOffsetIdx = 2;
                // Upward scrolling shows the go-top button once the first visible index is above
                // 2, i.e. from the fourth row on.
                if(firstVisibleItem > endScrollOffsetIdx) {
                    goTopButton.setVisibility(View.VISIBLE);
                }else{
                    goTopButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Dispatches by the clicked view's id and reads the chat data from tags on that view; other
     * ids do nothing.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            List<Long> arr = new ArrayList<Long>();
            switch (v.getId()) {
                case R.id.noti_item_image:
                    Long creator_id = (Long) v.getTag(R.id.TAG_CREATOR_ID);
                    openProfile(creator_id);
                    break;

                case R.id.card_view:
                    try {
                        Long chatId = (Long) v.getTag(R.id.TAG_CHAT_ID);
                        Integer position = (Integer) v.getTag(R.id.TAG_POSITION_ID);
                        Long creatorId = (Long) v.getTag(R.id.TAG_CREATOR_ID);
                        String chatName = (String) v.getTag(R.id.TAG_CHAT_NAME);
                        // Marks the row read locally so it redraws before the chat window opens.
                        chatItems.get(position).unread = false;
                        adapter.notifyDataSetChanged();

                        Intent intent = new Intent(v.getContext(), ChatWindowActivity.class);
                        intent.putExtra("from_noti", false);
                        intent.putExtra("chat_id", chatId);
                        intent.putExtra("chat_member_id", creatorId);
                        intent.putExtra("chat_member_name", chatName);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        getActivity().startActivity(intent);
                    }catch (Exception e){
                        System.out.println(TAG + " : " + e.getMessage());
                    }
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Returns true only for a card, which consumes the long press so it is not also handled as a
     * click.
     */
    private View.OnLongClickListener itemLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            boolean consumed = false;
            switch (v.getId()) {
                case R.id.card_view:
                    String chatName = (String) v.getTag(R.id.TAG_CHAT_NAME);
                    Long chatId = (Long) v.getTag(R.id.TAG_CHAT_ID);
                    // Kept in fields because the leave response needs the chat later to remove its row.
                    selectedPosition = (Integer) v.getTag(R.id.TAG_POSITION_ID);
                    selectedItem = chatItems.get(selectedPosition);
                    String message = "대화상대 : " + chatName + "\n\n" + context.getResources().getString(R.string.txt_chat_leave)
                            +"\n\n나가기를 하면 대화내용이 모두 삭제됩니다.";
                    // Type 2 with the chat id makes the dialog a leave confirmation.
                    showConfirmDialog(2, message , false, chatId);
                    consumed=true;
                    break;
                default:
                    break;
            }

            return consumed;
        }
    };


    /**
     * Broadcast path: same restart from offset 0 as a swipe.
     */
    private void reloadChats() {
        refreshing = true;
        loadChatList();
    }

    private void registerRefreshReceiver() {
        // The sender must use this exact action string for the list to reload.
        IntentFilter intetnFilter = new IntentFilter("ACTION_CHATLIST_REFRESH");
        LocalBroadcastManager.getInstance(context).registerReceiver(refreshReceiver, intetnFilter);

    }

    private void unregisterRefreshReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(refreshReceiver);
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override

        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if ("ACTION_CHATLIST_REFRESH".equals(action)) {
                reloadChats();

            }
        }
    };

}
