/*
 * Runs a one-to-one chat screen that opens a chat with a member, lists its messages and sends new
 * text or picture messages. onCreate builds the list and starts loadMessages, which asks the
 * server to create the chat while only the member id is known. The chat response stores chatId and
 * calls loadMessages again to fetch pages of messages, passing the oldestMessageId cursor. Fetched
 * pages, live messages from the local broadcast receiver and sent messages all go into the
 * messages list shared with ChatArrayAdapter, and initialLoad decides whether the next load resets
 * that list or fetches a further page. Pictures from the gallery or camera are scaled into a local
 * file in onActivityResult, uploaded by sendMessage and deleted when the send succeeds or fails,
 * and back marks the chat read before the read reply closes the activity.
 */
package com.qualevel.moyamo;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.adapter.ChatArrayAdapter;
import com.qualevel.moyamo.service.AngelChatItem;
import com.qualevel.moyamo.service.AngelChatMsg;
import com.qualevel.moyamo.service.AngelFiles;
import com.qualevel.moyamo.service.ShareInfo;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.UserInfo;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.qualevel.moyamo.utils.ExternalFileInfo;
import com.qualevel.moyamo.utils.LoadDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Implements the list scroll listener only to record how far down the chat list is visible, which
 * the new-message receiver uses to decide whether to follow a new message.
 */
public class ChatWindowActivity extends AppCompatActivity implements  AbsListView.OnScrollListener
{
    private static final String logTag = "ChatWindowActivity";

    /**
     * Local broadcast action that carries a live message; newMessageReceiver ignores intents with
     * any other action.
     */
    private static final String ACTION_NEW_MESSAGE = "com.qualevel.moyamo.ACTION_NEW_MESSAGE";
    /**
     * Values of AngelResponse.code that the response listeners treat as success and as a
     * server-reported error; any other code skips both branches.
     */
    private static final String NETWORK_SUCC = "0";
    private static final String NETWORK_ERROR = "1";
    /**
     * Gallery paths starting with this prefix are used as decoded, without the RotateImage step
     * applied to other gallery paths.
     */
    private static final String GOOGLE_PHOTO_PROVIDER = "content://com.google.android.apps.photos.content";

    /**
     * Dialog types passed to ConfDialog; showConfirmDialog relabels the OK button as cancel for
     * the picture and set types.
     */
    private static final int Dialog_Alert = 1;
    private static final int Dialog_Select_Picture = 3;
    private static final int Dialog_Set = 6;

    /**
     * Request codes for startActivityForResult, matched in onActivityResult; the viewer opened
     * from the preview uses 5000 instead.
     */
    private static final int Select_From_Gallery = 0;
    private static final int Select_From_Camera = 1;
    private static final int Select_From_Crop = 2;

    private Context context;
    private Activity activity;
    private RequestManager glideManager;

    private Toolbar toolbar;

    /**
     * chatId stays -1 until the server creates or returns the chat for memberId; loadMessages uses
     * the pair to choose between creating the chat and fetching its messages.
     */
    private Long chatId = -1L, memberId = -1L;
    private String memberName = "";
    private String pendingTitle = "";
    /**
     * Latest server time taken from a response date field, handed to the adapter with
     * set_Server_time after each message load and send.
     */
    private String serverDate = "";
    /**
     * True when the next loadMessages call must reset the list; sortAndRefresh clears it once the
     * first page is shown, so later calls fetch further pages instead.
     */
    private boolean initialLoad = false;

    private Long myId;
    /**
     * The other participant, taken from the chat's first receiver or from the first loaded message
     * not written by myId; messages that arrive by broadcast get it as their creator.
     */
    private UserInfo currentUser;
    private String authId = "";
    private String myPassword = "";
    private boolean fromNotification = false;

    private ListView chatListView;
    private ChatArrayAdapter chatAdapter;
    /**
     * Backing list shared by reference with chatAdapter, so every change here has to be followed
     * by notifyDataSetChanged on the UI thread for the list to match.
     */
    private List<AngelChatMsg> messages = new ArrayList<AngelChatMsg>();
    /**
     * Header row holding the load-more button; it is attached when the first load reports more
     * than one page and removed once the remaining messages fit in one page.
     */
    private ViewGroup headerView;
    private LinearLayout messageHeaderLayout;
    private Button loadMessagesButton;
    private boolean hasMoreMessages = true;
    /**
     * Paging cursor: -1 before the first page, then one less than the id of the last message of
     * the most recently merged page; sent with each fetch and used to spot a repeated page.
     */
    private Long oldestMessageId = -1L;
    /**
     * Message total reported by the server, compared with the list size and
     * AngelServiceHelper.LIMIT_COUNT_20 to show or drop the header.
     */
    private int totalCount = 0;

    /**
     * Dialogs shown and not yet closed through one of their buttons; an OK press with finish set
     * closes the activity only when this count reaches zero.
     */
    private int openDialogCount = 0;
    private ImageButton cameraButton;
    private Button sharpButton;
    private EditText commentEdit;
    private Button sendButton;
    private ImageView previewImage;
    private RelativeLayout previewLayer;

    private ProgressDialog uploadDialog;
    /**
     * pickedUri is the gallery result, cameraOutputUri the file the camera app writes into, set
     * before launch, and capturedUri the uri read back in onActivityResult; camera and crop
     * results delete the files behind the latter two.
     */
    private Uri pickedUri = null;
    private Uri capturedUri = null;
    private Uri cameraOutputUri = null;
    private String cameraFilePath = "";
    /**
     * Scaled upload copy of the attached picture, empty when nothing is attached. The activity
     * deletes this file when the attachment is replaced, removed in the viewer, or after a send
     * that succeeds or fails.
     */
    private String localImagePath = "";

    /**
     * Orders messages oldest first by create_date parsed as yyyy-MM-dd HH:mm:ss, so the newest
     * message ends up at the bottom of the list. A date that is null or fails to parse counts as
     * Long.MIN_VALUE and sorts before every parsed date; Collections.sort is stable, so equal
     * times keep their list order.
     */
    static final Comparator<AngelChatMsg> messageDateComparator = new Comparator<AngelChatMsg>() {
        private final Collator   collator = Collator.getInstance();
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        @Override
        public int compare(AngelChatMsg object1, AngelChatMsg object2) {
            Date date1 = null;
            Date date2 = null;
            try {
                date1 = dateFormat.parse(object1.create_date);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                date2 = dateFormat.parse(object2.create_date);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            long time1 = date1 == null ? Long.MIN_VALUE : date1.getTime();
            long time2 = date2 == null ? Long.MIN_VALUE : date2.getTime();
            // Comparing rather than subtracting keeps the sign right when Long.MIN_VALUE is
            // involved, where a difference of the two times would overflow.
            return time1 < time2 ? -1 : (time1 == time2 ? 0 : 1);
        }
    };

    /**
     * Filled from the latest broadcast or new intent; onReceive and onNewIntent overwrite them on
     * every call.
     */
    private Long receivedChatId = -1L;
    private Long receivedMemberId = -1L;
    private String receivedText = "";
    private String receivedImageMedium = "";
    private String receivedImageOriginal = "";
    private String receivedDate = "";
    private String activityType = "";

    /**
     * Index just past the last visible list row, header rows included, kept up to date by
     * onScroll.
     */
    private int scrollBottom = 0;
    /**
     * Set by a long press on message text so the touch listener can swallow the ACTION_UP that
     * ends that press.
     */
    private boolean longPressActive = false;
    /**
     * Text of the long-pressed message, copied by the dialog's extra button and cleared after
     * copying.
     */
    private String selectedText = "";

    /**
     * Handles a live message pushed for a chat. It builds a local AngelChatMsg with id -1, the
     * broadcast text and optional photo and currentUser as creator, appends it at the end of
     * messages, and then either scrolls to it or shows a toast preview.
     */
    private BroadcastReceiver newMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(!ACTION_NEW_MESSAGE.equals(intent.getAction()))
                return;

            if(intent.getExtras() != null) {
                receivedChatId = intent.getExtras().getLong("chat_id", -1);
                receivedMemberId = intent.getExtras().getLong("chat_member_id", -1);
                receivedText = intent.getExtras().getString("chat_text_content", "");
                receivedImageMedium = intent.getExtras().getString("chat_img_content_m", "");
                receivedImageOriginal = intent.getExtras().getString("chat_img_content_O", "");
                activityType = intent.getExtras().getString("Activity_type", "");

                // the received message gets the local time as its creation date
                receivedDate = CommonUtils.getLocationDate();

                String receivedTime = intent.getExtras().getString("chat_received_time", "");
                try {
                    // Broadcasts for another chat change nothing beyond the received fields; a
                    // missing chat_id reads as -1, which matches a chat that has not been created
                    // yet.
                    if (chatId.equals(receivedChatId)) {
                        int count = messages.size();
                        AngelChatMsg newMsg = new AngelChatMsg();
                        newMsg.id = -1L;
                        newMsg.creator = currentUser;
                        // A broadcast with neither text nor a medium photo url adds no message.
                        if (receivedText.length() > 0 || receivedImageMedium.length() > 0) {
                            if (receivedText.length() > 0)
                                newMsg.text = receivedText;
                            // The photo becomes a single file entry marked downloadable and not
                            // shareable.
                            if (receivedImageMedium.length() > 0) {
                                AngelFiles newFiles = new AngelFiles();
                                newFiles.medium_photo_url = receivedImageMedium;
                                newFiles.original_photo_url = receivedImageOriginal;
                                newFiles.download = true;
                                newFiles.share = false;
                                newMsg.files = new ArrayList<>();
                                newMsg.files.add(newFiles);
                            }
                            newMsg.create_date = receivedDate;
                            messages.add(count, newMsg);

                            // A received time, when present, is converted and passed to the
                            // adapter as the new server time.
                            if (receivedTime != null && receivedTime.length() > 0) {
                                String serverDate = CommonUtils.makeServerDate(receivedTime);
                                chatAdapter.set_Server_time(serverDate);
                            }

                            chatAdapter.notifyDataSetChanged();
                            // scroll to the new message only when the list is already at the bottom,
                            // otherwise announce it with a toast
                            int headers = chatListView.getHeaderViewsCount();
                            int chatCount = 0;
                            if(headers > 0)
                                chatCount = chatAdapter.getCount() - 1 + headers;
                            else
                                chatCount = chatAdapter.getCount() - 1;

                            // Example: 10 messages, no header, last row visible gives scrollBottom
                            // 10; after the append the adapter holds 11, so chatCount is 10, they
                            // match and the list follows the new message. With the header attached
                            // both sides grow by one.
                            if (scrollBottom == chatCount) {
                                chatListView.setSelection(chatAdapter.getCount() - 1);
                            }
                            else {
                                // Toast preview: text longer than 15 characters is cut to its
                                // first 15 plus an ellipsis, so a 21-character text shows 15
                                // characters then "..."; a photo-only message uses the new-photo
                                // string instead.
                                String msg = "";
                                if (receivedText.length() > 0)
                                    if (receivedText.length() > 15)
                                        msg = receivedText.substring(0, 15) + "...";
                                    else
                                        msg = receivedText;
                                else if (receivedImageMedium.length() > 0)
                                    msg = getString(R.string.chat_new_photo);

                                Toast.makeText(ChatWindowActivity.this.context, getString(R.string.chat_new_message) + msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    // Any failure while building or showing the message is only logged, and the
                    // broadcast is dropped.
                    System.out.println(logTag + "mNewMsgReceiver " + ex.getMessage());
                }
            }
        }
    };

    /**
     * Registered in onCreate and unregistered in onDestroy, so live messages are handled for the
     * whole life of the activity, including while it is stopped.
     */
    private void registerNewMessageReceiver() {
        IntentFilter filter = new IntentFilter(ACTION_NEW_MESSAGE);
        LocalBroadcastManager.getInstance(this).registerReceiver(newMessageReceiver, filter);
    }

    private void unregisterNewMessageReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(newMessageReceiver);
    }

    /**
     * Reads the member to chat with from the starting intent and starts with no chat id.
     * initListView then builds the list and, through initLoadButton, already issues the first load
     * before the receiver is registered and the screen view is tracked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_view);

        this.context = this;
        this.activity = this;
        glideManager = Glide.with(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initialLoad = true;


        Intent intent = getIntent();
        if (intent != null) {
            if(intent.getExtras() != null) {
                chatId = -1L;
                memberId = intent.getExtras().getLong("chat_member_id", -1);
                memberName = intent.getExtras().getString("chat_member_name", "");
                fromNotification = intent.getExtras().getBoolean("from_noti", false);
                intent.getExtras().getString("Activity_type", "");

                // Clearing the intent keeps later getIntent calls from returning these extras
                // again.
                setIntent(null);

                getSupportActionBar().setTitle(memberName);
            }
        }
        // The signed-in user's id from preferences, -1 by default; compared with message creators
        // to find the other participant and sent as the tracker's user id.
        myId = (Long)CommonUtils.getPrefValue(context, "uid", -1L);

        initListView();
        initInputViews();

        registerNewMessageReceiver();

        AngelSharpApplication application = (AngelSharpApplication) getApplication();
        Tracker tracker = application.getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);

        tracker.setScreenName(context.getString(R.string.txt_settings_chat));
        tracker.set("&uid",  myId.toString());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Creates the adapter over the shared messages list with chatId as it is at this point, -1
     * when called from onCreate. The click and long-click listeners passed along are set by field
     * initializers during construction, so they already exist here.
     */
    private void initListView()
    {
        chatListView = (ListView) findViewById(R.id.list_chat);
        chatListView.setScrollingCacheEnabled(false);
        chatListView.setOnScrollListener(this);

        chatAdapter = new ChatArrayAdapter(activity, 0, chatId, messages, glideManager, clickListener, longClickListener);

        headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.chat_header, null);
        // The header is added before setAdapter so the list wraps the adapter with header support,
        // then removed at once; sortAndRefresh adds it back when the first load reports more
        // messages than one page.
        chatListView.addHeaderView(headerView, null, false);

        messageHeaderLayout = (LinearLayout)findViewById(R.id.ll_message_header);

        initLoadButton();

        chatListView.setAdapter(chatAdapter);
        chatListView.removeHeaderView(headerView);
    }

    /**
     * Wires the load-more button to clickListener and starts the first load; running from
     * initListView means the adapter exists before any response arrives.
     */
    private void initLoadButton()
    {
        loadMessagesButton = (Button) findViewById(R.id.btn_load_messages);
        loadMessagesButton.setOnClickListener(clickListener);
        loadMessages();
    }

    /**
     * Shows the input row and keeps the image preview hidden until a picture is attached.
     */
    private void initInputViews()
    {
        cameraButton  = (ImageButton) findViewById(R.id.btn_camera);
        sharpButton  = (Button) findViewById(R.id.btn_sharp);
        commentEdit = (EditText) findViewById(R.id.edit_comment);
        sendButton  = (Button) findViewById(R.id.btn_send);
        previewImage = (ImageView) findViewById(R.id.img_preview);
        previewLayer = (RelativeLayout) findViewById(R.id.img_preview_layer);

        cameraButton.setVisibility(View.VISIBLE);
        sharpButton.setVisibility(View.VISIBLE);
        commentEdit.setVisibility(View.VISIBLE);
        sendButton.setVisibility(View.VISIBLE);
        previewLayer.setVisibility(View.GONE);

        cameraButton.setOnClickListener(clickListener);
        sharpButton.setOnClickListener(clickListener);
        sendButton.setOnClickListener(clickListener);
        previewLayer.setOnClickListener(clickListener);
    }

    /**
     * Switches to the chat named by a new intent's chat_id: the received fields are overwritten,
     * initialLoad makes loadMessages reset the list, and that chat's messages are fetched. Without
     * extras only the stored intent is cleared. memberId keeps its old value, so an intent without
     * chat_id leaves chatId at -1 and loadMessages requests a new chat with the previous member.
     */
    @Override
    protected void onNewIntent(Intent intent)
    {
        if(intent == null || intent.getExtras() == null)
        {
            setIntent(null);
            super.onNewIntent(intent);
            return;
        }

        receivedChatId = intent.getExtras().getLong("chat_id", -1);
        receivedMemberId = intent.getExtras().getLong("chat_member_id", -1);
        fromNotification = intent.getExtras().getBoolean("from_noti", false);
        receivedText = intent.getExtras().getString("chat_text_content", "");
        receivedImageMedium = intent.getExtras().getString("chat_img_content_m", "");
        receivedImageOriginal = intent.getExtras().getString("chat_img_content_O", "");
        activityType = intent.getExtras().getString("Activity_type", "");

        initialLoad = true;
        chatId = receivedChatId;

        loadMessages();

        setIntent(null);
        super.onNewIntent(intent);
    }

    /**
     * Paired with onStop to report the activity's visible span to Google Analytics.
     */
    protected void onStart()
    {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    protected void onStop()
    {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    protected void onDestroy() {
        // Any exception from unregistering is ignored so that super.onDestroy still runs.
        try {
            unregisterNewMessageReceiver();
        }
        catch (Exception ex) {
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        switch (id)
        {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * With a chat open, back first sends the read mark; the read listeners then finish the
     * activity whether the call succeeds or fails. Without a chat id the activity finishes at
     * once.
     */
    public void onBackPressed()
    {
        Long id = chatId;

        if(id != -1L)
            markMessagesRead(id);
        else
            finish();
    }

    /**
     * Resets or pages the list, then issues one request: a new-chat request while only the member
     * is known, otherwise a message fetch starting from oldestMessageId. With neither id set
     * nothing is requested, although the initial branch has already shown the loading dialog.
     */
    private void loadMessages()
    {
        if(initialLoad)
        {
            LoadDialog.showLoading(context);
            messages.clear();
            oldestMessageId = -1L;
            hasMoreMessages = true;
            scrollBottom = 0;
        }
        else
        {
            // When paging, the header goes away once the messages still on the server fit in one
            // page; with LIMIT_COUNT_20 at 20, a total of 45 with 40 loaded leaves 5, so the
            // header is removed and this fetch brings the rest.
            if(totalCount - messages.size() < AngelServiceHelper.LIMIT_COUNT_20.intValue())
            {
                chatListView.removeHeaderView(headerView);
                chatAdapter.notifyDataSetChanged();
            }
        }

        // without a chat id yet, a new chat with the member is requested first
        if(chatId == -1L && memberId != -1L)
            AngelServiceHelper.requestNewChat(context, memberId, createChatResponseListener(), createChatErrorListener());
        else if(chatId != -1L)
            AngelServiceHelper.RequestGetChatMsg(context, chatId, oldestMessageId, createMessagesResponseListener(), createMessagesErrorListener());
    }

    /**
     * On success keeps the server date, adopts the returned chat's id, takes the first receiver as
     * currentUser when unset, and calls loadMessages again, which now fetches that chat's
     * messages. A chat id already set is marked read before it is replaced.
     */
    private Response.Listener<AngelResponse> createChatResponseListener()
    {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(final AngelResponse response) {
                if (response.code.equals(NETWORK_SUCC)) {
                    if (response.date != null && response.date.length() > 0)
                        serverDate = response.date;

                    if (response.result.chat != null) {
                        try {
                            AngelChatItem chatItem = new AngelChatItem();
                            chatItem = response.result.chat;

                            if (chatId != -1L)
                                markMessagesRead(chatId);
                            chatId = chatItem.id == null ? -1 : chatItem.id;
                            if(currentUser == null)
                                currentUser = chatItem.receivers.get(0);
                            loadMessages();
                        } catch (Exception e) {
                            System.out.println(logTag + " : " + e.getMessage());
                        }
                    }
                }
                else if (response.code.equals(NETWORK_ERROR)) {
                    // Server-reported errors are turned into a message by error code; with finish
                    // set, pressing OK closes the activity.
                    String message = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showConfirmDialog(Dialog_Alert, message, true, null, null, false, false, false);
                }

                LoadDialog.hideLoading();
            }
        };
    }

    private Response.ErrorListener createChatErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures show the generic server error with finish set, so OK closes the
                // activity.
                LoadDialog.hideLoading();
                showConfirmDialog(Dialog_Alert, context.getResources().getString(R.string.server_error).toString(), true, null, null, false, false, false);
            }
        };
    }

    /**
     * Sends the read mark for a chat; both listeners end by finishing the activity, which makes
     * this the closing path for back.
     */
    private void markMessagesRead(Long id)
    {
        AngelServiceHelper.SetChatMsgRead(context, id, createReadResponseListener(), createReadErrorListener());
    }

    private Response.Listener<AngelResponse> createReadResponseListener()
    {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(final AngelResponse response) {
                if (response.code.equals(NETWORK_SUCC)) {

                }
                else if (response.code.equals(NETWORK_ERROR)) {
                    String message = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showConfirmDialog(Dialog_Alert, message, true, null, null, false, false, false);
                }
                LoadDialog.hideLoading();
                finish();
            }
        };
    }

    private Response.ErrorListener createReadErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadDialog.hideLoading();
                finish();
                showConfirmDialog(Dialog_Alert, context.getResources().getString(R.string.server_error).toString(), true, null, null, false, false, false);
            }
        };
    }

    /**
     * Merges one page of messages: the server total is stored, the page is appended unless it
     * repeats the last one, the cursor moves on, currentUser is filled if still unknown, and the
     * list is sorted and refreshed before the server time goes to the adapter.
     */
    private Response.Listener<AngelResponse> createMessagesResponseListener()
    {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(final AngelResponse response) {
                if (response.code.equals(NETWORK_SUCC)) {
                    if (response.date != null && response.date.length() > 0)
                        serverDate = response.date;
                    if (response.result.messages != null) {
                        try {
                            totalCount = response.result.total_count;
                            List<AngelChatMsg> revMsgs = new ArrayList<AngelChatMsg>();
                            revMsgs.addAll(response.result.messages);
                            int index = revMsgs.size() - 1;
                            // A page whose last id minus one equals the cursor was merged already
                            // and is skipped. An empty page makes get(-1) throw, which the catch
                            // below only logs.
                            if(!oldestMessageId.equals(revMsgs.get(index).id - 1L)) {
                                messages.addAll(revMsgs);

                                index = messages.size() - 1;
                                // The cursor comes from the last element of the page just
                                // appended, read before sorting; a page ending with id 101 sets it
                                // to 100.
                                oldestMessageId = messages.get(index).id - 1;

                                // The first message whose creator is not myId names the other
                                // participant.
                                if(currentUser == null) {
                                    int i = 0;
                                    for (i = 0; i < messages.size(); i++) {
                                        if(!myId.equals(messages.get(i).creator.id)) {
                                            currentUser = messages.get(i).creator;
                                            break;
                                        }
                                    }
                                }

                                sortAndRefresh();

                                chatAdapter.set_Server_time(serverDate);
                            }
                        } catch (Exception e) {
                            System.out.println(logTag + " : " + e.getMessage());
                        }

                    }
                }
                else if (response.code.equals(NETWORK_ERROR)) {
                    String message = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showConfirmDialog(Dialog_Alert, message, true, null, null, false, false, false);
                }
                LoadDialog.hideLoading();
            }
        };
    }

    private Response.ErrorListener createMessagesErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadDialog.hideLoading();
                showConfirmDialog(Dialog_Alert, context.getResources().getString(R.string.server_error).toString(), true, null, null, false, false, false);
            }
        };
    }

    /**
     * Shared by the input row, the load-more button and the row views built by chatAdapter,
     * dispatched by view id; the intent field is reused across clicks.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        Intent intent;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_camera:
                    showConfirmDialog(Dialog_Select_Picture, context.getResources().getString(R.string.txt_select).toString(), false, null, null, false, false, false);
                    break;

                case R.id.btn_sharp:
                    // Inserts the sharp string at the cursor and puts the cursor one character
                    // after the insertion point; "ab" with the cursor at 1 becomes "a", the sharp
                    // string, "b", with the cursor at 2.
                    int cursorPos = commentEdit.getSelectionStart();
                    String str = commentEdit.getText().toString();
                    String previous = str.substring(0, cursorPos);
                    String back = str.substring(cursorPos);
                    commentEdit.setText(previous + context.getString(R.string.txt_sharp) + back);
                    commentEdit.setSelection(cursorPos + 1);
                    commentEdit.requestFocus();
                    CommonUtils.Keyboard_Open(context, activity, commentEdit);
                    break;

                case R.id.btn_load_messages:
                    loadMessages();
                    break;

                case R.id.btn_send:
                    // Credentials are reread from preferences on each press; sending needs both to
                    // be non-empty and either typed text or an attached picture, otherwise the
                    // press does nothing.
                    authId = (String)CommonUtils.getPrefValue(context, "auth_id", "");
                    myPassword = (String)CommonUtils.getPrefValue(context, "my_pwd", "");

                    if(myPassword.length() > 0 && authId.length() > 0 && (commentEdit.length() > 0 || localImagePath.length() > 0))
                        sendMessage();
                    break;

                case R.id.creater_abata:
                    // Adapter rows store the creator's id as a view tag under TAG_CREATOR_ID.
                    Long creatorId = (Long)v.getTag(R.id.TAG_CREATOR_ID);

                    openProfile(creatorId);
                    break;

                case R.id.img_chat_attach_left:
                case R.id.img_chat_attach_right:
                    try {
                        ArrayList<AngelFiles> fileList = new ArrayList<AngelFiles>();
                        // The row's tag holds the message's file list; each file becomes a
                        // ShareInfo with its id in both id slots, and the full-screen viewer opens
                        // at the first page with memberId as creator.
                        fileList = (ArrayList<AngelFiles>)v.getTag(R.id.TAG_CHAT_IMG);

                        if(fileList != null && fileList.size() > 0) {
                            intent = new Intent(context, FullScreenViewActivity.class);
                            intent.putExtra("image_view_type", "img_network");
                            // The full-screen viewer reads its images as ShareInfo.
                            ArrayList<ShareInfo> shareInfos = new ArrayList<ShareInfo>();
                            for (AngelFiles file : fileList)
                                shareInfos.add(new ShareInfo(file.id, file.id, file.original_photo_url, file.download, file.share, ""));
                            intent.putParcelableArrayListExtra("share_info", shareInfos);
                            intent.putExtra("share_comment", true);
                            intent.putExtra("image_cur_page_id", 0);
                            intent.putExtra("creator_id", memberId);
                            startActivity(intent);
                        }
                    } catch (Exception ex) {
                        System.out.println(logTag + " - R.id.img_comments : " + ex.getMessage());
                    }
                    break;

                case R.id.img_preview_layer:
                    // Opens the attached picture in the local viewer with request code 5000, whose
                    // result in onActivityResult can remove the attachment.
                    if(localImagePath.length() > 0) {
                        intent = new Intent(context, FullScreenViewActivity.class);
                        intent.putExtra("image_url_id", localImagePath);
                        intent.putExtra("image_view_type", "img_local");
                        intent.putExtra("img_id", v.getId());
                        intent.putExtra("image_cur_page_id", 0);
                        startActivityForResult(intent, 5000);
                    }
                    break;
            }
        }
    };

    /**
     * Only message text rows react: their tag text goes into selectedText and the set dialog opens
     * with copy enabled. Other views return false so normal handling continues.
     */
    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            boolean ret = true;

            switch (v.getId()) {
                case R.id.txt_chat_content:
                    String title = context.getResources().getString(R.string.txt_select).toString();
                    selectedText = (String)v.getTag();
                    showConfirmDialog(Dialog_Set, title, false, null, null, false, true, false);
                    longPressActive = true;
                    break;
                default:
                    ret = false;
                    break;
            }

            return ret;
        }
    };

    /**
     * After a long press the following ACTION_UP is consumed so the view does not also treat it as
     * a click; ACTION_DOWN clears the flag so each gesture starts fresh, and all other events go
     * to the view's own onTouchEvent.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_UP) {
                if(longPressActive) {
                    longPressActive = false;
                    return true;
                }
            }
            else if(event.getAction() == MotionEvent.ACTION_DOWN) {
                longPressActive = false;
            }

            return v.onTouchEvent(event);
        }
    };

    /**
     * Shows a ConfDialog and wires its five buttons. finish closes the activity when OK is pressed
     * and no other counted dialog is open, copy lets the extra button put selectedText on the
     * clipboard, and a followersId above -1 relabels OK as delete. Every button press decrements
     * openDialogCount, which is incremented only if the dialog was actually shown.
     */
    private void showConfirmDialog(int type, final String subject, final boolean finish, final Long followersId, final Long memberId, final boolean follow, final boolean copy, final boolean mention) {
        final ConfDialog dialog = new ConfDialog(context, subject, type);

        try {
            // While the activity is finishing no dialog is shown, but the buttons are still wired.
            if(activity != null && !activity.isFinishing()) {
                openDialogCount++;
                dialog.show();
            }

            Button ok_btn = (Button) dialog.findViewById(R.id.btn_dialog_ok);
            if (followersId != null && followersId > -1)
                ok_btn.setText(R.string.txt_delete);
            else {
                if(type == Dialog_Select_Picture || type == Dialog_Set)
                    ok_btn.setText(R.string.txt_cancel);
            }

            ok_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDialogCount--;
                    dialog.dismiss();
                    if (finish && openDialogCount == 0)
                        finish();
                }
            });

            Button cancel_btn = (Button) dialog.findViewById(R.id.btn_dialog_cancel);
            cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDialogCount--;
                    dialog.dismiss();
                }
            });

            Button top_btn = (Button) dialog.findViewById(R.id.conf_dlg_btn_top);
            Button bottom_btn = (Button) dialog.findViewById(R.id.conf_dlg_btn_bottom);
            Button extra_btn = (Button) dialog.findViewById(R.id.conf_dlg_btn_extra);
            // The top and bottom buttons always read gallery and camera; both ask for the storage
            // permissions first and continue in the matching permission listener.
            top_btn.setText(R.string.txt_select_gallery);
            bottom_btn.setText(R.string.txt_select_camera);

            top_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDialogCount--;
                    dialog.dismiss();

                    TedPermission.with(context)
                            .setPermissionListener(galleryPermissionListener)
                            .setDeniedMessage(context.getResources().getString(R.string.txt_media_permission_confirm))
                            .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .check();
                }
            });

            bottom_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDialogCount--;
                    dialog.dismiss();
                    TedPermission.with(context)
                            .setPermissionListener(cameraPermissionListener)
                            .setDeniedMessage(context.getResources().getString(R.string.txt_media_permission_confirm))
                            .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .check();
                }
            });

            extra_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDialogCount--;
                    dialog.dismiss();
                    if(copy && selectedText != null && selectedText.length() > 0) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Text Label", selectedText);
                        clipboard.setPrimaryClip(clip);
                        selectedText = "";
                        Toast.makeText(context, R.string.txt_copied_to_clipboard, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        catch (Exception ex) {
            // Any failure while wiring the dialog dismisses it and closes the activity.
            if(dialog.isShowing())
                dialog.dismiss();
            finish();
        }
    }

    /**
     * Once storage permission is granted, opens the image picker for Select_From_Gallery; a denial
     * only shows a toast.
     */
    PermissionListener galleryPermissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, Select_From_Gallery);
        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
            Toast.makeText(context, context.getResources().getString(R.string.txt_media_permission_denied), Toast.LENGTH_SHORT ).show();
        }
    };

    /**
     * Creates the output file first and keeps its uri and path in fields, because the camera
     * writes to EXTRA_OUTPUT and onActivityResult reads the picture from cameraOutputUri rather
     * than from the returned intent.
     */
    PermissionListener cameraPermissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            ExternalFileInfo externalFile = new ExternalFileInfo();
            externalFile = CommonUtils.createSaveCameraImg3(context);
            cameraOutputUri = externalFile.fileUri;
            cameraFilePath = externalFile.filePath;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);
            startActivityForResult(intent, Select_From_Camera);
        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
            Toast.makeText(context, context.getResources().getString(R.string.txt_media_permission_denied), Toast.LENGTH_SHORT ).show();
        }
    };

    /**
     * Turns a gallery, camera or crop result into an attachment: the previous attachment file is
     * deleted, a 320x480 preview is shown, and a 1920x1080 upload copy is saved to a new file
     * whose path goes into localImagePath. Result code 0, RESULT_CANCELED, leaves the current
     * attachment untouched; request 5000 is the viewer reporting the attachment removed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode) {
            case Select_From_Gallery: // gallery
                if (resultCode == 0)
                    break;

                pickedUri = null;
                capturedUri = null;

                if (data == null)
                    break;

                pickedUri = data.getData();
                String fPath = CommonUtils.getBitmapPath(pickedUri, activity);
                if (fPath != null) {
                    try {
                        if (localImagePath.length() > 0)
                            CommonUtils.Delete_Local_Pic(context, localImagePath);
                        localImagePath = "";

                        previewLayer.setVisibility(View.VISIBLE);
                        // Preview bound of 320 by 320 / 2 * 3 = 480.
                        int ratioDivide = 320;
                        Bitmap previewBitmap = CommonUtils.getScaledBitmap(context, fPath, ratioDivide, ratioDivide / 2 * 3, 1);

                        // A null bitmap is reported as lack of memory; break leaves the switch
                        // with the preview layer visible and localImagePath empty.
                        if (previewBitmap == null) {
                            showConfirmDialog(Dialog_Alert, context.getResources().getString(R.string.txt_need_memory), false, null, null, false, false, false);
                            break;
                        }

                        Bitmap previewBitmap2 = null;

                        if (fPath.startsWith(GOOGLE_PHOTO_PROVIDER)) {
                            previewBitmap2 = previewBitmap;
                        } else {
                            previewBitmap2 = CommonUtils.RotateImage(fPath, previewBitmap);
                        }

                        previewImage.setImageBitmap(previewBitmap2);

                        //save upload bitmap
                        ratioDivide = 1920;
                        // Upload bound of 1920 by 1920 / 16 * 9 = 1080. The saved file takes over
                        // EXIF attributes from the source path and this bitmap is recycled once
                        // written, while the preview bitmap stays in the ImageView.
                        Bitmap uploadBitmap = CommonUtils.getScaledBitmap(context, fPath, ratioDivide, ratioDivide / 16 * 9, 1);
                        if (uploadBitmap == null) {
                            showConfirmDialog(Dialog_Alert, context.getResources().getString(R.string.txt_need_memory), false, null, null, false, false, false);
                            break;
                        }

                        Bitmap uploadBitmap2 = null;
                        if (fPath.startsWith(GOOGLE_PHOTO_PROVIDER)) {
                            uploadBitmap2 = uploadBitmap;
                        } else {
                            uploadBitmap2 = CommonUtils.RotateImage(fPath, uploadBitmap);
                        }

                        localImagePath = CommonUtils.BitmapSaveToFile(uploadBitmap2);
                        CommonUtils.setExifAttribute(fPath, localImagePath);
                        CommonUtils.Bitmap_recycle(uploadBitmap2);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    showConfirmDialog(Dialog_Alert, context.getResources().getString(R.string.file_not_attached), false, null, null, false, false, false);
                }
                break;

            case Select_From_Camera: // camera
                if (resultCode == 0)
                    break;

                capturedUri = null;
                // The picture lives in the file set up before launch, not in the returned intent.
                capturedUri = cameraOutputUri;

                try {
                    if (localImagePath.length() > 0)
                        CommonUtils.Delete_Local_Pic(context, localImagePath);
                    localImagePath = "";

                    previewLayer.setVisibility(View.VISIBLE);
                    int ratioDivide = 320;
                    Bitmap tmpBitmap;
                    Bitmap previewBitmap2;
                    String sCamFilePath = capturedUri.getPath();
                    // requireSDKInt(24) selects the uri-based decode, rotate and EXIF helpers;
                    // otherwise the path of the same uri is used.
                    if(CommonUtils.requireSDKInt(24))
                        tmpBitmap = CommonUtils.getScaledBitmapUri(context, capturedUri, ratioDivide, ratioDivide / 2 * 3, 0);
                    else
                        tmpBitmap = CommonUtils.getScaledBitmap(context, sCamFilePath, ratioDivide, ratioDivide / 2 * 3, 0);

                    if (tmpBitmap == null) {
                        showConfirmDialog(Dialog_Alert, context.getResources().getString(R.string.txt_need_memory), false, null, null, false, false, false);
                        break;
                    }

                    if(CommonUtils.requireSDKInt(24))
                        previewBitmap2 = CommonUtils.RotateImageUri(context, capturedUri, tmpBitmap);
                    else
                        previewBitmap2 = CommonUtils.RotateImage(sCamFilePath, tmpBitmap);
                    previewImage.setImageBitmap(previewBitmap2);

                    //save upload bitmap
                    ratioDivide = 1920;
                    if(CommonUtils.requireSDKInt(24))
                        tmpBitmap = CommonUtils.getScaledBitmapUri(context, capturedUri, ratioDivide, ratioDivide / 16 * 9, 1);
                    else
                        tmpBitmap = CommonUtils.getScaledBitmap(context, sCamFilePath, ratioDivide, ratioDivide / 16 * 9, 1);
                    if (tmpBitmap == null) {
                        showConfirmDialog(Dialog_Alert, context.getResources().getString(R.string.txt_need_memory), false, null, null, false, false, false);
                        break;
                    }

                    if(CommonUtils.requireSDKInt(24))
                        previewBitmap2 = CommonUtils.RotateImageUri(context, capturedUri, tmpBitmap);
                    else
                        previewBitmap2 = CommonUtils.RotateImage(sCamFilePath, tmpBitmap);

                    localImagePath = CommonUtils.BitmapSaveToFile(previewBitmap2);

                    if(CommonUtils.requireSDKInt(24))
                        CommonUtils.setExifAttributeUri(context, capturedUri, localImagePath);
                    else
                        CommonUtils.setExifAttribute(sCamFilePath, localImagePath);

                    CommonUtils.Bitmap_recycle(previewBitmap2);

                    // Only the scaled copy is kept, so the camera's full-size file is deleted;
                    // capturedUri and cameraOutputUri hold the same uri here, and both are
                    // cleared.
                    if (capturedUri != null) {
                        CommonUtils.Delete_Local_Pic(context, capturedUri.getPath());
                        capturedUri = null;
                    }
                    if (cameraOutputUri != null) {
                        CommonUtils.Delete_Local_Pic(context, cameraOutputUri.getPath());
                        cameraOutputUri = null;
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

            case Select_From_Crop: // crop
                if (resultCode == 0)
                    break;

                try {
                    if (localImagePath.length() > 0)
                        CommonUtils.Delete_Local_Pic(context, localImagePath);
                    localImagePath = "";

                    previewLayer.setVisibility(View.VISIBLE);

                    // Reads the picture at capturedUri with the same bounds as the other cases,
                    // written as fixed numbers, and copies no EXIF attributes.
                    String sCamFilePath = capturedUri.getPath();

                    Bitmap previewBitmap = CommonUtils.getScaledBitmap(context, sCamFilePath, 320, 480, 1);
                    if (previewBitmap == null) {
                        showConfirmDialog(Dialog_Alert, context.getResources().getString(R.string.txt_need_memory), false, null, null, false, false, false);
                        break;
                    }

                    Bitmap previewBitmap2 = null;
                    previewBitmap2 = CommonUtils.RotateImage(sCamFilePath, previewBitmap);
                    previewImage.setImageBitmap(previewBitmap2);

                    //save upload bitmap
                    Bitmap uploadBitmap = CommonUtils.getScaledBitmap(context, sCamFilePath, 1920, 1080, 1);
                    if (uploadBitmap == null) {
                        showConfirmDialog(Dialog_Alert, context.getResources().getString(R.string.txt_need_memory), false, null, null, false, false, false);
                        break;
                    }

                    previewBitmap2 = CommonUtils.RotateImage(sCamFilePath, uploadBitmap);

                    localImagePath = CommonUtils.BitmapSaveToFile(previewBitmap2);
                    CommonUtils.Bitmap_recycle(previewBitmap2);

                    if (capturedUri != null) {
                        CommonUtils.Delete_Local_Pic(context, capturedUri.getPath());
                        capturedUri = null;
                    }
                    if (cameraOutputUri != null) {
                        CommonUtils.Delete_Local_Pic(context, cameraOutputUri.getPath());
                        cameraOutputUri = null;
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

            case 5000:
                // RESULT_OK (-1) with an img_id of 0 or more means the viewer removed the
                // attachment: the preview is hidden, the file deleted and the preview bitmap
                // recycled.
                if(resultCode == -1 && data.getExtras() != null && data.getExtras().getInt("img_id", -1) > -1) {
                    previewLayer.setVisibility(View.GONE);
                    if(localImagePath.length() > 0)
                        CommonUtils.Delete_Local_Pic(context, localImagePath);
                    localImagePath = "";
                    Bitmap bm = ((BitmapDrawable) previewImage.getDrawable()).getBitmap();
                    bm.recycle();
                }
                break;
            case 10:
                if (resultCode == 0)
                    break;
        }
    }

    /**
     * REORDER_TO_FRONT brings an existing profile activity forward instead of stacking a new one;
     * the creator id and need_refresh travel as extras.
     */
    private void openProfile(Long creatorId) {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("creator_id", creatorId);
        intent.putExtra("need_refresh", true);

        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.startActivity(intent);
    }

    /**
     * Shows the upload dialog and sends the typed text with the attachment path, which may be
     * empty, to the open chat; the send listeners hide the dialog and delete the file.
     */
    private void sendMessage()
    {
        showUploadProgress();

        String text = commentEdit.getText().toString();
        AngelServiceHelper.RequestSendChatMsg(context, chatId, text, localImagePath, createSendResponseListener(), createSendErrorListener());
    }

    /**
     * On success the server's message is appended at the end without sorting, the input and
     * preview are cleared and the list scrolls to it. Both the success and error branches delete
     * the local file and empty localImagePath; an error code also shows a dialog that closes the
     * activity on OK.
     */
    private Response.Listener<AngelResponse> createSendResponseListener()
    {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(final AngelResponse response) {
                if (response.code.equals(NETWORK_SUCC)) {
                    if (response.date != null && response.date.length() > 0)
                        serverDate = response.date;
                    if (response.result.message != null) {
                        previewLayer.setVisibility(View.GONE);

                        commentEdit.setText("");

                        AngelChatMsg newMsg = new AngelChatMsg();
                        newMsg = response.result.message;

                        int count = messages.size();
                        messages.add(count, newMsg);

                        chatAdapter.set_Server_time(serverDate);
                        chatAdapter.notifyDataSetChanged();

                        chatListView.setSelection(chatAdapter.getCount() - 1); //Scroll Bottom
                    }

                    if (localImagePath.length() > 0)
                        CommonUtils.Delete_Local_Pic(context, localImagePath);
                    localImagePath = "";

                    hideUploadProgress();
                }
                else if (response.code.equals(NETWORK_ERROR)) {
                    if (localImagePath.length() > 0)
                        CommonUtils.Delete_Local_Pic(context, localImagePath);
                    localImagePath = "";

                    hideUploadProgress();

                    String message = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showConfirmDialog(Dialog_Alert, message, true, null, null, false, false, false);
                }
                hideUploadProgress();
            }
        };
    }

    /**
     * A network failure drops the attachment file and reports the error without closing the
     * activity.
     */
    private Response.ErrorListener createSendErrorListener()
    {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (localImagePath.length() > 0)
                    CommonUtils.Delete_Local_Pic(context, localImagePath);
                localImagePath = "";

                hideUploadProgress();

                showConfirmDialog(Dialog_Alert, context.getResources().getString(R.string.server_error).toString(), false, null, null, false, false, false);
            }
        };
    }

    /**
     * Keeps the dialog in uploadDialog so hideUploadProgress can cancel it; exceptions from cancel
     * are ignored there.
     */
    private void showUploadProgress()
    {
        uploadDialog = ProgressDialog.show(this, "", context.getResources().getString(R.string.txt_uploading));
    }

    private void hideUploadProgress()
    {
        if(uploadDialog != null && uploadDialog.isShowing()) {
            try {
                uploadDialog.cancel();
            }
            catch(Exception ex) {}
        }
    }

    /**
     * Sorts the shared list oldest first, then refreshes on the UI thread. On the first load it
     * adds the load-more header when the server reports more than one page, for example a total of
     * 25 with LIMIT_COUNT_20 at 20, clears initialLoad so later loads fetch further pages, and
     * scrolls to the newest message.
     */
    private void sortAndRefresh()
    {
        Collections.sort(messages, messageDateComparator);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chatAdapter.notifyDataSetChanged();
                if (initialLoad)
                {
                    if(totalCount > AngelServiceHelper.LIMIT_COUNT_20.intValue())
                        chatListView.addHeaderView(headerView, null, false);

                    initialLoad = false;
                    chatListView.setSelection(chatAdapter.getCount() - 1);
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // firstVisibleItem plus visibleItemCount is the index just past the last visible row,
        // header included; rows 5 to 14 visible give 15.
        scrollBottom = firstVisibleItem + visibleItemCount;
    }
}
