/*
 * Lets the user compose a new story post with up to ten pictures, or edit the text of a post that
 * already exists. onCreate sets up the toolbar, the image loader and the views. Each onResume
 * reads the launching intent's extras once: they either supply image paths shared from other apps
 * or an existing post to load in edit mode. Picked photos come back from CustomGalleryActivity
 * through onActivityResult into addImages, and all paths share pictureItems, the list behind the
 * adapter. The complete action either saves the detail panel's description or sends the post
 * through submitPost or updatePost, whose Volley listeners close the progress dialog and then
 * finish or show an error dialog.
 */
package com.qualevel.moyamo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.adapter.BoastNewListArrayAdapter;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.PictureInfoService;
import com.qualevel.moyamo.service.UpdateBoast;
import com.qualevel.moyamo.service.UploadContent;
import com.qualevel.moyamo.utils.CommonConst;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.UUID;

public class AngelNewBoastActivity extends AppCompatActivity
{
    private static final String logTag                              = "AngelNewBoastActivity";
    private              Context          context                   = null;
    private              Activity         activity                  = null;

    private ImageLoader         imageLoader     = null;
    private TextView            headerTitle     = null;
    private FrameLayout         frameSelPhoto   = null;
    private Button              btnSelPhoto     = null;
    private DragSortListView    picList         = null;
    private EditText            titleEdit       = null;

    /**
     * Screen name attached to the analytics tracker before the screen-view hit is sent in
     * onCreate.
     */
    private String              screenName = "이야기 작성";

    private ProgressDialog      progressDialog  = null;
    /**
     * Count and paths of images handed in through the "key_img_cnt" and "key_img_path" extras.
     */
    private int                 imageCount      = 0;
    private String []           imagePaths      = null;
    private BoastNewListArrayAdapter    adapter = null;
    /**
     * Backing list of the adapter, so adapter.remove and insert reorder it directly; submitPost
     * and updatePost read it in the order shown on screen.
     */
    private ArrayList<PictureInfoService> pictureItems = new ArrayList<>();
    /**
     * Filled by submitPost and never cleared there; the error paths clear it so that a retry does
     * not append the same pictures a second time.
     */
    private ArrayList<UploadContent>    uploadContents = new ArrayList<>();
    private PictureInfoService          pendingItem = new PictureInfoService();
    private String                      pendingPath = "";
    private boolean                     pendingFlag = false;
    private Uri                         captureUri = null;
    private Uri                         cropUri = null;
    private Uri                         resultUri = null;
    /**
     * How many more pictures the gallery may return, passed as "img_set_count". Example: start at
     * 10, add 3 gives 7, trash one gives 8.
     */
    private int                         remainingCount = 10;
    private int                         maxCount = 10;

    private Toolbar         toolbar         = null;
    private TextView        itemDetailView  = null;
    private FrameLayout     detailPanel     = null;
    private ImageView       detailImage     = null;
    private EditText        detailDescEdit  = null;
    /**
     * Picture whose description is open in the detail panel; the complete action writes the edited
     * text into it.
     */
    private PictureInfoService detailItem   = null;
    /**
     * -1 means a new post; any other value makes the complete action call updatePost instead of
     * submitPost.
     */
    private Long            postId          = -1L;
    private String          postText        = "";

    private DisplayImageOptions displayOptions = null;

    private ArrayList<UpdateBoast> existingPhotos = new ArrayList<>();

    /**
     * Adapter position of detailItem, used to put it back at the same place after its description
     * changes.
     */
    private int         selectedPosition    = 0;

    /**
     * Passed to the adapter; set to false when an existing post is opened for editing.
     */
    private boolean     editMode            = true;

    /**
     * Created once in onCreate and reused by every submit attempt from this screen; submitPost
     * only makes a new one if it is empty.
     */
    private String      requestId               = "";
    /**
     * True when images were shared from other apps; on a successful submit it sets the refresh
     * flags of the main and question screens.
     */
    private Boolean     fromOtherApps           = false;

    /**
     * onStart and onStop report this activity's start and stop to GoogleAnalytics.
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
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boast_new);
        context = this;
        activity= this;

        // Reset before initViews so that the adapter starts in editable mode; onResume may switch
        // it off later.
        editMode = true;

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.txt_write_boast);

        // Must run before initViews, which hands ImageLoader.getInstance() to the adapter, and the
        // loader cannot display images until init(config) has run.
        initImageLoader();
        updateTitle(false);
        initViews();

        requestId = UUID.randomUUID().toString();

        // Stored user id, or -1 if none is stored; it is set as "&uid" on the tracker before the
        // screen view is sent.
        Long uid = CommonUtils.getPrefValue(context, "uid", -1L);
        AngelSharpApplication application = (AngelSharpApplication)getApplication();
        Tracker t = application.getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
        t.setScreenName(screenName);
        t.set("&uid", uid.toString());
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * true shows the picture-detail title, false the story-writing title.
     */
    private void updateTitle(boolean imageOrContent)
    {
        if(imageOrContent)
            getSupportActionBar().setTitle(R.string.txt_write_img_detail);
        else
            getSupportActionBar().setTitle(R.string.txt_write_boast);
    }

    /**
     * Display options cache images in memory and on disk, decode them as RGB_565 (2 bytes per
     * pixel) and apply EXIF orientation. The global config loads the newest request first (LIFO)
     * and uses a 50 MB disk cache with MD5 file names. Any exception is ignored, so imageLoader
     * may stay null.
     */
    private void initImageLoader()
    {
        try
        {
            displayOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .considerExifParams(true)
                    .build();

            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                    .threadPriority(3)
                    .denyCacheImageMultipleSizesInMemory()
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                    .diskCacheSize(50 * 1024 * 1024) // 50 Mb
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .memoryCache(new WeakMemoryCache())
                    .defaultDisplayImageOptions(displayOptions)
                    .build();

            imageLoader = ImageLoader.getInstance();
            imageLoader.init(config);
        }
        catch(Exception ex)
        {

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Both photo-select views share OnClickListener. The header inflated into the list is added as
     * not selectable.
     */
    private void initViews()
    {
        frameSelPhoto   = (FrameLayout) findViewById(R.id.frame_sel_photo);
        frameSelPhoto.setOnClickListener(OnClickListener);

        btnSelPhoto     = (Button) findViewById(R.id.btn_sel_photo);
        btnSelPhoto.setOnClickListener(OnClickListener);

        picList         = (DragSortListView) findViewById(R.id.pic_list);
        View view = getLayoutInflater().inflate(R.layout.activity_boast_new_header, null);
        picList.addHeaderView(view, null, false);

        headerTitle     = (TextView)    findViewById(R.id.txt_item_header_title);
        titleEdit       = (EditText)    findViewById(R.id.boast_title);

        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // The title's length is computed here but not stored.
                titleEdit.getText().toString().length();
            }
        });

        titleEdit.requestFocus();

        // The adapter gets OnClickListener so the trash and detail buttons in its rows reach the
        // switch below, which reads the row position from the view's tag.
        adapter = new BoastNewListArrayAdapter( context,
                                                0,
                                                pictureItems,
                                                ImageLoader.getInstance(),
                                                OnClickListener,
                                                editMode);

        picList.setAdapter(adapter);
        picList.setDropListener(dropListener);
        picList.setRemoveListener(removeListener);

        // Drags start from the row image. Removal through the controller is disabled, so rows are
        // deleted by the boast_item_trash case of OnClickListener.
        DragSortController dragControl = new DragSortController(picList);
        dragControl.setDragHandleId(R.id.boast_img);
        dragControl.setClickRemoveId(R.id.boast_item_trash);
        dragControl.setRemoveEnabled(false);
        dragControl.setRemoveMode(DragSortController.CLICK_REMOVE);
        dragControl.setSortEnabled(true);
        dragControl.setDragInitMode(DragSortController.ON_DRAG);
        dragControl.setBackgroundColor(getResources().getColor(R.color.pupple));

        picList.setFloatViewManager(dragControl);
        // The controller must also receive touches on the list, or drag gestures never reach it.
        picList.setOnTouchListener(dragControl);
        picList.setDragEnabled(true);

        itemDetailView  = (TextView)        findViewById(R.id.boast_item_detail);
        detailPanel     = (FrameLayout)     findViewById(R.id.add_boast_desc);
        // The panel consumes every touch, so taps do not fall through to the list underneath while
        // it is shown.
        detailPanel.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                }
        );
        // Stays hidden until a row's detail button is clicked.
        detailPanel.setVisibility(View.GONE);

        detailImage     = (ImageView)       findViewById(R.id.im_boast_detail);
        detailDescEdit  = (EditText)        findViewById(R.id.et_item_detail);

        detailDescEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                detailDescEdit.getText().toString().length();
            }
        });

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Intent intent = getIntent();

        // onResume also runs after returning from the gallery, so extras are only handled while
        // the intent still holds them; setIntent(null) at the end clears it.
        if(intent != null && intent.getExtras() != null)
        {
            //From other apps
            fromOtherApps = intent.getExtras().getBoolean("from_other_apps");
            imageCount = intent.getExtras().getInt("key_img_cnt");
            imagePaths = new String[imageCount];
            // The array is replaced by the extra and may be shorter than imageCount; addImages
            // loops imageCount times.
            imagePaths = intent.getExtras().getStringArray("key_img_path");

            if(fromOtherApps)
            {
                if(imageCount > 0)
                    addImages(imagePaths, imageCount);
            }
            //To edit posted story
            else
            {
                // Editing an existing post: reordering is disabled, the adapter is put into
                // non-edit mode and the photo picker is hidden.
                picList.setDragEnabled(false);
                editMode = false;
                adapter.setMode(editMode);

                frameSelPhoto.setVisibility(View.GONE);

                // A missing "post_id" gives -1, which skips loading below and leaves the complete
                // action on submitPost.
                postId      = intent.getExtras().getLong("post_id", -1L);
                postText    = intent.getExtras().getString("post_text", "");

                existingPhotos.clear();
                // Replaced by the intent's parcelable list, which can be null; the size check
                // below covers that case.
                existingPhotos = intent.getParcelableArrayListExtra("boast_photo_desc");
                UpdateBoast item = new UpdateBoast();

                if(!postId.equals(-1L) && postText != null)
                {
                    getSupportActionBar().setTitle(R.string.txt_edit_boast_title);

                    titleEdit.setText(postText);
                    // Puts the cursor after the loaded text.
                    titleEdit.setSelection(postText.length());

                    pictureItems.clear();

                    if(existingPhotos != null && existingPhotos.size() > 0)
                    {
                        for(int j=0; j<existingPhotos.size(); j++)
                        {
                            // Each UpdateBoast becomes a PictureInfoService carrying its file id,
                            // photo path and description; paths that start with MOYAMO_HTTP are
                            // later loaded as-is in the detail panel.
                            PictureInfoService item2 = new PictureInfoService();
                            item2.file_id = existingPhotos.get(j).get_file_id();
                            item2.bitmap_path = existingPhotos.get(j).get_photo_path();
                            item2.bitmap_desc = existingPhotos.get(j).get_photo_desc();
                            pictureItems.add(item2);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            // Clearing the intent keeps the next onResume from adding the shared images again or
            // reloading the post over the user's edits.
            setIntent(null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.moyamo_complete_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        switch (id)
        {
            case R.id.action_complete:
                CommonUtils.Keyboard_Close(context, activity);
                // With the detail panel open, complete saves the description and closes the panel
                // instead of posting.
                if(detailPanel.isShown())
                {
                    try
                    {
                        CommonUtils.Keyboard_Close(context, activity);
                        String text = detailDescEdit.getText().toString();

                        // Empty text is stored as "" rather than left unchanged.
                        if(text != null && text.length() > 0)
                            detailItem.bitmap_desc = text;
                        else
                            detailItem.bitmap_desc = "";

                        // Removing and reinserting the same object at selectedPosition keeps its
                        // place and refreshes the row. Example: [a,b,c,d] with position 2 becomes
                        // [a,b,d] and then [a,b,c,d].
                        adapter.remove(detailItem);
                        adapter.insert(detailItem, selectedPosition);
                        adapter.notifyDataSetChanged();

                        detailPanel.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom));
                        detailPanel.setVisibility(View.GONE);

                        updateTitle(false);
                    }
                    catch(Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
                else
                {
                    // An existing post is updated only when the text is not empty. Text of spaces
                    // passes this check, and updatePost then replaces it with the default text.
                    if(!postId.equals(-1L))
                    {
                        String postTxt = titleEdit.getText().toString();
                        if(postTxt != null && postTxt.length() > 0)
                        {
                            updatePost(postId, postTxt);
                        }
                    }
                    else
                        submitPost();
                }
                break;
            case android.R.id.home:
                this.onBackPressed();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            // Request code 0 is the gallery started from OnClickListener; a cancel adds nothing.
            case 0:
                if(resultCode == RESULT_CANCELED)
                {

                }
                else if(resultCode == RESULT_OK)
                {
                    if(data.getExtras() != null)
                    {
                        // The selected count and the path array come from the gallery's extras;
                        // cnt is used as the loop bound in addImages.
                        int cnt = data.getExtras().getInt("img_selected_cnt");
                        String[]allPath = new String[cnt];
                        allPath = data.getExtras().getStringArray("img_all_path");

                        addImages(allPath, cnt);
                    }
                }
                break;

            default:break;

        }
    }

    /**
     * Needs a non-null array and a cnt no larger than its length. remainingCount drops by the
     * array length: 10 minus 3 paths gives 7. Each new item gets only a path, so its description
     * stays null until it is edited.
     */
    private void addImages(String []allPath, int cnt)
    {
        if(allPath.length > 0)
        {
            remainingCount = remainingCount - allPath.length;
            // The header title is shown as soon as the list has pictures; the trash handler hides
            // it again when the list is empty.
            headerTitle.setVisibility(View.VISIBLE);

            for(int j=0; j<cnt; j++)
            {
                Log.d(logTag, "allPath : " + allPath[j]);

                try
                {
                    pendingPath                 = "";
                    String bitmap_path      = allPath[j];
                    PictureInfoService pItem  = new PictureInfoService();
                    pItem.bitmap_path = bitmap_path;
                    pictureItems.add(pItem);
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }
            }

            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed()
    {
        // With the panel open, back only closes it; text typed there is dropped because it was
        // never copied into detailItem.
        setResult(RESULT_CANCELED);
        if(detailPanel.isShown())
        {
            detailPanel.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom));
            detailPanel.setVisibility(View.GONE);
            updateTitle(false);
        }
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        remainingCount = 0;
        super.onDestroy();
    }

    /**
     * Each picture is rescaled into a new local file; pictures that fail give an empty path and
     * are left out. The post is sent if the text is not blank or at least one picture was
     * processed. Processing runs synchronously before the request is made.
     */
    private void submitPost()
    {
        String strContentType   = CommonConst.ContentType.story.name().toString();
        String strContent       = titleEdit.getText().toString();

        if(pictureItems.size() > 0)
        {
            for(int j=0; j<pictureItems.size(); j++)
            {
                String imagePath    = processImage(pictureItems.get(j).bitmap_path);

                if(imagePath != null && imagePath.length() > 0)
                {
                    UploadContent item = new UploadContent();
                    item.photo_path = imagePath;
                    item.photo_desc = pictureItems.get(j).bitmap_desc != null ? pictureItems.get(j).bitmap_desc : "";

                    uploadContents.add(item);
                }
            }
        }

        if((strContent != null && strContent.trim().length() > 0) || (uploadContents != null && uploadContents.size() > 0))
        {
            // Blank text with pictures is replaced by a default string. Example: "  " plus two
            // pictures sends txt_write_boast_pre_txt as the content.
            if(strContent.trim().length() == 0)
            {
                strContent = context.getResources().getString(R.string.txt_write_boast_pre_txt);
            }

            if(requestId.length() <= 0)
                requestId = UUID.randomUUID().toString();

            showProgress();
            AngelServiceHelper.RequestMakePost( context,
                                                requestId,
                                                strContentType,
                                                strContent,
                                                uploadContents, //리스트
                                                null,
                                                createSubmitListener(),
                                                createSubmitErrorListener());
        }
        else
        {
            // Nothing to post: a type 2 dialog whose OK button also finishes the activity
            // (directness true).
            showDialog(2, getResources().getString(R.string.txt_cancel_new_bost), true, 0);
        }

    }

    private Response.Listener<AngelResponse> createSubmitListener()
    {
        return new Response.Listener<AngelResponse>()
        {

            @Override
            public void onResponse(AngelResponse response)
            {
                // Code "0" means success: the rescaled copies written by processImage are deleted,
                // then the screen closes with RESULT_OK.
                if(response.code.equals("0"))
                {
                    deleteLocalPics(uploadContents);
                    hideProgress();

                    setResult(RESULT_OK);

                    if (fromOtherApps) {
                        MoyamoMainActivity._home_refresh = true;
                        QuestionActivity._question_refresh = true;
                    }

                    finish();
                }
                else if(response.code.equals("1"))
                {
                    hideProgress();
                    uploadContents.clear();

                    String resultMsg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showDialog(1, resultMsg, false, 0);
                }
                // Also closes the dialog for any other response code.
                hideProgress();
            }


        };
    }

    private Response.ErrorListener createSubmitErrorListener()
    {
        return new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError e)
            {
                // Network or server failure: close the progress dialog, clear the uploads for a
                // retry and show the server error message.
                hideProgress();
                uploadContents.clear();
                showDialog(1, context.getResources().getString(R.string.server_error).toString(), false, 0);
            }

        };
    }

    /**
     * Asks for a bitmap scaled with bounds 1920 by 1080, rotates it, saves it to a new file,
     * copies EXIF data from the source onto that file and recycles the rotated bitmap. It returns
     * "" if the bitmap is null (after showing a memory dialog) or on any exception.
     */
    private String processImage(String bimapPath)
    {
        String path = "";
        Bitmap bm = null;

        try
        {
            bm = CommonUtils.getScaledBitmap(context, bimapPath, 1920, 1080, 1);

            if(bm == null)
            {
                showDialog(1, context.getResources().getString(R.string.txt_need_memory), false, 0);
            }
            else
            {
                Bitmap rotateBM = null;
                rotateBM = CommonUtils.RotateImage(bimapPath, bm);
                path = CommonUtils.BitmapSaveToFile(rotateBM);
                CommonUtils.setExifAttribute(bimapPath, path);
                CommonUtils.Bitmap_recycle(rotateBM);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return path;
    }

    /**
     * Each deletion is tried separately, so one failure does not stop the others.
     */
    private void deleteLocalPics(ArrayList<UploadContent> uploadItem)
    {
        if(uploadItem != null && uploadItem.size() > 0)
        {
            for(int y=0; y<uploadItem.size(); y++)
            {
                try
                {
                    CommonUtils.Delete_Local_Pic(context, uploadItem.get(y).photo_path);
                }
                catch(Exception ex){}
            }
        }
    }

    /**
     * Blank text becomes txt_write_pre_txt, a different default from the one submitPost uses.
     * pictureItems is sent as-is, with its file ids and descriptions, without rescaling.
     */
    private void updatePost(Long postId, String newContent)
    {
        String strContentType   = CommonConst.ContentType.story.name().toString();
        String strPostContent   = titleEdit.getText().toString();

        if(strPostContent.trim().length() == 0)
        {
            strPostContent = context.getResources().getString(R.string.txt_write_pre_txt);
        }

        showProgress();
        AngelServiceHelper.RequestUpdatePosts(
                context,
                strContentType,
                postId,
                strPostContent,
                pictureItems,
                null,
                createUpdateListener(),
                createUpdateErrorListener()
        );
    }

    private Response.Listener<AngelResponse> createUpdateListener()
    {
        return new Response.Listener<AngelResponse>()
        {

            @Override
            public void onResponse(AngelResponse response)
            {
                // Success only finishes when the response holds a post, and then uses the custom
                // result code 2000 rather than RESULT_OK.
                if(response.code.equals("0"))
                {
                    if(response.result.post != null)
                    {
                        hideProgress();
                        setResult(2000);
                        finish();
                    }
                }
                else if(response.code.equals("1"))
                {
                    hideProgress();
                    String resultMsg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showDialog(1, resultMsg, false, 0);
                }
            }


        };
    }

    private Response.ErrorListener createUpdateErrorListener()
    {
        return new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError e)
            {
                hideProgress();
                showDialog(1, context.getResources().getString(R.string.server_error).toString(), false, 0);
            }

        };
    }


    /**
     * Each call creates a new dialog and replaces the reference that hideProgress closes.
     */
    private void showProgress()
    {
        progressDialog = ProgressDialog.show(this, "", context.getResources().getString(R.string.txt_uploading));
    }

    private void hideProgress()
    {
        // Only a dialog that is showing is cancelled; any exception from cancel is ignored.
        if(progressDialog != null)
        {
            if(progressDialog.isShowing())
            {
                try
                {
                    progressDialog.cancel();
                }
                catch (Exception e){
                }
            }
        }
    }


    /**
     * type goes to ConfDialog, and type 3 relabels the OK button with the cancel text. When
     * directness is true, OK also finishes the activity. The dialog is shown only while the
     * activity is not finishing, and any exception closes the dialog and finishes the activity.
     */
    private void showDialog(int type, String message, boolean directness, int position)
    {
        final ConfDialog dialog = new ConfDialog(context, message, type);
        try
        {
            if (activity != null && !activity.isFinishing())
            {
                dialog.show();
            }

            final boolean fDirectness = directness;
            Button yesBtn = (Button) dialog.findViewById(R.id.btn_dialog_ok);
            if(type == 3)
                yesBtn.setText(R.string.txt_cancel);

            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    dialog.dismiss();
                    if(fDirectness)
                        finish();
                }
            });


            Button noBtn = (Button) dialog.findViewById(R.id.btn_dialog_cancel);
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    dialog.dismiss();
                }
            });
        }
        catch (Exception e)
        {
            if (dialog.isShowing())
            {
                dialog.dismiss();
            }

            finish();
        }
    }

    /**
     * Moves the dragged item by removing and reinserting it. Example: from 0 to 2 turns [a,b,c]
     * into [b,c] and then [b,c,a]; equal indices do nothing.
     */
    private DragSortListView.DropListener dropListener = new DragSortListView.DropListener()
    {
        @Override
        public void drop(int from, int to)
        {
            if (from != to)
            {
                PictureInfoService item = new PictureInfoService();
                item = (PictureInfoService) adapter.getItem(from);

                adapter.remove(item);
                adapter.insert(item, to);
            }
        }
    };

    /**
     * Removes the row at the given position.
     */
    private DragSortListView.RemoveListener removeListener = new DragSortListView.RemoveListener()
    {
        @Override
        public void remove(int position)
        {
            PictureInfoService item = new PictureInfoService();
            item = (PictureInfoService) adapter.getItem(position);

            adapter.remove(item);
        }
    };

    /**
     * Public and shared by the photo-select views and the adapter's row buttons; the row handlers
     * read the position from the view's tag.
     */
    public View.OnClickListener OnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            switch(v.getId())
            {
                case R.id.frame_sel_photo :
                case R.id.btn_sel_photo:
                {
                    Intent intent = new Intent(context, CustomGalleryActivity.class);
                    // The gallery gets the remaining and maximum counts; its result comes back to
                    // onActivityResult with request code 0.
                    intent.putExtra("img_set_count", remainingCount);
                    intent.putExtra("img_max_count", maxCount);

                    startActivityForResult(intent, 0);
                }
                break;

                case R.id.boast_item_trash:
                {
                    int position = ((Integer) v.getTag()).intValue();
                    PictureInfoService item = new PictureInfoService();
                    item = (PictureInfoService) adapter.getItem(position);
                    adapter.remove(item);
                    adapter.notifyDataSetChanged();

                    // Trashing a picture gives back one gallery slot, matching the decrease made
                    // in addImages.
                    remainingCount++;

                    if(adapter.getCount() == 0)
                        headerTitle.setVisibility(View.GONE);
                }
                break;

                case R.id.boast_item_detail:
                {
                    try
                    {
                        // Remembers the position and item so the complete action can write the
                        // description back and reinsert the item there.
                        selectedPosition = ((Integer) v.getTag()).intValue();
                        String bitmapDesc = "";
                        detailItem = new PictureInfoService();
                        detailItem = (PictureInfoService) adapter.getItem(selectedPosition);

                        if(detailItem != null)
                        {
                            String bitmapPath = "";
                            bitmapPath = detailItem.bitmap_path;

                            if(!bitmapPath.startsWith(AngelServiceHelper.MOYAMO_HTTP))
                                bitmapPath = "file://" + bitmapPath;

                            imageLoader.displayImage(bitmapPath, detailImage, displayOptions, new SimpleImageLoadingListener()
                            {
                                @Override
                                public void onLoadingStarted(String imageUri, View view)
                                {
                                    // Clears the previous picture so it does not stay visible
                                    // while the new one loads.
                                    detailImage.setImageDrawable(null);
                                    super.onLoadingStarted(imageUri, view);
                                }
                            });
                        }

                        detailPanel.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom));
                        detailPanel.setVisibility(View.VISIBLE);
                        updateTitle(true);

                        // Shows the stored description, or an empty editor if there is none.
                        bitmapDesc = detailItem.bitmap_desc;
                        if(bitmapDesc != null && bitmapDesc.length() > 0)
                            detailDescEdit.setText(bitmapDesc);
                        else
                            detailDescEdit.setText("");
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    };


}
