/*
 * Lets a user compose a question post of text plus up to three photos, then either create it or,
 * when opened with a post id, replace that post's text. Photos come from the camera (request 1),
 * the in-app gallery picker (request 0) or paths handed over in intent extras. Each photo is
 * decoded twice: a 320x480 bitmap for the slot view and a 1920x1080 copy saved to a file for
 * upload. Each lands in the first free index of the parallel thumbnails and pictures lists, while
 * remainingSlots counts free slots. A full-screen viewer (request 5000) returns a view id that
 * clears its slot, and the complete menu item sends the post through AngelServiceHelper, whose
 * Volley listeners close the progress dialog and finish with a result code.
 */
package com.qualevel.moyamo;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.location.LocationChecker;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.PictureInfoService;
import com.qualevel.moyamo.service.UploadContent;
import com.qualevel.moyamo.utils.CommonConst;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.qualevel.moyamo.utils.ExternalFileInfo;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import fr.quentinklein.slt.LocationTracker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Slot index i ties thumbnails[i] to pictures.get(i); every add, remove and upload walks indexes 0
 * to 2 in that order.
 */
public class AngelNewPostActivity extends AppCompatActivity {

	private static final String LOG_TAG = "AngelNewPostActivity";

	/**
	 * Screen name attached to the analytics tracker hit sent from onCreate.
	 */
	private String screenName = "질문 작성";
	
	private Toolbar toolbar;
	private Button cameraButton, galleryButton;
	private FrameLayout picContainer;
	private TextView subjectInfoText;
	private LinearLayout hintLayout;
	private EditText contentEdit;
	private Context context;
	private Activity activity;
	
	ImageView thumbnailView1, thumbnailView2, thumbnailView3;
	/**
	 * Built in bindButtons in the order pic_thumb1, pic_thumb2, pic_thumb3, which fixes each
	 * view's slot index.
	 */
	private ImageView[] thumbnails;
	/**
	 * One entry per slot with is_set marking use; bindButtons adds exactly three, so any get(i)
	 * for i below 3 requires bindButtons to have run.
	 */
	private ArrayList<PictureInfoService> pictures = new ArrayList<PictureInfoService>();
	/**
	 * Placeholder added for every slot during setup; filled and cleared slots are later stored as
	 * new objects through set, so the entries added here are not changed in place.
	 */
	private PictureInfoService emptyPicture = new PictureInfoService();

	private ProgressDialog progressDialog;

	/**
	 * Path of the latest upload-sized file written by BitmapSaveToFile; reset to empty before each
	 * photo is processed.
	 */
	private String savedPhotoPath = "";
	/**
	 * File path of the camera's output target, kept with cameraUri in instance state so a capture
	 * result can still be handled after the activity is recreated.
	 */
	private String cameraFilePath = "";
	private boolean hasTextFlag = false;
	private Uri pendingUri = null;
	/**
	 * Working URI of the image currently being processed; each pipeline sets it to null once done
	 * so a later result cannot reuse it.
	 */
	private Uri photoUri = null;
	/**
	 * EXTRA_OUTPUT target handed to the camera; the camera result reads it back as photoUri.
	 */
	private Uri cameraUri = null;
	/**
	 * Free slot count: 3 means no photo, showThumbnail decrements it, removeThumbnail increments
	 * it, and the gallery receives it as img_set_count.
	 */
	private int remainingSlots = 3;
	/**
	 * Sent to the gallery picker as img_max_count.
	 */
	private int maxImageCount = 3;

	/**
	 * -1 means a new post; any other value makes submit update this post's text instead.
	 */
	private Long postId = -1L;
	private String postText = "";
	private Long categoryId = -1L;
	/**
	 * Random id created once per activity instance and sent with the create request, so repeated
	 * taps on complete reuse the same id.
	 */
	private String requestId = "";

	// 위치 관련
	private boolean useLocation = true; // 사용자 설정에서 위치첨부 여부 (기본값 true)
	private boolean locationChecked = false; // 위치 설정 선택여부 true로 설정한 경우는 변동없음, false인 경우는 켰는지 여부 체크
	private LocationChecker locationChecker;
	private LocationTracker locationTracker;
	/**
	 * Filled from locationChecker after a capture, or set to 0.0 when location services are off.
	 */
	private Double latitude, longitude;

    // == 앱 외부에서 실행하는 경우 필요한 데이터
    private int imageCount;
    private Boolean fromOtherApps = false;  // 다른 앱에서 넘어온 경우
    /**
     * Paths from the key_img_path extra, processed only when from_other_apps is true.
     */
    private String[] imagePaths;


    @Override
	protected void onStart() {
		super.onStart();
		// Paired with reportActivityStop in onStop so analytics sees the activity's visible span.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_post_new);
		context = AngelNewPostActivity.this;
		activity = AngelNewPostActivity.this;
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //앱 이름동적설정
		getSupportActionBar().setTitle(R.string.txt_write_title);
		// Both bind steps must finish before onResume, which may set text on contentEdit and add
		// images into the slots.
		bindTextViews();
		bindButtons();

		// Fresh request id for this compose session.
		requestId = UUID.randomUUID().toString();
		// Preference defaults: attach location on, location prompt not yet shown.
		useLocation = CommonUtils.getPrefValue(context, "location_add", true);
		locationChecked = CommonUtils.getPrefValue(context, "location_checked", false);
		// The location permission is requested only when attaching is enabled; a grant creates
		// locationChecker, which the camera flow and onResume test for null.
		if (useLocation) {
			TedPermission.with(context)
					.setPermissionListener(locationPermissionListener)
					.setDeniedMessage(context.getResources().getString(R.string.txt_location_permission_confirm))
					.setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
					.check();
		}

		// Stored user id, -1 when absent, attached to the screen-view hit as &uid.
		Long uid = CommonUtils.getPrefValue(context, "uid", Long.valueOf(-1L));
		Tracker t = ((AngelSharpApplication) getApplication()).getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
		t.setScreenName(this.screenName);
		t.set("&uid", uid.toString());
		t.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	private void bindTextViews(){
		subjectInfoText = (TextView) findViewById(R.id.txt_def_subject_info);
		hintLayout = (LinearLayout) findViewById(R.id.txt_post_hint);
		contentEdit = (EditText) findViewById(R.id.edit_board_content);
		
		// Keeps the hint and subject info in step with the text and the photo count.
		contentEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, final int start, final int before, final int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
			}
			
			@Override
			public void afterTextChanged(Editable e) {
				
				// With empty text the hint returns only when no photo is attached; for example,
				// with one photo remainingSlots is 2, so clearing the text keeps the hint hidden.
				if(contentEdit.getText().toString().length() > 0){
					hintLayout.setVisibility(LinearLayout.GONE);
					subjectInfoText.setVisibility(FrameLayout.GONE);
					onContentStateChanged(true);
				}
				else{
					if( remainingSlots < 3 ){
						hintLayout.setVisibility(LinearLayout.GONE);
						subjectInfoText.setVisibility(FrameLayout.GONE);
					}
					else{
						hintLayout.setVisibility(LinearLayout.VISIBLE);
						subjectInfoText.setVisibility(FrameLayout.VISIBLE);
					}

					onContentStateChanged(false);
				}
			}
		});
		
		// Tapping the text box reaches the edit_board_content case, which shows the cursor.
		contentEdit.setOnClickListener(OnClickListener);
	}
	
	/**
	 * The false branch reads pictures.get(0) through get(2), so it must only run after bindButtons
	 * has added the three slot entries.
	 */
	private void onContentStateChanged(boolean hasText) {
		if (hasText) {
			if (hasTextFlag == false) {}
		
		} else {
			int cntSelectedPhotos = 0;
			int textLen = contentEdit.getText().toString().length();

			for (int i = 0; i < 3; i++) {
				if (pictures.get(i).is_set == true) {
					cntSelectedPhotos++;
				}
			}
		}
	}
	
	/**
	 * Shared click handler for the text box, both buttons and the three thumbnails, dispatched by
	 * view id; camera and gallery first pass through a storage permission check.
	 */
	public View.OnClickListener OnClickListener = new View.OnClickListener() {
		public void onClick(final View v) {

			switch (v.getId()) {
			case R.id.edit_board_content:

				contentEdit.setCursorVisible(true);
				break;
			case R.id.btn_camera:
                // The capture itself starts in cameraPermissionListener once storage access is
                // granted.
                TedPermission.with(context)
                        .setPermissionListener(cameraPermissionListener)
                        .setDeniedMessage(context.getResources().getString(R.string.txt_media_permission_confirm))
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .check();
                break;
			case R.id.btn_gallery:
                TedPermission.with(context)
                        .setPermissionListener(galleryPermissionListener)
                        .setDeniedMessage(context.getResources().getString(R.string.txt_media_permission_confirm))
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .check();
				break;
			// Thumbnail index here must match the view's position in the thumbnails array.
			case R.id.pic_thumb1:
				openPictureViewer(0, v.getId());
				break;
			case R.id.pic_thumb2:
				openPictureViewer(1, v.getId());
				break;
			case R.id.pic_thumb3:
				openPictureViewer(2, v.getId());
				break;
			}
		}
	};

	/**
	 * Opens the in-app picker with request code 0; its selected paths come back through
	 * onActivityResult and addPickedImages.
	 */
	PermissionListener galleryPermissionListener = new PermissionListener() {
		@Override
		public void onPermissionGranted() {
			Intent intent = new Intent(context, CustomGalleryActivity.class);
			intent.putExtra("img_set_count", remainingSlots);
			intent.putExtra("img_max_count", maxImageCount);
			startActivityForResult(intent, 0);
		}

		@Override
		public void onPermissionDenied(List<String> deniedPermissions) {
			Toast.makeText(context, context.getResources().getString(R.string.txt_media_permission_denied), Toast.LENGTH_SHORT).show();
		}
	};

    /**
     * Every branch launches the same capture when a slot is free and differs only in location
     * handling; with no free slot nothing is launched.
     */
    PermissionListener cameraPermissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            // This branch needs both the user setting and a granted location permission, since
            // only the permission grant creates locationChecker.
            if (useLocation && locationChecker != null) {
                // 사용자가 위치 첨부를 허용한 경우
                if (locationChecker.canGetLocation()) {
                    // GPS가 켜져 있는 경우
                    if (locationTracker == null) {
                        // initLocationTracker may return null, in which case the check below
                        // launches no capture.
                        locationTracker = locationChecker.initLocationTracker();
                    }

                    if (locationTracker != null) {
                        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // 0 means all three slots are filled, so no capture is launched.
                        if (remainingSlots > 0) {
                            ExternalFileInfo externalFileInfo1;
                            externalFileInfo1 = new ExternalFileInfo();
                            // 카메라로 촬영한 원본은 사용자 디비아이에 담는다
                            externalFileInfo1 = CommonUtils.createSaveCameraImg3(context);
                            // URI and path are stored in fields because the result arrives later
                            // in onActivityResult, after a possible recreation restored from
                            // instance state.
                            cameraUri = externalFileInfo1.fileUri;
                            cameraFilePath = externalFileInfo1.filePath;
                            intent1.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                            startActivityForResult(intent1, 1);
                        }
                    }
                }
                else {
                    // GPS가 꺼져 있는 경우, 이를 확인 하고 카메라로 이동
                    latitude = 0.0;
                    // With location services off the photo is taken without a position.
                    longitude = 0.0;
                    // First time only: the dialog's OK opens location settings (type 2 with
                    // goToLocationSettings), and the camera is not launched on this tap.
                    if (!locationChecked) {
                        String strDialog = getResources().getString(R.string.location_set_body);
                        // 카메라로 넘어가기 전에 위치 설정을 먼저 확인시킨다.
                        showConfirmDialog(context, 2, strDialog, false, true);
                        // Persisted so the prompt appears only once across launches; later taps
                        // take the branch below and open the camera directly.
                        locationChecked = true;
                        CommonUtils.setPrefValue(context, "location_checked", locationChecked);
                    }
                    else {
                        // 카메라 사용하도록 처리
                        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (remainingSlots > 0) {
                            ExternalFileInfo externalFileInfo1;
                            externalFileInfo1 = new ExternalFileInfo();
                            // 카메라로 촬영한 원본은 사용자 디비아이에 담는다
                            externalFileInfo1 = CommonUtils.createSaveCameraImg3(context);
                            cameraUri = externalFileInfo1.fileUri;
                            cameraFilePath = externalFileInfo1.filePath;
                            intent1.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                            startActivityForResult(intent1, 1);
                        }
                    }
                }
            }
            else {
                // 위치 첨부를 사용하지 않는 경우
                Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (remainingSlots > 0) {
                    ExternalFileInfo externalFileInfo1;
                    externalFileInfo1 = new ExternalFileInfo();
                    // 카메라로 촬영한 원본은 사용자 디비아이에 담는다
                    externalFileInfo1 = CommonUtils.createSaveCameraImg3(context);
                    cameraUri = externalFileInfo1.fileUri;
                    cameraFilePath = externalFileInfo1.filePath;
                    intent1.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    startActivityForResult(intent1, 1);
                }
            }
        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
            Toast.makeText(context, context.getResources().getString(R.string.txt_media_permission_denied), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Creating locationChecker here is what turns on the location branches elsewhere; denial
     * leaves it null so camera captures skip location.
     */
    PermissionListener locationPermissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            // 사용자가 위치 첨부를 허용한 경우
            if (useLocation) {
                locationChecker = new LocationChecker(context);
            }
        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
            Toast.makeText(context, context.getResources().getString(R.string.txt_location_permission_denied), Toast.LENGTH_SHORT).show();
        }
    };

    @Override
	protected void onResume() {
		super.onResume();
		
		// Starts listening on every resume when a position can be read, creating the tracker the
		// first time; listening is stopped only in onDestroy.
		if (useLocation && locationChecker != null) {
			if (locationChecker.canGetLocation()) {
				if (locationTracker != null) {
					 locationTracker.startListening();
				}
				else {
					locationTracker = locationChecker.initLocationTracker();
					if (locationTracker != null) {
						locationTracker.startListening();
					}
				}
			}
		}

        // Extras are read here rather than in onCreate; the intent is cleared at the end of
        // onResume so returning from the camera or gallery does not reload text or re-add images.
        Intent intent = getIntent();

        if (intent != null && intent.getExtras() != null) {
            postId = intent.getExtras().getLong("post_id", -1L);
            postText = intent.getExtras().getString("post_text", "");
            categoryId = intent.getExtras().getLong("cur_category_id", -1L);
            // getBoolean returns false when from_other_apps is absent, so internal launches take
            // the edit branch.
            fromOtherApps = intent.getExtras().getBoolean("from_other_apps");
            // key_img_cnt defaults to 0 when absent; the allocated array is replaced by whatever
            // key_img_path holds.
            imageCount = intent.getExtras().getInt("key_img_cnt");
            imagePaths = new String[imageCount];
            imagePaths = intent.getExtras().getStringArray("key_img_path");

            if (fromOtherApps) {
                if (imageCount > 0) {
                    addPickedImages(imagePaths, imageCount);
                }
            }
            else {
                // 내부에서 넘어온 값
                // 수정할 글인 경우 기존에 게시된 텍스트를 세팅한다.
                if (!postId.equals(-1L) && postText != null) {
                    // 앱 이름 동적설정
                    getSupportActionBar().setTitle(R.string.txt_edit_title);
                    // Edit mode hides the bottom layer, and submit sends only the text for an
                    // existing post.
                    LinearLayout layBottom = (LinearLayout) findViewById(R.id.bottom_layer);
                    layBottom.setVisibility(View.GONE);
                    contentEdit.setText(postText);
                    // Places the cursor after the existing text.
                    contentEdit.setSelection(postText.length());
                }
            }
        }

		// Clearing the intent makes the extras block above run once per launch.
		setIntent(null);
	}

	@Override
	protected void onPause() {
		super.onPause();		
	}
	
	/**
	 * Request codes: 0 gallery picker, 1 camera capture, 2 another capture pipeline on photoUri,
	 * 5000 thumbnail viewer.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		int resultImgId = 0;

		switch (requestCode) {
			case 0 : // 갤러리
				// A cancelled pick returns before touching any slot.
				if (resultCode == RESULT_CANCELED) return;
				if (resultCode == RESULT_OK && data.getExtras() != null) {
					// The count and the img_all_path array both come from the picker;
					// addPickedImages indexes the array up to this count.
					int selectedCnt = data.getExtras().getInt("img_selected_cnt");
					String[] allPath = new String[selectedCnt];
					allPath = data.getExtras().getStringArray("img_all_path");

					addPickedImages(allPath, selectedCnt);
				}
				break;

			case 1 : // 카메라
				if (resultCode == RESULT_CANCELED) return;
				photoUri = null;
				// cameraUri may have been restored by onRestoreInstanceState if the activity was
				// recreated during capture.
				photoUri = cameraUri;

				try {
				    savedPhotoPath = "";
                    picContainer.setVisibility(View.VISIBLE);

					String photoPath = photoUri.getPath();
					Bitmap mCopyBitmap = null;
					// When requireSDKInt(24) holds, the image is read through the URI; otherwise
					// through the file path from getPath.
					if (CommonUtils.requireSDKInt(24)) {
						// First decode at 320x480 produces the bitmap shown in the slot view.
						mCopyBitmap = CommonUtils.getScaledBitmapUri(context, photoUri, 320, 480, 0);
					}
					else {
						mCopyBitmap = CommonUtils.getScaledBitmap(context, photoPath, 320, 480, 0);
					}

					if (mCopyBitmap == null) {
						showErrorDialog(1, context.getResources().getString(R.string.txt_need_memory), false, 0);
						// break leaves the switch without filling a slot; the error dialog opened
						// just above passes viewId 0.
						break;
					}

					Bitmap rotateBitmap = null;
					if (CommonUtils.requireSDKInt(24)) {
						rotateBitmap = CommonUtils.RotateImageUri(context, photoUri, mCopyBitmap);
					}
					else {
						rotateBitmap = CommonUtils.RotateImage(photoPath, mCopyBitmap);
					}

					// The second decode at 1920x1080 below produces the bitmap saved for upload.
					mCopyBitmap = null;

					if (CommonUtils.requireSDKInt(24)) {
						mCopyBitmap = CommonUtils.getScaledBitmapUri(context, photoUri, 1920, 1080, 1);
					}
					else {
						mCopyBitmap = CommonUtils.getScaledBitmap(context, photoPath, 1920, 1080, 1);
					}

					if (mCopyBitmap == null) {
						showErrorDialog(1, context.getResources().getString(R.string.txt_need_memory), false, 0);
						break;
					}

					Bitmap rotateBitmap2 = null;
					if (CommonUtils.requireSDKInt(24)) {
						rotateBitmap2 = CommonUtils.RotateImageUri(context, photoUri, mCopyBitmap);
					}
					else {
						rotateBitmap2 = CommonUtils.RotateImage(photoPath, mCopyBitmap);
					}

					// 이미지 처리 전송을 위한 코드
					savedPhotoPath = CommonUtils.BitmapSaveToFile(rotateBitmap2);
					// The smaller bitmap becomes the slot image; it is recycled later in
					// removeThumbnail or onDestroy, not here.
					showThumbnail(rotateBitmap, savedPhotoPath);
					onContentStateChanged(true);

					// With location on, the coordinates read here go to the URI-based EXIF writer;
					// the path-based writer takes no coordinates.
					if (useLocation && locationChecker != null) {
						latitude = locationChecker.getLat();
						longitude = locationChecker.getLng();

						if (CommonUtils.requireSDKInt(24)) {
							CommonUtils.setExifAttributeUri(context, photoUri, savedPhotoPath, latitude, longitude);
						}
						else {
							CommonUtils.setExifAttribute(photoPath, savedPhotoPath);
						}
					}
					else {
						if (CommonUtils.requireSDKInt(24)) {
							CommonUtils.setExifAttributeUri(context, photoUri, savedPhotoPath);
						}
						else {
							CommonUtils.setExifAttribute(photoPath, savedPhotoPath);
						}
					}

					// Only the upload bitmap is recycled, because the slot ImageView still shows
					// the smaller one.
					CommonUtils.Bitmap_recycle(rotateBitmap2);

					// Unlike gallery copies, the captured original is kept and registered with the
					// device gallery.
					if (photoUri != null) {
						// 카메라로 촬영한 원본을 갤러리에 반영한다. 단, 안드로이드 N 이상은 별도처리
						if (CommonUtils.requireSDKInt(24)) {
							// N 이상의 버전일 때
							if (cameraFilePath.length() > 0) {
								CommonUtils.refreshGallerynew(context, cameraFilePath);
							}
						}
						else {
							// N 미만의 버전일 때
							File serverImageFile = new File(photoUri.getPath());
							CommonUtils.addImageGallery(context, serverImageFile);
						}

						// Cleared so a later result cannot reprocess this capture.
						photoUri = null;
					}

					if (cameraUri != null) {
						cameraUri = null;
					}
				}
				catch (Exception e) {
					// Exceptions are printed and the case ends; nothing is rethrown.
					e.printStackTrace();
				}

				break;

			// Same two-decode pipeline as the camera case, without EXIF or location, and both
			// photoUri and cameraUri files are deleted afterwards.
			case 2 :
				if (resultCode == RESULT_CANCELED) return;

				try {
				    savedPhotoPath = "";
                    picContainer.setVisibility(View.VISIBLE);

					String photoPath = photoUri.getPath();
					Bitmap mCopyBitmap = null;
					if (CommonUtils.requireSDKInt(24)) {
						mCopyBitmap = CommonUtils.getScaledBitmapUri(context, photoUri, 320, 480, 0);
					}
					else {
						mCopyBitmap = CommonUtils.getScaledBitmap(context, photoPath, 320, 480, 0);
					}

					if (mCopyBitmap == null) {
						showErrorDialog(1, context.getResources().getString(R.string.txt_need_memory), false, 0);
						break;
					}

					Bitmap rotateBitmap = null;
					if (CommonUtils.requireSDKInt(24)) {
						rotateBitmap = CommonUtils.RotateImageUri(context, photoUri, mCopyBitmap);
					}
					else {
						rotateBitmap = CommonUtils.RotateImage(photoPath, mCopyBitmap);
					}

					mCopyBitmap = null;

					if (CommonUtils.requireSDKInt(24)) {
						mCopyBitmap = CommonUtils.getScaledBitmapUri(context, photoUri, 1920, 1080, 1);
					}
					else {
						mCopyBitmap = CommonUtils.getScaledBitmap(context, photoPath, 1920, 1080, 1);
					}

					if (mCopyBitmap == null) {
						showErrorDialog(1, context.getResources().getString(R.string.txt_need_memory), false, 0);
						break;
					}

					Bitmap rotateBitmap2 = null;
					if (CommonUtils.requireSDKInt(24)) {
						rotateBitmap2 = CommonUtils.RotateImageUri(context, photoUri, mCopyBitmap);
					}
					else {
						rotateBitmap2 = CommonUtils.RotateImage(photoPath, mCopyBitmap);
					}

					// 이미지 처리 전송을 위한 코드
					savedPhotoPath = CommonUtils.BitmapSaveToFile(rotateBitmap2);
					showThumbnail(rotateBitmap, savedPhotoPath);
					onContentStateChanged(true);
					
					CommonUtils.Bitmap_recycle(rotateBitmap2);
					
					if (photoUri != null) {
						CommonUtils.Delete_Local_Pic(context, photoUri.getPath());
						photoUri = null;
					}

					if (cameraUri != null) {
						CommonUtils.Delete_Local_Pic(context, cameraUri.getPath());
						cameraUri = null;
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				break;

			// The viewer returns the tapped thumbnail's view id as img_id (default -1), and that
			// slot is cleared.
			case 5000 : // 썸네일 클릭시 이동
				if (resultCode == RESULT_OK && data.getExtras() != null) {
					resultImgId = data.getExtras().getInt("img_id", -1);
					if (resultImgId > -1) {
						// 해당 이미지 삭제
						removeThumbnail(resultImgId);
						onContentStateChanged(false);
					}
				}
				break;
		}
	}

	/**
	 * For each path: skip files in the app's data directory, copy the file, decode both sizes from
	 * the copy, fill a slot, copy EXIF from the source and delete the copy.
	 */
	private void addPickedImages(String[] allPath, int selectedCnt) {
		if (allPath.length > 0) {
			for (int i = 0; i < selectedCnt; i++) {
				Log.d(LOG_TAG, "allPath : " + allPath[i]);
				String copyPath = null;
				try {
                    savedPhotoPath = "";
                    picContainer.setVisibility(View.VISIBLE);

                    String _copyOfPath = allPath[i];
                    File mImageFile = new File(allPath[i]);
                    // Paths resolving into the app's own data directory are neither copied nor
                    // uploaded.
                    if (isInAppDataDir(mImageFile)) {
                        continue;
                    }

                    // All decoding reads this copy; the source path is used only as the EXIF
                    // source.
                    photoUri = CommonUtils.createSaveCropFile();
                    copyPath = photoUri.getPath();
                    CommonUtils.copyFile(mImageFile, new File(photoUri.getPath()));

                    String photoPath = photoUri.getPath();
                    Bitmap mCopyBitmap = CommonUtils.getScaledBitmap(context, photoPath, 320, 480, 0);
                    if (mCopyBitmap == null) {
                        showErrorDialog(1, context.getResources().getString(R.string.txt_need_memory), false, 0);
                        // continue still runs finally, which deletes the copy because photoUri is
                        // still set.
                        continue;
                    }

                    Bitmap rotateBitmap = CommonUtils.RotateImage(photoPath, mCopyBitmap);
                    mCopyBitmap = null;
                    mCopyBitmap = CommonUtils.getScaledBitmap(context, photoPath, 1920, 1080, 1);
                    if (mCopyBitmap == null) {
                        showErrorDialog(1, context.getResources().getString(R.string.txt_need_memory), false, 0);
                        continue;
                    }

                    Bitmap rotateBitmap2 = CommonUtils.RotateImage(photoPath, mCopyBitmap);
                    savedPhotoPath = CommonUtils.BitmapSaveToFile(rotateBitmap2);
                    showThumbnail(rotateBitmap, savedPhotoPath);
                    onContentStateChanged(true);
                    // EXIF is taken from the source path, not the copy.
                    CommonUtils.setExifAttribute(_copyOfPath, savedPhotoPath);

                    CommonUtils.Bitmap_recycle(rotateBitmap2);

                    // Deleting the copy here and nulling photoUri makes finally skip a second
                    // delete.
                    if (photoUri != null) {
                        CommonUtils.Delete_Local_Pic(context, photoUri.getPath());
                        photoUri = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Covers paths that left early through continue or an exception with the copy
                    // still on disk.
                    if (copyPath != null && photoUri != null) {
                        CommonUtils.Delete_Local_Pic(context, copyPath);
                        photoUri = null;
                    }
                }
            }
		}
	}

	/**
	 * Canonical paths resolve relative parts and links before the prefix test; appending the
	 * separator keeps a sibling such as dataDir plus "2" from matching. An IOException returns
	 * true, so an unresolved path is skipped.
	 */
	private boolean isInAppDataDir(File file) {
		try {
			String dataDir = new File(context.getApplicationInfo().dataDir).getCanonicalPath();
			String path = file.getCanonicalPath();
			return path.equals(dataDir) || path.startsWith(dataDir + File.separator);
		} catch (IOException e) {
			return true;
		}
	}

	/**
	 * Fills the lowest free index; for example slots [set, empty, set] put the image at index 1
	 * and take remainingSlots from 1 to 0. With no free slot nothing is shown or counted.
	 */
	private void showThumbnail(Bitmap bitmap_img, String bitmap_path){
		// A new object per call, because slot entries are replaced rather than modified.
		PictureInfoService thumbBitmap = new PictureInfoService();
		picContainer.setVisibility(FrameLayout.VISIBLE);
		
		for(int i = 0; i < thumbnails.length; i++){
			if(pictures.get(i).is_set == false){
				thumbnails[i].setVisibility(ImageView.VISIBLE);
				thumbnails[i].setImageBitmap(bitmap_img);
				
				thumbBitmap.is_set = true;
				thumbBitmap.bitmap_img = bitmap_img;
				thumbBitmap.bitmap_path = bitmap_path;
				
				pictures.set(i, thumbBitmap);
				remainingSlots--;
				
				// Any photo hides the hint and subject info regardless of the text.
				if( remainingSlots < 3 ){
					hintLayout.setVisibility(LinearLayout.GONE);
					subjectInfoText.setVisibility(FrameLayout.GONE);
				}

				break;
			}
		}
	}
	
	/**
	 * Finds the slot whose view id matches, recycles its bitmap, hides the view, deletes its
	 * upload file and puts an empty entry back; exceptions for a slot are ignored and the loop
	 * moves on.
	 */
	private void removeThumbnail(int id) {
		try {
			PictureInfoService positionImg = new PictureInfoService();
			boolean isStillPhotoBeSelected = false;

			for (int i = 0; i < thumbnails.length; i++) {
				try {
					if (thumbnails[i].getId() == id) {
						if (((BitmapDrawable) thumbnails[i].getDrawable()).getBitmap() != null) {
							((BitmapDrawable) thumbnails[i].getDrawable()).getBitmap().recycle();
						}

						thumbnails[i].setVisibility(ImageView.GONE);

						if (pictures.get(i).bitmap_path.length() > 0) {
							CommonUtils.Delete_Local_Pic(context, pictures.get(i).bitmap_path);
						}

						positionImg.is_set = false;
						positionImg.bitmap_img = null;
						positionImg.bitmap_path = null;

						pictures.set(i, positionImg);
						remainingSlots++;

						// When the last photo goes and the trimmed text is empty, the hint is
						// shown again; whitespace-only text counts as empty here.
						if (remainingSlots == 3) {
						    String strUploadText = contentEdit.getText().toString().trim();
                            if (strUploadText.length() == 0) {
                                hintLayout.setVisibility(LinearLayout.VISIBLE);
                                subjectInfoText.setVisibility(FrameLayout.VISIBLE);
                            }
						}

						break;
					}
				} catch (Exception e) {
					;
				}
			}

			// Stops at the first set slot, so the container stays visible while any photo remains.
			for (int i = 0; i < thumbnails.length; i++) {
				isStillPhotoBeSelected = pictures.get(i).is_set;
				if (isStillPhotoBeSelected) break; //사진이 있는 경우는 섬네일 컨테이너를 그대로 보여준다.
			}

			if (isStillPhotoBeSelected == false) {
				picContainer.setVisibility(FrameLayout.GONE);
			}
		} catch (Exception e) {;}
	}
	
	private void bindButtons(){
		cameraButton = (Button) findViewById(R.id.btn_camera);
		galleryButton = (Button) findViewById(R.id.btn_gallery);
		picContainer = (FrameLayout) findViewById(R.id.pic_selected_container);

		// Hidden until the first photo fills a slot.
		picContainer.setVisibility(FrameLayout.GONE);

		cameraButton.setOnClickListener(OnClickListener);
		galleryButton.setOnClickListener(OnClickListener);

		// Array order sets slot indexes 0 to 2 used by the click handler and both slot lists.
		thumbnails = new ImageView[]{
				thumbnailView1 = (ImageView) findViewById(R.id.pic_thumb1),
				thumbnailView2 = (ImageView) findViewById(R.id.pic_thumb2),
				thumbnailView3 = (ImageView) findViewById(R.id.pic_thumb3)
		};

		thumbnailView1.setOnClickListener(OnClickListener);
		thumbnailView2.setOnClickListener(OnClickListener);
		thumbnailView3.setOnClickListener(OnClickListener);

		// Adds the three slot entries that every later pictures.get(i) relies on.
		for (int i = 0; i < thumbnails.length; i++) {
			emptyPicture.is_set = false;
			emptyPicture.bitmap_img = null;
			emptyPicture.bitmap_path = null;
			pictures.add(emptyPicture);
		}
	}
	
	/**
	 * Passes the slot's local file and its view id; the viewer hands the id back as img_id under
	 * request 5000.
	 */
	private void openPictureViewer(int imgPosition, int imgId) {
		ArrayList<String> bitmap_paths = new ArrayList<>();
		String bitmap_path = pictures.get(imgPosition).bitmap_path;

		Intent intent = new Intent(context, FullScreenViewActivity.class);
		intent.putExtra("image_url_id", bitmap_path);
		intent.putExtra("image_view_type", "img_local");
		intent.putExtra("img_id", imgId);

		startActivityForResult(intent, 5000);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.moyamo_complete_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home goes through onBackPressed, which sets RESULT_CANCELED.
		final int id = item.getItemId();

		switch (id) {
			case android.R.id.home: {
				onBackPressed();
				break;
			}
		}

		final int CompleteId = R.id.action_complete;
		// The complete item hands off to submit, which picks update or create from postId.
		if (item.getItemId() == CompleteId) {
			String strPostText = contentEdit.getText().toString();
			submit();
		}

		return super.onOptionsItemSelected(item);
	}
	
	private void submit() {
		CommonUtils.Keyboard_Close(context, activity);
		// An existing post sends only its text, and an empty text sends nothing; a new post goes
		// to createPost.
		if (!postId.equals(-1L)) {
			// 포스트 아이디가 있는 경우는 수정처리
            String strTextOlny = contentEdit.getText().toString();
            if (strTextOlny != null && strTextOlny.length() > 0) {
                // 텍스트만 보내기
                updatePost(postId, strTextOlny);
            }
		}
		else {
            // 새글
            createPost();
        }

	}
	
	@Override
	protected void onRestoreInstanceState(final Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restores the capture target saved below so a camera result after recreation still finds
		// its file.
		cameraUri = savedInstanceState.getParcelable("camera_uri");
		cameraFilePath = savedInstanceState.getString("camera_file_path", "");
	}
	
	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved because the camera may run long enough for the activity to be destroyed.
		outState.putParcelable("camera_uri", cameraUri);
		outState.putString("camera_file_path", cameraFilePath);
	}

	@Override
	public void onBackPressed() {
		CommonUtils.Keyboard_Close(context, activity);
		// Callers see RESULT_CANCELED whenever the screen is left by back or home.
		setResult(RESULT_CANCELED);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Stops the listening started in onResume.
		if (useLocation && locationTracker != null) {
			locationTracker.stopListening();
		}

		// Recycles each slot bitmap still attached to a view.
		for (int i = 0; i < thumbnails.length; i++) {
			Drawable mDrawable = thumbnails[i].getDrawable();
			if (mDrawable == null) continue;
				if (mDrawable instanceof BitmapDrawable) {
					Bitmap tmpBitmap = ((BitmapDrawable)mDrawable).getBitmap();
					CommonUtils.Bitmap_recycle(tmpBitmap);
				}
		}

		// Deletes the upload-sized files of filled slots; this also runs after a successful post,
		// since the listeners call finish.
		for(int i = 0; i < 3; i++) {
		    if ( pictures.get(i).is_set == true) {
				// 현재 업로드하는 이미지에 대해 로컬에 이미지가 있다면, 완료 시(취소 포함) 저장된 이미지는 삭제한다.
				if (pictures.get(i).bitmap_path.length() > 0) {
					CommonUtils.Delete_Local_Pic(context, pictures.get(i).bitmap_path);
				}
			}
		}

		remainingSlots = 0;

		super.onDestroy();
	}

	/**
	 * Sends paths of filled slots in slot order; at least text or one photo is needed, otherwise a
	 * dialog offers to leave the screen.
	 */
	private void createPost() {
		List<UploadContent> imgContentlist = new ArrayList<UploadContent>();
		String strText = contentEdit.getText().toString();

		for (int i = 0; i < 3; i++) {
		    if ( pictures.get(i).is_set == true) {
                UploadContent content = new UploadContent();
                content.photo_path = pictures.get(i).bitmap_path;
                content.photo_desc = "";
                imgContentlist.add(content);
            }
        }
					
		if ((strText != null && strText.trim().length() > 0) || imgContentlist.size() > 0) {
			// Photos with blank text send a default string instead; for example one photo and "  "
			// sends one UploadContent with the txt_write_pre_txt text.
			if (strText.trim().length() == 0)
				strText = context.getResources().getString(R.string.txt_write_pre_txt);

			// Reuses the session id, so only an empty id is replaced.
			if (requestId.length() <= 0) {
				requestId = UUID.randomUUID().toString();
			}

			showProgressDialog();
			AngelServiceHelper.RequestMakePost(context,
					requestId,
					CommonConst.ContentType.question.name().toString(),
					strText,
					imgContentlist,
					-1L,
					createPostListener(),
					createPostErrorListener());
		}
		else {
            String strDialog = getResources().getString(R.string.txt_cancel_new_post);
            showConfirmDialog(context, 2, strDialog, true, false);
		}
	}
	
	/**
	 * Code "0" finishes with RESULT_OK and, for shares from other apps, sets static refresh flags
	 * read by the main and question screens; code "1" shows the mapped server error; other codes
	 * only hide the dialog.
	 */
	private Response.Listener<AngelResponse> createPostListener() {
		return new Response.Listener<AngelResponse>() {
			@Override
			public void onResponse(AngelResponse response) {
				if (response.code.equals("0")) {
					hideProgressDialog();
					AngelNewPostActivity.this.setResult(RESULT_OK);

					if (fromOtherApps) {
						MoyamoMainActivity._home_refresh = true;
						QuestionActivity._question_refresh = true;
					}
					finish();
				}
				else if (response.code.equals("1")) {
					hideProgressDialog();
					String errMsg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
					showErrorDialog(1, errMsg, false, 0);
				}
				hideProgressDialog();
			}
		};
	}
	
	/**
	 * Volley transport errors show the generic server error and keep the screen open.
	 */
	private Response.ErrorListener createPostErrorListener() {
		return new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				hideProgressDialog();
				showErrorDialog(1, context.getResources().getString(R.string.server_error).toString(), false, 0);
			}
		};
	}

	/**
	 * Sends text only: the photo list argument is null.
	 */
	private void updatePost(Long post_id, String strText) {
        String contentType = CommonConst.ContentType.question.name().toString();
        showProgressDialog();

        AngelServiceHelper.RequestUpdatePosts(context,
                contentType,
                post_id,
                strText,
                null,
                -1L,
                createUpdateListener(),
                createUpdateErrorListener());
    }

    /**
     * Finishes with result code 2000 only when code is "0" and the response carries a post; code
     * "1" shows the mapped error.
     */
    private Response.Listener<AngelResponse> createUpdateListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                if (response.code.equals("0")) {
                    if (response.result.post != null) {
						hideProgressDialog();
						AngelNewPostActivity.this.setResult(2000);
                        finish();
                    }
                } else if (response.code.equals("1")) {
					hideProgressDialog();
                    String errMsg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showErrorDialog(1, errMsg, false, 0);
                }
            }
        };
    }

    private Response.ErrorListener createUpdateErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
				hideProgressDialog();
                showErrorDialog(1, context.getResources().getString(R.string.server_error).toString(), false, 0);
            }
        };
    }


	private void showProgressDialog() {
        // Each call replaces the stored dialog, so hideProgressDialog closes only the latest one.
        progressDialog = ProgressDialog.show(this, "", context.getResources().getString(R.string.txt_uploading));
    }

	private void hideProgressDialog() {
		// Skips when never shown or already closed; exceptions from cancel are ignored.
		if (progressDialog != null && progressDialog.isShowing()) {
			try {
				progressDialog.cancel();
			} catch(Exception e) {;}
		}
	}

	/**
	 * Every caller passes viewId 0, and the OK button runs removeThumbnail with it before
	 * refreshing content state. The dialog shows only while the activity is not finishing; type 3
	 * relabels OK as cancel, and any exception dismisses it and finishes the activity.
	 */
	private void showErrorDialog(int type, String msg, boolean isExit, int viewId) {
		final ConfDialog dialog = new ConfDialog(context, msg, type);

		try {
			if (activity != null && !activity.isFinishing()) {
				dialog.show();
			}

			Button dialog_ok_btn = (Button) dialog.findViewById(R.id.btn_dialog_ok);
			if (type == 3) {
				dialog_ok_btn.setText(R.string.txt_cancel);
			}

			dialog_ok_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					removeThumbnail(viewId);
					onContentStateChanged(false);
				}
			});

			Button dialog_cancel_btn = (Button) dialog.findViewById(R.id.btn_dialog_cancel);
			dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
		} catch (Exception e) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		
			finish();
		}
	}

	/**
	 * OK dismisses, then opens location settings for type 2 with goToLocationSettings, and
	 * finishes when isExit is true; the empty-post prompt passes isExit, the location prompt
	 * passes goToLocationSettings.
	 */
	private void showConfirmDialog(final Context context, int type, String msg, boolean isExit, final boolean goToLocationSettings) {
        final ConfDialog dialog = new ConfDialog(context, msg, type);

        try {
            dialog.show();
            Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog_ok);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    // 확인 버튼을 눌렀을 때의 이벤트 처리
					if (type == 2 && goToLocationSettings) {
						// 위치 정보 설정으로 넘어간다
						Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						context.startActivity(intent);
					}

                    if (isExit) {
                        finish();
                    }
                }
            });

            Button dialog_cancel_btn = (Button) dialog.findViewById(R.id.btn_dialog_cancel);
            dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        catch (Exception e) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
