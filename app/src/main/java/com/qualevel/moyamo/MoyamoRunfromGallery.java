package com.qualevel.moyamo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import com.qualevel.moyamo.utils.CommonUtils;

public class MoyamoRunfromGallery extends AppCompatActivity {

	private Context  context;
	private Activity activity;

	/**
	 * Starts empty, so the buttons still work and send a count of 0 when nothing usable was
	 * shared.
	 */
	private String[] imagePaths = new String[0];

	/**
	 * Both buttons send the same extras and differ only in the target activity. CLEAR_TOP clears
	 * activities above an existing instance of the target, and finish removes this chooser from
	 * the back stack.
	 */
	public View.OnClickListener OnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {

			switch (view.getId()) {
			case R.id.btn_write_q:
			{
				Intent intent = new Intent(context, AngelNewPostActivity.class);
				intent.putExtra("from_other_apps", true);
				intent.putExtra("key_img_cnt", imagePaths.length);
				intent.putExtra("key_img_path", imagePaths);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
			break;
			case R.id.btn_write_s:
			{
				Intent intent = new Intent(context, AngelNewBoastActivity.class);

				intent.putExtra("from_other_apps", true);
				intent.putExtra("key_img_cnt", imagePaths.length);
				intent.putExtra("key_img_path", imagePaths);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
			break;
			default:
				break;
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_moyamo_runfrom_gallery);

		context = this;
		activity = this;

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setTitle("모야모 글쓰기");

		Intent intent = getIntent();
		String action = intent.getAction();
		String type = intent.getType();

		Button btn_write_q = (Button) findViewById(R.id.btn_write_q);
		btn_write_q.setOnClickListener(OnClickListener);
		Button btn_write_s = (Button) findViewById(R.id.btn_write_s);
		btn_write_s.setOnClickListener(OnClickListener);

		if (Intent.ACTION_SEND.equals(action) && type != null) {
			if (type.startsWith("image/")) {
				handleSingleImage(intent);
			}
		} else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
			if (type.startsWith("image/")) {
				handleMultipleImages(intent);
			}
		}

	}

	void handleSingleImage(Intent intent) {

		Uri imageUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);

		if (imageUri != null) {
			// One shared URI replaces the array with a one-element array. A missing EXTRA_STREAM
			// keeps the empty array.
			imagePaths = new String[1];
			imagePaths[0] = CommonUtils.getRealPathFromURI(context, imageUri);
		}
	}

	void handleMultipleImages(Intent intent) {
		ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);

		if (imageUris != null) {
			// Paths keep the order of the shared URIs, one entry per URI, holding whatever
			// getRealPathFromURI returns for each.
			imagePaths = new String[imageUris.size()];
			for (int i = 0; i < imageUris.size(); i++) {
				imagePaths[i] = CommonUtils.getRealPathFromURI(context, imageUris.get(i));
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The toolbar's up arrow behaves exactly like the back button.
		case android.R.id.home:
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
