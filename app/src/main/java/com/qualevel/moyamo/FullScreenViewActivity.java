/*
 * Shows a swipeable full-screen image viewer driven by intent extras, with close, save, delete,
 * share and previous/next controls. onCreate turns the extras into a list of image URLs, builds
 * the pager adapter and keeps currentIndex in step with the selected page; save, share and the
 * arrow buttons all read that index. Share targets are the installed packages from CommonConst,
 * and picking one builds a link from the current ShareInfo and sends it through the Facebook
 * dialog, StoryLink or a plain-text send intent. The UiLifecycleHelper is created in onCreate and
 * receives each later lifecycle callback. Delete only reports the image id back to the caller once
 * the user confirms.
 */
package com.qualevel.moyamo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.qualevel.moyamo.adapter.ImagePagerAdapter;
import com.qualevel.moyamo.adapter.ShareArrayAdapter;
import com.qualevel.moyamo.service.ShareInfo;
import com.qualevel.moyamo.utils.CommonConst;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.StoryLink;
import com.qualevel.moyamo.volley.toolbox.VolleySingleton;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

public class FullScreenViewActivity extends Activity {
	private ListView shareList;
	private ShareArrayAdapter shareAdapter;
	private Button shareButton = null;
	private Button saveButton = null;
	private String imageUrlId = "";
	/**
	 * "img_local" mode shows the delete button and hides save and share; any other value shows
	 * save and share according to the current ShareInfo flags.
	 */
	private String imageViewType = "img_local";
	private ArrayList<ShareInfo> shareInfos = new ArrayList<ShareInfo>();
	private ArrayList<String> imageUrl_list = new ArrayList<String>();
	private ViewPager viewPager = null;
	/**
	 * Zero-based index of the page on screen, set from the extras and on each page selection;
	 * save, share and the arrow buttons use it.
	 */
	private int currentIndex = 0;
	/**
	 * Returned to the caller under "img_id" when a delete is confirmed.
	 */
	private int imageId = -1;
	private ArrayList<String> shareItems = new ArrayList<String>();
	/**
	 * When true, shared links carry the item id as a comment id; otherwise they carry the post id
	 * and file id.
	 */
	private boolean shareComment = false;
	private String postContent = "";
	private TextView counter;
	private Button prevButton;
	private Button nextButton;
	private ImageView.ScaleType scaleType = null;
	private Activity activity;
	private ImagePagerAdapter imgPagerAdapter;
	/**
	 * Compared with the stored "uid"; when they match, the post text is put in front of the shared
	 * link.
	 */
	private Long creatorID = -1l;
	private Long uid;

	private UiLifecycleHelper uiHelper;
	private Context context;
	/**
	 * Handed to UiLifecycleHelper so Facebook session changes reach onSessionStatusChanged.
	 */
	private Session.StatusCallback statusCallback = new Session.StatusCallback() {
		@Override
		public void call(Session session, SessionState state, Exception exception) {
			onSessionStatusChanged(session, state, exception);
		}
	};
	private void onSessionStatusChanged(Session session, SessionState state, Exception exception) {
		if (state.isOpened()) {
		} else if (state.isClosed()) {
		}
	}

	/**
	 * Opens the share dialog only when postId, content and image path are all non-null and the
	 * dialog can be presented; otherwise, or on any exception, it returns silently. Tracking the
	 * pending call lets uiHelper receive the dialog's result.
	 */
	private void shareToFacebook(Long postId, String content, String linkImagePath, String mobileLinkUrl){
		try {
			if (null != postId && null != content && null != linkImagePath) {
				if (FacebookDialog.canPresentShareDialog(getApplicationContext(), FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {
					FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(this).setName("PlantShare").setCaption("www.plantshare.example").setLink(mobileLinkUrl).setDescription(content).setPicture(linkImagePath).build();
					uiHelper.trackPendingDialogCall(shareDialog.present());
				}
			}
		} catch (Exception e) {}
	}
	private String encoding = "UTF-8";
	/**
	 * Builds the title, description, image and type parameters for StoryLink. If its intent cannot
	 * be handled, an alert is shown and nothing is opened; otherwise the link is opened with this
	 * app's package name and version name. NameNotFoundException from getPackageInfo passes to the
	 * caller.
	 */
	private void shareToKakaoStory(Long postId, String content, String linkImagePath, String mobileLinkUrl) throws PackageManager.NameNotFoundException {
		String title = "PlantShare";
		String desc = content != null ? content : "";
		String imageurl = linkImagePath;
		String type = "website";

		// Hashtable rejects null values, so a null content is passed as an empty description.
		// The initial capacity of 1 only sizes the table, which grows
		// as entries are added.
		Map<String, Object> execParamMap = new Hashtable<String, Object>(1);
		execParamMap.put("title", title);
		execParamMap.put("desc", desc);
		execParamMap.put("imageurl", new String[]{imageurl});
		execParamMap.put("type", type);

		String url = mobileLinkUrl;
		String serviceTerms = "www.plantshare.example";
		String executeurl = getPackageName();
		StoryLink storyLink = StoryLink.getLink(getApplicationContext());
		if (!storyLink.isAvailableIntent()) {
			showAlertDialog("Not installed KakaoStory.");
			return;
		}

		// Long.equals compares values. With creator 42 and stored uid 42 the text becomes
		// "content\n\nurl". Because both default to -1, a missing creator extra and a missing
		// stored uid also match.
		uid = CommonUtils.getPrefValue(context, "uid", Long.valueOf(-1l));
		if(creatorID.equals(uid))
			url = content + "\n\n" + url;
        String packageVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		storyLink.openKakaoLink(this, url, executeurl, packageVersion, serviceTerms, encoding, execParamMap);
	}	
	private void showAlertDialog(String message) {
		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.app_name).setMessage(message).setPositiveButton(android.R.string.ok, null).create().show();
	}

	/**
	 * Analytics
	 * 
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// Paired with reportActivityStop in onStop so analytics records how long the screen is
		// visible.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_full_screen_view);

		// The helper must exist before onResume, onPause, onSaveInstanceState and onDestroy
		// forward to it.
		uiHelper = new UiLifecycleHelper(this, statusCallback);
        uiHelper.onCreate(savedInstanceState);

        context = this;
        activity = this;

		/* 상단 버튼*/
		Button btnImgDel = (Button) findViewById(R.id.btn_image_view_close);
		btnImgDel.setOnClickListener(OnClickListener);
		
		// SHARE_ITEM and SHARE_PACKAGE are parallel arrays indexed by i. Only labels whose package
		// is installed are added, so shareItems may be empty, and then the share button stays
		// hidden.
		for(int i=0; i<CommonConst.SHARE_ITEM.length; i++){
			if(CommonUtils.isPackageInstalled(CommonConst.SHARE_PACKAGE[i], context)){
				shareItems.add(context.getString(CommonConst.SHARE_ITEM[i]));
			}
		}
		
		shareButton = (Button)findViewById(R.id.btn_image_share);
		shareButton.setOnClickListener(OnClickListener);
		
		shareList = (ListView) findViewById(R.id.list_share);
		// The adapter receives the same click listener as the buttons, so row clicks also close
		// the list first.
		shareAdapter = new ShareArrayAdapter(context, 0,shareItems, OnClickListener);
		shareList.setAdapter(shareAdapter);
		shareList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long idx) {
				if (shareList.getVisibility() == ListView.VISIBLE) {
					shareList.setVisibility(ListView.GONE);
				}
				
				// The row's tag holds its label, which is matched against the share_* strings
				// below.
				String sharePath = (String) view.getTag();
				if(shareInfos!=null&&shareInfos.size()>=currentIndex){
					String mLinkUrl="";
					// shareComment chooses between the comment-link format and the
					// post-and-file-link format, filled from the ShareInfo at currentIndex.
					if(shareComment)
						mLinkUrl = CommonConst.makeUrl(context, "https://www.plantshare.example", "/share?cid=<id1>", shareInfos.get(currentIndex).get_id().toString());
					else
						mLinkUrl = CommonConst.makeUrl(context, "https://www.plantshare.example", "/share?pid=<id1>&fid=<id2>", shareInfos.get(currentIndex).get_id().toString(),shareInfos.get(currentIndex).get_file_id().toString());

					postContent = shareInfos.get(currentIndex).get_post_content();
					
					if(sharePath.equals(context.getString(R.string.share_facebook))){
						shareToFacebook(Long.valueOf(-1), postContent, shareInfos.get(currentIndex).get_img_url(), mLinkUrl);
					}else if(sharePath.equals(context.getString(R.string.share_kakaos))){
						try {
							shareToKakaoStory(Long.valueOf(-1), postContent, shareInfos.get(currentIndex).get_img_url(), mLinkUrl);
						} catch (PackageManager.NameNotFoundException e) {
							e.printStackTrace();
						}
					}else if(sharePath.equals(context.getString(R.string.share_band))){
						try {
							uid = CommonUtils.getPrefValue(context, "uid", Long.valueOf(-1l));
							// Applies the same creator rule as the story share: when the viewer
							// made the post, its text is put before the link.
							String text = mLinkUrl;
							if(creatorID.equals(uid))
								text = postContent + "\n\n" + mLinkUrl;
							
						    String subject = "PlantShare";
					     	String url = text;
					     	
							// setPackage limits the plain-text send to one app. If that app is
							// missing, startActivity throws and the catch below drops the error.
							Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
					        shareIntent.setType("text/plain"); 
					        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
					        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, url);
					        shareIntent.setPackage("com.nhn.android.band");
							startActivity(shareIntent);
						} catch (Exception e) {
						} 
					}
				}
			}
		});
		
		saveButton = (Button)findViewById(R.id.btn_image_save);
		saveButton.setOnClickListener(OnClickListener);
		Button deleteButton = (Button)findViewById(R.id.btn_image_delete);
		deleteButton.setOnClickListener(OnClickListener);
		prevButton = (Button) findViewById(R.id.btn_img_prev);
		prevButton.setOnClickListener(OnClickListener);
		nextButton = (Button) findViewById(R.id.btn_img_next);
		nextButton.setOnClickListener(OnClickListener);

		final Intent intent = getIntent();
		final int p;
		// Without extras p is 0 and the URL list stays empty, so the counter reads "1 / 0".
		if (intent.getExtras() != null) {
			String strScale = intent.getExtras().getString("img_scale_type", null);
			if(strScale!=null){
				// Only these three scale names are recognised; any other value leaves scaleType
				// null.
				if(strScale.equals(ImageView.ScaleType.FIT_CENTER.name()))
					scaleType = ImageView.ScaleType.FIT_CENTER;
				else if(strScale.equals(ImageView.ScaleType.CENTER_CROP.name()))
					scaleType = ImageView.ScaleType.CENTER_CROP;
				else if(strScale.equals(ImageView.ScaleType.CENTER_INSIDE.name()))
					scaleType = ImageView.ScaleType.CENTER_INSIDE;
			}
			imageUrlId = intent.getExtras().getString("image_url_id");
			imageViewType = intent.getExtras().getString("image_view_type");
			shareInfos = intent.getParcelableArrayListExtra("share_info");
			p = intent.getExtras().getInt("image_cur_page_id", 0);
			currentIndex = p;
			imageId = intent.getExtras().getInt("img_id");
			shareComment = intent.getExtras().getBoolean("share_comment", false);
			creatorID = intent.getExtras().getLong("creator_id", -1);
			// One URL for each ShareInfo, in the same order, so pager positions index shareInfos
			// directly.
			imageUrl_list = new ArrayList<String>();
			if(shareInfos!=null&&shareInfos.size()>0){
				for(int i=0; i<shareInfos.size(); i++)
					imageUrl_list.add(shareInfos.get(i).get_img_url());
			}
			// A non-empty single URL replaces the list, leaving a one-page viewer.
			if(imageUrlId!=null&&imageUrlId.length()>0){
				imageUrl_list = new ArrayList<String>();
				imageUrl_list.add(imageUrlId);
			}
			// currentIndex is already set from the extras, so the arrows match the starting page.
			updatePageButtons(imageUrl_list.size());
		} else {
			p = 0;
		}
		counter = ((TextView) findViewById(R.id.txt_full_scr_cnt));
		// Counter is one-based: p = 2 with five URLs shows "3 / 5".
		counter.setText(String.valueOf(p + 1) + " / " + imageUrl_list.size());
		viewPager = (ViewPager) findViewById(R.id.image_view_pager);

		final boolean imgType;
		if (imageViewType.equals("img_local")) {
			saveButton.setVisibility(View.GONE);
			shareButton.setVisibility(View.GONE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				// Clearing FLAG_SECURE lets the window content appear in screenshots and the
				// recents view.
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
			}
			deleteButton.setVisibility(View.VISIBLE);
			imgType = true;
		} else {
			saveButton.setVisibility(View.GONE);
			shareButton.setVisibility(View.GONE);
			deleteButton.setVisibility(View.GONE);
			// The initial save and share visibility comes from the starting item's flags; share
			// appears only if at least one target is installed.
			if(shareInfos!=null&&shareInfos.get(currentIndex).get_download())
				saveButton.setVisibility(View.VISIBLE);
			else
				saveButton.setVisibility(View.GONE);
			if(shareInfos!=null&&shareInfos.get(currentIndex).get_share()){
				if(shareItems.size()>0)
					shareButton.setVisibility(View.VISIBLE);
			}else
				shareButton.setVisibility(View.GONE);
			imgType = false;
		}

		// imgType tells the adapter whether the URLs are local images; the touch listener lets any
		// tap on a page close the share list.
		imgPagerAdapter = new ImagePagerAdapter(context,imageUrl_list, VolleySingleton.getInstance().getImageLoader(), null, imgType, scaleType, onTouchListener, null);

		viewPager.setAdapter(imgPagerAdapter);
		// The page-change listener is attached after this, so the starting page does not fire
		// onPageSelected; its buttons were set above.
		viewPager.setCurrentItem(p);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageScrollStateChanged(int state) {}
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			public void onPageSelected(int position) {
				try {
					currentIndex = position;
					counter.setText(String.valueOf(currentIndex + 1) + " / " + String.valueOf(imgPagerAdapter.getCount()));
					updatePageButtons(imgPagerAdapter.getCount());
					
					// If shareInfos is null or shorter than the pager, the exception is caught and
					// printed. The counter and arrows are already updated, but save and share keep
					// their earlier state.
					if(shareInfos.get(position).get_download())
						saveButton.setVisibility(View.VISIBLE);
					else
						saveButton.setVisibility(View.GONE);
					
					if(shareInfos.get(position).get_share()){
						if(shareItems.size()>0)
							shareButton.setVisibility(View.VISIBLE);
					}else
						shareButton.setVisibility(View.GONE);
				} catch (Exception e) {
					System.out.println("FullScreenViewActivity : " + e.getMessage());
				}
			}
		});
		
		// Reads the stored uid again so the screen-view hit carries it.
		uid = CommonUtils.getPrefValue(context, "uid", Long.valueOf(-1l));
		Tracker t = ((AngelSharpApplication) getApplication()).getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
		t.setScreenName("이미지 전체화면");
		t.set("&uid", uid.toString());
		t.send(new HitBuilders.ScreenViewBuilder().build());
	}

	/**
	 * Every click first hides the share list and remembers whether it was open. The share button
	 * therefore toggles: a tap while the list is open closes it and does not reopen it.
	 */
	public View.OnClickListener OnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			int visibility = shareList.getVisibility();
			if (visibility == ListView.VISIBLE) shareList.setVisibility(ListView.GONE);
			
			switch (v.getId()) {
			case R.id.btn_image_view_close:
				finish();
			break;
			case R.id.btn_image_share:
				try {
					if (visibility != ListView.VISIBLE) shareList.setVisibility(ListView.VISIBLE);
				} catch (Exception e) {
					System.out.println("FullScreenViewActivity R.id.btn_image_share : " + e.getMessage());
				}
			break;
			case R.id.btn_image_save:
				try {
					if(imageUrl_list!=null&&imageUrl_list.size()>=currentIndex){
						// The saved file is named by CommonUtils' date-based stamp plus the
						// extension taken from the current URL.
						CommonUtils.filename fn = new CommonUtils.filename(imageUrl_list.get(currentIndex));
						String fileName = CommonUtils.getLocationDate_extra()+"."+ fn.getExt();
						CommonUtils.DownloadFile(context, imageUrl_list.get(currentIndex), fileName);
					}
				} catch (Exception e) {
					System.out.println("FullScreenViewActivity R.id.btn_image_save : " + e.getMessage());
				}
			break;
			case R.id.btn_image_delete:
				// Type 2 dialog; deleting only happens through the dialog's OK button.
				showConfirmDialog(2, context.getResources().getString(R.string.txt_img_delete_title).toString(), false, imageId);
			break;
			case R.id.btn_img_prev:
				// The bounds checks stop the arrows from moving below 0 or past the last adapter
				// page.
				if (currentIndex > 0) {
					viewPager.setCurrentItem(currentIndex - 1, true);
				}
			break;
			case R.id.btn_img_next:
				if (currentIndex < imgPagerAdapter.getCount() - 1) {
					viewPager.setCurrentItem(currentIndex + 1, true);
				}
			break;
			default:
			break;
			}
		};
	};
	
	/**
	 * Returning false leaves the event unconsumed, so paging and other touch handling keep working
	 * while the share list is closed.
	 */
	public View.OnTouchListener onTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (shareList.getVisibility() == ListView.VISIBLE) {
				shareList.setVisibility(ListView.GONE);
			}
			return false;
		}
	};

	/**
	 * Hides the arrows that cannot move: with size 3 and currentIndex 2 only prev shows; with size
	 * 1 both hide. With size 0 and index 0 the second branch shows next. Any exception is ignored.
	 */
	private void updatePageButtons(int size) {
		try {
			if (size == 1) {
				prevButton.setVisibility(View.GONE);
				nextButton.setVisibility(View.GONE);
			} else if (currentIndex == 0) {
				prevButton.setVisibility(View.GONE);
				nextButton.setVisibility(View.VISIBLE);
			} else if (currentIndex == (size - 1)) {
				prevButton.setVisibility(View.VISIBLE);
				nextButton.setVisibility(View.GONE);
			} else {
				prevButton.setVisibility(View.VISIBLE);
				nextButton.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {}
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        uiHelper.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uiHelper.onDestroy();
    }
    
    @Override
	protected void onPause() {
    	// Closes the share list so it is not still open when the screen comes back.
    	if (shareList.getVisibility() == ListView.VISIBLE) {
			shareList.setVisibility(ListView.GONE);
		}
		super.onPause();
		uiHelper.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		uiHelper.onSaveInstanceState(outState);
    }

	/**
	 * Shows a ConfDialog only while the activity is not finishing. OK returns RESULT_OK with
	 * imageId and closes the viewer; for type 3 the OK button is relabelled as cancel. Cancel only
	 * dismisses the dialog.
	 */
	private void showConfirmDialog(int type, String message, boolean is_leave, int _post_id) {
		final ConfDialog dialog = new ConfDialog(context, message, type);
		try {
			if (activity != null && !activity.isFinishing()) dialog.show();
			Button btn_retry = (Button)dialog.findViewById(R.id.btn_dialog_ok);
			if(type==3)
				btn_retry.setText(R.string.txt_cancel);
			btn_retry.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
					Intent intent = new Intent();
					intent.putExtra("img_id", imageId);
					setResult(RESULT_OK, intent);
					finish();
				}
			});
			Button btn_cancel = (Button)dialog.findViewById(R.id.btn_dialog_cancel);
			btn_cancel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		} catch (Exception e) {
			// On any failure while setting up the dialog, it is dismissed if showing and the
			// activity finishes.
			if (dialog.isShowing()){
				dialog.dismiss();
			}
			finish();
		}
	}
}
