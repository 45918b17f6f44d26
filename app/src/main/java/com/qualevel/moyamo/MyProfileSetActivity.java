/*
 * Lets a user set or change a profile nickname and photo, then save both to the server. onCreate
 * reads the "new_user" and "need_nick_check" extras and the stored "uid", and uses them to decide
 * whether the complete menu item starts enabled and whether the info frame shows. Tapping the
 * photo opens a three-button dialog that leads, through a permission check, to the gallery
 * (request 0) or the camera (request 1). onActivityResult scales, rotates and re-saves the chosen
 * image into uploadedImagePath and previews it. A nickname must pass the server check, which sets
 * nickNameChecked, before the complete item sends the name and photo.
 */
package com.qualevel.moyamo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.UserInfo;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.qualevel.moyamo.utils.ExternalFileInfo;
import com.qualevel.moyamo.utils.LoadDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MyProfileSetActivity extends AppCompatActivity {

    private final static String TAG = MyProfileSetActivity.class.getSimpleName();
    private Context context;
    private Activity activity;
    /**
     * Logged-in user id read from preferences, with -1 when none is stored; the photo button does
     * nothing while it is still -1.
     */
    private Long userId = -1L;
    private RequestManager glideManager;
    /**
     * Found in onCreateOptionsMenu; onPrepareOptionsMenu uses it to apply completeEnabled each
     * time invalidateOptionsMenu is called.
     */
    MenuItem menuCompleteItem;
    private FrameLayout infoFrame;
    private ImageView profileImageView;
    private EditText nickNameEdit;
    /**
     * Path of the locally processed image waiting to be sent. This screen owns the file and
     * deletes it on replace, after a send attempt, and in onDestroy.
     */
    private String uploadedImagePath = "";
    private String originalNickName;

    private String cameraImagePath = "";
    /**
     * Source image whose file is removed after processing; request 1 points it at the camera
     * output, and request 2 reads it as its input.
     */
    private Uri selectedImageUri = null;
    /**
     * Uri returned by the gallery picker for request 0.
     */
    private Uri pickedImageUri = null;
    /**
     * File Uri the camera app writes to, set just before the capture intent starts and deleted
     * once the capture has been processed.
     */
    private Uri cameraImageUri = null;
    /**
     * From the "new_user" extra; a new user gets no profile load, no OK button wiring and no way
     * back out of this screen.
     */
    private boolean isNewUser;
    /**
     * True only after a successful server check of the exact text still in the field; any edit
     * resets it to false.
     */
    private boolean nickNameChecked;
    private boolean needNickCheck;

    /**
     * Desired enabled state of the complete menu item; it only reaches the menu after
     * invalidateOptionsMenu triggers onPrepareOptionsMenu.
     */
    boolean completeEnabled;

    private int defaultLimit;

    /**
     * Shared handler for the photo view, the nickname check button and the info frame's OK button,
     * dispatched by view id; the trimmed nickname is read up front for every click.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String textName;
            String filterName;

            textName = nickNameEdit.getText().toString().trim();

            switch (v.getId()){
                case R.id.btn_profile_img:
                    if(userId != -1l) {
                        String confirmStr = context.getResources().getString(R.string.txt_select).toString();
                        // Type 3 makes showConfirmDialog relabel its OK button as cancel, and its
                        // top and bottom buttons start the gallery and camera flows.
                        showConfirmDialog(3 , confirmStr, false);
                    }
                    break;

                case R.id.btn_nick_check:
                    if (textName.length() > 0){
                        // Line breaks are stripped before measuring, so a pasted multi-line name
                        // is checked and sent as one line.
                        filterName = textName.replace("\n","");
                        // The length comes from CommonUtils.getStrLength rather than
                        // String.length, and any value above 20 is rejected with a message and no
                        // server call.
                        if ( CommonUtils.getStrLength(filterName)> 20 ) {
                            //문자열 길이가 20이 넘을 경우
                            String confirmStr = context.getResources().getString(R.string.txt_login_nick_name_length_error).toString();
                            showConfirmDialog(1 , confirmStr, false);
                        } else {
                            // Passes the filtered text to the server; the response listener
                            // compares it against the field again, because the user may keep
                            // typing meanwhile.
                            checkNickName(filterName);
                        }
                    } else if (textName.length() == 0){
                        String confirmStr = context.getResources().getString(R.string.txt_my_profile_need_nick_name).toString();
                        showConfirmDialog(1 , confirmStr, false);
                    }
                    break;

                case R.id.btn_ok:
                    // The OK button exists only in the info frame shown when need_nick_check is
                    // set; it enables completing without a fresh check, and the frame is hidden
                    // afterward.
                    setCompleteEnabled(true);
                    invalidateOptionsMenu();
                    infoFrame.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myprofile_set);

        context = this;
        activity = this;

        // Reset on every create so the onActivityResult and onDestroy cleanup never sees a stale
        // path.
        uploadedImagePath = "";
        defaultLimit = 10;
        nickNameChecked = false;
        completeEnabled = false;

        glideManager = Glide.with(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(context.getResources().getString(R.string.txt_my_profile));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // Both flags default to false when the extras are missing, which selects the existing-user
        // path with complete enabled.
        if (intent != null && intent.getExtras() != null){
            isNewUser = intent.getExtras().getBoolean("new_user", false);
            needNickCheck = intent.getExtras().getBoolean("need_nick_check", false);
        }

        // Must run before setupViews, since the photo click handler tests userId against -1.
        userId = CommonUtils.getPrefValue(context, "uid", Long.valueOf(-1L));
        setupViews();

        // New users have no profile on the server yet, so only existing users load their current
        // name and photo.
        if (!isNewUser){
            requestUserProfile(userId);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.moyamo_complete_menu, menu);
        // Kept so onPrepareOptionsMenu can toggle the item without looking it up again.
        menuCompleteItem = menu.findItem(R.id.action_complete);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            // Repeats the checks of the nickname button, then sends the profile only if the
            // current text passed the server check; otherwise it shows a prompt to check the name
            // first.
            case R.id.action_complete:
                String textName = nickNameEdit.getText().toString().trim();
                String filterName = "";
                String confirmStr = "";

                // The keyboard is closed first so any dialog shown below is not covered by it.
                CommonUtils.Keyboard_Close(context, activity);
                if (textName.length() > 0){
                    filterName = textName.replace("\n","");
                    if ( CommonUtils.getStrLength(filterName)> 20 ) {
                        //문자열 길이가 20이 넘을 경우
                        confirmStr = context.getResources().getString(R.string.txt_login_nick_name_length_error).toString();
                        showConfirmDialog(1 , confirmStr, false);
                    } else {
                        // Even when completing is enabled at start, an unchecked name is refused
                        // here, so the user must always run the nickname check before saving.
                        if (nickNameChecked == true) {
                            createUserProfile(filterName);
                        } else {
                            confirmStr = context.getResources().getString(R.string.txt_need_nick_check).toString();
                            showConfirmDialog(1 , confirmStr, false);
                        }
                    }
                } else if (textName.length() == 0){
                    confirmStr = context.getResources().getString(R.string.txt_my_profile_need_nick_name).toString();
                    showConfirmDialog(1 , confirmStr, false);
                }
                break;

            default:
                break;
        }

        // The complete branch breaks instead of returning, so the framework's default handling
        // still runs and decides the return value.
        return super.onOptionsItemSelected(item);
    }

    private void setupViews() {
        profileImageView = (ImageView) findViewById(R.id.btn_profile_img);
        profileImageView.setOnClickListener(buttonClickListener);
        // Posted so the default circular icon loads on the UI thread after the view is attached; a
        // later profile photo load replaces it.
        profileImageView.post(new Runnable() {
            @Override
            public void run() {
                glideManager.load(R.drawable.profile_icon_defalt)
                        .transform(new CropCircleTransformation())
                        .into(profileImageView);
            }
        });

        nickNameEdit = (EditText) findViewById(R.id.edit_name);
        nickNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including the setText done when the profile loads, clears the check
                // flag so the saved name always matches a checked one.
                nickNameChecked = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Button nickCheckBtn = (Button) findViewById(R.id.btn_nick_check);
        nickCheckBtn.setOnClickListener(buttonClickListener);

        infoFrame = (FrameLayout) findViewById(R.id.frame_info);

        // Three start modes: a new user gets complete disabled and no info frame; need_nick_check
        // gets complete disabled and the info frame with OK; otherwise complete is enabled and the
        // frame stays hidden.
        if (isNewUser == true){
            setCompleteEnabled(false);
            invalidateOptionsMenu();
            infoFrame.setVisibility(View.GONE);
        } else {
            if (needNickCheck == true){
                setCompleteEnabled(false);
                invalidateOptionsMenu();
                infoFrame.setVisibility(View.VISIBLE);
            } else {
                setCompleteEnabled(true);
                invalidateOptionsMenu();
                infoFrame.setVisibility(View.GONE);
            }

            // Wired only for existing users, since the OK button is reached only through the info
            // frame.
            Button okBtn = (Button) findViewById(R.id.btn_ok);
            okBtn.setOnClickListener(buttonClickListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap;
        Bitmap orgBitmap;
        Uri outUri;
        String photoPath;
        File photoFile;

        // Request 0 is the gallery pick, 1 the camera capture and 2 reprocesses selectedImageUri.
        // A resultCode of 0 (Activity.RESULT_CANCELED) leaves the current photo untouched.
        switch (requestCode) {

            case 0:
                /* 갤러리에서 사진 선택에서 취소한 경우에 처리 */
                if (resultCode == 0)
                    break;

                pickedImageUri = null;
                selectedImageUri = null;

                if (data != null) {
                    pickedImageUri = data.getData();

                    try {
                        // The previously processed file is deleted before any new work, so if this
                        // pick fails the screen has no pending photo to send.
                        if (uploadedImagePath.length() > 0) {
                            CommonUtils.Delete_Local_Pic(context, uploadedImagePath);
                        }
                        uploadedImagePath = "";

                        // Resolves the picked content Uri to a file path; null leads to the
                        // not-attached message below.
                        String sourceFilePath = CommonUtils.getBitmapPath(pickedImageUri, activity);

                        if (sourceFilePath != null){
                            // Loaded through CommonUtils.getScaledBitmap with 1920 and 1080 as the
                            // size arguments; a null result is treated as running out of memory,
                            // and leaving the switch keeps uploadedImagePath empty.
                            orgBitmap = CommonUtils.getScaledBitmap(context, sourceFilePath, 1920
                                    , 1080, 1);
                            if (orgBitmap == null){
                                String confirmStr = context.getResources().getString(R.string.txt_need_memory).toString();
                                showConfirmDialog(1 , confirmStr, false);
                                break;
                            }

                            // Rotation reads the source file's metadata, so it needs the original
                            // path and not the saved copy.
                            bitmap = CommonUtils.RotateImage(sourceFilePath, orgBitmap);

                            // The processed bitmap is written to a new file, and that path is what
                            // createUserProfile later uploads.
                            uploadedImagePath = CommonUtils.BitmapSaveToFile(bitmap);

                            outUri = Uri.fromFile(new File(uploadedImagePath));
                            // The preview is loaded from the saved file, not the bitmap, so the
                            // bitmap can be recycled right after.
                            glideManager.load(outUri)
                                    .override(320,480)
                                    .transform(new CropCircleTransformation())
                                    .into(profileImageView);

                            // Copies EXIF data from the picked original to the new file after
                            // saving, since writing the bitmap does not carry that data.
                            CommonUtils.setExifAttribute(sourceFilePath, uploadedImagePath);
                            CommonUtils.Bitmap_recycle(bitmap);

                            // Request 0 cleared selectedImageUri above, so in practice only a
                            // camera file left over from an earlier capture gets deleted here.
                            if (selectedImageUri != null) {
                                CommonUtils.Delete_Local_Pic(context, selectedImageUri.getPath());
                                selectedImageUri = null;
                            }
                            if (cameraImageUri != null) {
                                CommonUtils.Delete_Local_Pic(context, cameraImageUri.getPath());
                                cameraImageUri = null;
                            }
                        } else {
                            String confirmStr = context.getResources().getString(R.string.file_not_attached).toString();
                            showConfirmDialog(1 , confirmStr, false);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                break;

            case 1:
                /* 카메라에서 사진 촬영한 경우 처리 */
                if (resultCode == 0)
                    break;

                selectedImageUri = null;
                // The camera wrote into the file chosen in cameraPermissionListener, so that Uri
                // becomes the source to process.
                selectedImageUri = cameraImageUri;

                try {
                    if (uploadedImagePath.length() > 0) {
                        CommonUtils.Delete_Local_Pic(context, uploadedImagePath);
                    }
                    uploadedImagePath = "";

                    photoPath = selectedImageUri.getPath();
                    // When CommonUtils.requireSDKInt(24) holds, the capture is decoded, rotated
                    // and its EXIF copied through the Uri; otherwise through the file path.
                    if (CommonUtils.requireSDKInt(24)) {
                        orgBitmap = CommonUtils.getScaledBitmapUri(context, selectedImageUri, 1920, 1080, 1);
                    } else {
                        orgBitmap = CommonUtils.getScaledBitmap(context, photoPath, 1920, 1080, 1);
                    }

                    // On a decode failure the camera file and Uris are kept, and the pending photo
                    // stays empty.
                    if (orgBitmap == null) {
                        String confirmStr = context.getResources().getString(R.string.txt_need_memory).toString();
                        showConfirmDialog(1 , confirmStr, false);
                    } else {
                        if (CommonUtils.requireSDKInt(24)) {
                            bitmap = CommonUtils.RotateImageUri(context, selectedImageUri, orgBitmap);
                        } else {
                            bitmap = CommonUtils.RotateImage(photoPath, orgBitmap);
                        }

                        uploadedImagePath = CommonUtils.BitmapSaveToFile(bitmap);

                        outUri = Uri.fromFile(new File(uploadedImagePath));
                        glideManager.load(outUri)
                                .override(320,480)
                                .transform(new CropCircleTransformation())
                                .into(profileImageView);

                        if (CommonUtils.requireSDKInt(24)) {
                            CommonUtils.setExifAttributeUri(context, selectedImageUri, uploadedImagePath);
                        } else {
                            CommonUtils.setExifAttribute(photoPath, uploadedImagePath);
                        }
                        CommonUtils.Bitmap_recycle(bitmap);

                        // selectedImageUri and cameraImageUri hold the same capture here, so the
                        // first delete removes the file and the second is called on the same path.
                        if (selectedImageUri != null) {
                            CommonUtils.Delete_Local_Pic(context, selectedImageUri.getPath());
                            selectedImageUri = null;
                        }
                        if (cameraImageUri != null) {
                            CommonUtils.Delete_Local_Pic(context, cameraImageUri.getPath());
                            cameraImageUri = null;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                if (resultCode == 0)
                    break;

                try {
                    if (uploadedImagePath.length() > 0) {
                        CommonUtils.Delete_Local_Pic(context, uploadedImagePath);
                    }
                    uploadedImagePath = "";

                    // Needs selectedImageUri set beforehand; if it is null, getPath throws, the
                    // catch below swallows the error, and nothing changes apart from the old photo
                    // having been deleted.
                    photoPath = selectedImageUri.getPath();
                    orgBitmap = CommonUtils.getScaledBitmap(context, photoPath, 1920, 1080, 1);

                    if (orgBitmap == null){
                        String confirmStr = context.getResources().getString(R.string.txt_need_memory).toString();
                        showConfirmDialog(1 , confirmStr, false);
                        break;
                    }

                    bitmap = CommonUtils.RotateImage(photoPath, orgBitmap);
                    uploadedImagePath = CommonUtils.BitmapSaveToFile(bitmap);

                    outUri = Uri.fromFile(new File(uploadedImagePath));
                    glideManager.load(outUri)
                            .override(320,480)
                            .transform(new CropCircleTransformation())
                            .into(profileImageView);

                    // Unlike requests 0 and 1, no EXIF data is copied onto the saved file on this
                    // path.
                    CommonUtils.Bitmap_recycle(bitmap);

                    if (selectedImageUri != null) {
                        CommonUtils.Delete_Local_Pic(context, selectedImageUri.getPath());
                        selectedImageUri = null;
                    }
                    if (cameraImageUri != null) {
                        CommonUtils.Delete_Local_Pic(context, cameraImageUri.getPath());
                        cameraImageUri = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A new user cannot leave without completing the profile; the toolbar up button also
        // routes through here, so it is blocked too.
        if (!isNewUser){
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Glide's request is cleared only when the view currently shows a BitmapDrawable.
        Drawable targetImg = profileImageView.getDrawable();
        if (targetImg instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) targetImg;
            glideManager.clear(profileImageView);
        }

        // Any photo processed but never sent is removed when the screen is destroyed.
        if (uploadedImagePath.length() > 0) {
            CommonUtils.Delete_Local_Pic(context, uploadedImagePath);
        }
        uploadedImagePath = "";
        super.onDestroy();
    }

    private void requestUserProfile(Long userId) {
        // Volley request; the two listeners fill the form on success or report the failure.
        AngelServiceHelper.RequestUserProfile(context, userId, profileLoadListener(), profileLoadErrorListener());
    }

    private Response.Listener<AngelResponse> profileLoadListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                handleResponse(response);
            }

            public void handleResponse(AngelResponse response) {
                String errorMsg = "";
                String imgUrl = "";
                // Response code "0" means success and "1" a server-side error, and any other code
                // falls through to hiding the loader.
                if (response.code.equals("0")) {
                    UserInfo userInfo = response.result.profile;
                    // The field is filled only for a non-empty name, and the cursor is moved to
                    // the end of it.
                    if (userInfo.name != null && userInfo.name.length() > 0){
                        if (userInfo.name.length() == 0){
                            nickNameEdit.setHint("");
                        } else {
                            nickNameEdit.setText(userInfo.name);
                            originalNickName = userInfo.name;
                        }
                        nickNameEdit.setSelection(nickNameEdit.length());
                    }

                    if (userInfo.small_photo_url == null) {
                        imgUrl = "";
                    } else {
                        imgUrl = userInfo.small_photo_url;
                    }
                    if (imgUrl.length() > 0) {
                        // A relative photo path is given the service domain; for example
                        // "/p/1.jpg" becomes AngelServiceHelper.MOYAMO_DOMAIN + "/p/1.jpg", while
                        // an absolute URL is used unchanged.
                        if (imgUrl.startsWith(AngelServiceHelper.MOYAMO_HTTP) == false){
                            imgUrl = AngelServiceHelper.MOYAMO_DOMAIN + imgUrl;
                        }
                        glideManager.load(imgUrl)
                                .transform(new CropCircleTransformation())
                                .into(profileImageView);
                    } else {
                        glideManager.load(R.drawable.profile_icon_defalt)
                                .transform(new CropCircleTransformation())
                                .into(profileImageView);
                    }
                } else if (response.code.equals("1")) {
                    errorMsg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    // Passing true makes the dialog's OK button close the screen, since there is
                    // no profile to edit.
                    showConfirmDialog(1, errorMsg, true);
                }
                // Runs for every response code, so a loader left open is always closed.
                LoadDialog.hideLoading();
            }
        };
    }


    private Response.ErrorListener profileLoadErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadDialog.hideLoading();

                String errorMsg = context.getResources().getString(R.string.server_error).toString();
                showConfirmDialog(1, errorMsg, true);
            }
        };
    }


    private void createUserProfile(String name) {
        // An empty path is sent when no photo was processed, or after an earlier failed attempt
        // already deleted it.
        String photoPath = uploadedImagePath;
        AngelServiceHelper.CreateUserProfile(context, userId, name, photoPath, createProfileListener(), createProfileErrorListener());
    }

    private Response.Listener<AngelResponse> createProfileListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                handleResponse(response);
            }

            public void handleResponse(AngelResponse response) {
                String errorMsg = "";
                // After a successful save the pending file is deleted, the profile screens are
                // told to refresh, and the main screen is brought forward before this one
                // finishes.
                if (response.code.equals("0")) {
                    UserInfo userInfo = new UserInfo();

                    userInfo = response.result.profile;

                    if (uploadedImagePath.length() > 0) {
                        CommonUtils.Delete_Local_Pic(context, uploadedImagePath);
                    }
                    uploadedImagePath = "";

                    // A local broadcast with action "PROFILE_NEED_REFRESH" tells registered
                    // receivers to reload the profile.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("PROFILE_NEED_REFRESH"));
                    // Static flag on MoyamoMainActivity; it is set before starting that activity
                    // so it is visible when the activity resumes.
                    MoyamoMainActivity._home_refresh = true;
                    Intent intent = new Intent(context, MoyamoMainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing main activity instance and
                    // removes the screens above it instead of stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();

                } else if (response.code.equals("1")) {
                    // The processed photo is deleted even on failure, so a retry sends the name
                    // without a photo unless one is picked again.
                    if (uploadedImagePath.length() > 0) {
                        CommonUtils.Delete_Local_Pic(context, uploadedImagePath);
                    }
                    uploadedImagePath = "";
                    errorMsg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showConfirmDialog(1, errorMsg, true);
                }
            }
        };
    }


    private Response.ErrorListener createProfileErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMsg = "";

                // Same cleanup as a server-side error; the dialog's OK button then closes the
                // screen.
                if (uploadedImagePath.length() > 0) {
                    CommonUtils.Delete_Local_Pic(context, uploadedImagePath);
                }
                uploadedImagePath = "";
                errorMsg = context.getResources().getString(R.string.server_error).toString();
                showConfirmDialog(1, errorMsg, true);
            }
        };
    }

    /* Nick Name check */
    private void checkNickName(String nickName) {
        // The checked name is bound into the listener so the reply can be matched against the
        // field's text at the time it arrives.
        AngelServiceHelper.requestCheckNickName(context, nickName, nickCheckListener(nickName), nickCheckErrorListener());
    }

    private Response.Listener<AngelResponse> nickCheckListener(final String checkingNickName) {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                handleResponse(response);
            }

            public void handleResponse(AngelResponse response) {
                String errorMsg = "";
                if (response.code.equals("0")) {
                    // A true need_nick_check in the result means the name is already taken; only a
                    // message is shown and the flag stays false.
                    if (response.result.need_nick_check) {   // 닉네임이 중복되었을 경우
                        String confirmStr = "이미 사용중인 별명입니다.\n다시 입력해 주세요.";
                        showConfirmDialog(1 , confirmStr, false);
                    } else {
                        String confirmStr = "사용 가능한 별명입니다.";
                        showConfirmDialog(1 , confirmStr, false);
                        // Set true only if the field still holds the checked name; if the user
                        // edited it while the request ran, completing still requires a new check.
                        nickNameChecked = checkingNickName.equals(nickNameEdit.getText().toString().trim().replace("\n",""));
                        setCompleteEnabled(true);
                        invalidateOptionsMenu();
                        infoFrame.setVisibility(View.GONE);
                    }
                } else if (response.code.equals("1")) {
                    // Server-side errors only inform the user here; false keeps the screen open so
                    // they can retry.
                    errorMsg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showConfirmDialog(1, errorMsg, false);
                }
            }
        };
    }


    private Response.ErrorListener nickCheckErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMsg = "";

                // A network error during the nickname check keeps the chosen photo.
                errorMsg = context.getResources().getString(R.string.server_error).toString();
                showConfirmDialog(1, errorMsg, false);
            }
        };
    }

    /**
     * Builds and shows the confirm dialog for every message on this screen; type is passed to
     * ConfDialog and 3 is the photo source chooser. When finish is true, OK also closes the
     * activity.
     */
    private void showConfirmDialog(int type, String msg, boolean finish){
        final ConfDialog dialog = new ConfDialog(context, msg, type);
        try {
            // The dialog is not shown on a finishing activity, but its buttons are still wired
            // below.
            if (activity != null) {
                if (!activity.isFinishing()) {
                    dialog.show();
                }
            }
            Button okBtn = dialog.findViewById(R.id.btn_dialog_ok);
            // In the photo chooser the OK button acts as cancel, so only its label changes; its
            // click still dismisses the dialog.
            if (type == 3){
                okBtn.setText(R.string.txt_cancel);
            }
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    if (finish == true){
                        finish();
                    }
                }
            });

            Button cancelBtn = dialog.findViewById(R.id.btn_dialog_cancel);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Top button: after storage permissions are granted, galleryPermissionListener opens
            // the picker with request 0.
            Button topBtn = dialog.findViewById(R.id.conf_dlg_btn_top);
            topBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    TedPermission.with(context)
                            .setPermissionListener(galleryPermissionListener)
                            .setDeniedMessage(context.getResources().getString(R.string.txt_media_permission_confirm))
                            .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .check();
                }
            });

            // Bottom button: after the same permissions are granted, cameraPermissionListener
            // starts a capture with request 1.
            Button bottomBtn = dialog.findViewById(R.id.conf_dlg_btn_bottom);
            bottomBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    TedPermission.with(context)
                            .setPermissionListener(cameraPermissionListener)
                            .setDeniedMessage(context.getResources().getString(R.string.txt_media_permission_confirm))
                            .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .check();
                }
            });
        } catch (Exception e){
            // Any failure while setting up the dialog closes it if it is showing and then finishes
            // the whole screen.
            if (dialog.isShowing() == true) {
                dialog.dismiss();
            }
            finish();

        }
    }

    /**
     * Only records the state; callers must follow with invalidateOptionsMenu for the menu item to
     * change.
     */
    private void setCompleteEnabled(boolean enable){
        if (enable) {
            completeEnabled = true;
        } else {
            completeEnabled = false;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Runs after each invalidateOptionsMenu and copies completeEnabled onto the complete item.
        menuCompleteItem.setEnabled(completeEnabled);
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    PermissionListener galleryPermissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            Intent intent;

            // ACTION_PICK on the external images collection returns the chosen image's content Uri
            // in onActivityResult.
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 0);
        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
            Toast.makeText(context, context.getResources().getString(R.string.txt_media_permission_denied), Toast.LENGTH_SHORT).show();
        }
    };


    PermissionListener cameraPermissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
             /* 카메라 검색에서 촬영 처리 */
            Intent intent;

            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ExternalFileInfo externalFileInfo = new ExternalFileInfo();
            // Creates the target file in advance and keeps both its Uri and path, so
            // onActivityResult can find and later delete the capture.
            externalFileInfo = CommonUtils.createSaveCameraImg3(context);
            cameraImageUri = externalFileInfo.fileUri;
            cameraImagePath = externalFileInfo.filePath;

            // EXTRA_OUTPUT makes the camera app write the full image to this Uri, so request 1
            // reads the file rather than the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            startActivityForResult(intent, 1);
        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
            Toast.makeText(context, context.getResources().getString(R.string.txt_media_permission_denied), Toast.LENGTH_SHORT).show();
        }
    };
}
