/*
 * Acts on tapped links whose scheme is angel-detailphone, angel-detailemail, angel-detailweb or
 * angel-godic. It takes the text after the first colon of the data string and opens the dialer, an
 * email send intent or a browser with it, or looks the text up as a tag. The tag lookup is
 * asynchronous: the Volley listeners built below receive the reply, open the tag search or web
 * screen, and finish the activity. onResume clears the intent and calls finish on every path it
 * takes.
 */
package com.qualevel.moyamo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.event.EventViewActivity;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.TagInfo;
import com.qualevel.moyamo.utils.ErrorCodeTable;

public class LinkifyExeActivity extends Activity {

	/**
	 * Both fields are set to this in onCreate so that the anonymous listeners can start activities
	 * after the network reply arrives.
	 */
	private Context context;
	private Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		context = this;
		activity = this;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Handling happens in onResume rather than onCreate. setIntent(null) after each handled
		// link means a later resume sees no intent and only finishes.
		Intent intent = getIntent();

		if (intent != null) {
			if (intent.getScheme() != null) {
				if (intent.getScheme().equals("angel-detailphone")) {

					String phonuri = intent.getDataString();
					// The number is everything after the first colon, so "angel-detailphone:1234"
					// gives "1234". Uri.encode escapes characters such as '#' before the tel: URI
					// is built.
					String phonenum = phonuri.substring(phonuri.indexOf(":") + 1);
				
					Intent intent2 = new Intent(Intent.ACTION_DIAL);
					intent2.setData(Uri.parse("tel:" + Uri.encode(phonenum)));

					try {
						startActivity(intent2);

						setIntent(null);
						finish();

					} catch (Exception e) {
						setIntent(null);
						finish();
					}
				} else if (intent.getScheme().equals("angel-detailemail")) {

					String emailuri = intent.getDataString();
					String emailaddr = emailuri.substring(emailuri.indexOf(":") + 1);

					Intent intent2 = new Intent(Intent.ACTION_SEND);

					// EXTRA_EMAIL takes an array, so the single address is wrapped. The
					// message/rfc822 type limits the chooser to apps that accept email.
					intent2.putExtra(Intent.EXTRA_EMAIL, new String[] { emailaddr });
					intent2.putExtra(Intent.EXTRA_SUBJECT, "");
					intent2.putExtra(Intent.EXTRA_TEXT, "");
					intent2.setType("message/rfc822");

					try {
						startActivity(intent2);

						setIntent(null);
						finish();

					} catch (Exception e) {
						Log.d("LinkifyExeActivity", e.getMessage());

						setIntent(null);
						finish();
					}
				} else if (intent.getScheme().equals("angel-detailweb")) {
					String url = intent.getDataString();
					int protocol = url.indexOf(":");
					String surl = url.substring(protocol + 1);

					if (surl.length() > 0) {

						if (!surl.startsWith("http")) {
							url = "http://" + surl;
						} else {
							url = surl;
						}

						Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

						try {
							startActivity(intent2);

							setIntent(null);
							finish();

						} catch (Exception e) {
							Log.d("LinkifyExeActivity", e.getMessage());

							setIntent(null);
							finish();
						}
					} else {
						setIntent(null);
						finish();
					}
				} else if (intent.getScheme().equals("angel-godic")) {
					String tagLinkUri = intent.getDataString();
					if (tagLinkUri != null && tagLinkUri.length() > 0) {
						int pos = tagLinkUri.indexOf(":");
						String tagName = tagLinkUri.substring(pos + 1);
						// Only the request is started here; the tag's screen is opened later by
						// createTagListener.
						lookupTag(tagName); // 태그정보 가져오기
						setIntent(null);
					}
				}
			}
		}

		// Also reached for a null intent, a null scheme or an unrecognised scheme.
		finish();
	}

	/**
	 * Drops one leading '#', so "#rose" becomes "rose" and "##rose" becomes "#rose".
	 */
	private void lookupTag(String inputStr) {
		String tagId = inputStr;
		
		if( tagId != null && tagId.length() > 0 ) {
			if( tagId.startsWith("#") ) {
				tagId = tagId.substring(1);
			}
		}
		
		AngelServiceHelper.GetTagInfo(this, tagId, null, createTagListener(), createErrorListener());
	}

	private Response.Listener<AngelResponse> createTagListener() {
		return new Response.Listener<AngelResponse>() {
			@Override
			public void onResponse(AngelResponse response) {
				handleTagResponse(response);
			}

			public void handleTagResponse(AngelResponse response) {

				// Code "0" is success and code "1" carries an error_code that is mapped to a toast
				// message. Any other code shows nothing, but finish still runs.
				if (response.code.equals("0")) {
					TagInfo taginfo = response.result.tag;
					String message = response.message;

					if (taginfo != null) {
					
						int postCnt  = taginfo.post_count;
						int worryCnt = taginfo.story_count;
						int userCnt  = taginfo.user_count;
						
						String keyward = taginfo.name == null ? "" : taginfo.name;
						// A missing type counts as "search". A "web" tag opens EventViewActivity
						// only when its URL is non-empty, and other types open nothing.
						String reactr  = taginfo.type == null ? "search" : taginfo.type;
						String webUrl  = taginfo.url == null  ? "" : taginfo.url ;

						if( reactr.equals("search") ) {
							Intent intent = new Intent(context, TagSearchActivity.class);
							intent.putExtra("keyword_id", keyward);
							intent.putExtra("post_cnt", postCnt);
							intent.putExtra("story_cnt", worryCnt);
							intent.putExtra("user_cnt", userCnt);
							intent.putExtra("profile_srch", false);
							// REORDER_TO_FRONT brings an existing TagSearchActivity forward
							// instead of stacking a new one.
							intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							startActivity(intent);
							
						} else if( reactr.equals("web")	) {
							if( webUrl != null && webUrl.length() > 0 ) {

								Intent intent = new Intent(context, EventViewActivity.class);
								intent.putExtra("web_url_key", webUrl);
								intent.putExtra("activity_title", keyward);
								activity.startActivity(intent);
								
							}
						}
						
					}
				} else if (response.code.equals("1")) {
					String errcode = response.result.error_code;
					Toast.makeText(context, ErrorCodeTable.get_Error_Msg(context, errcode, response.message), Toast.LENGTH_SHORT).show();
					System.out.println("Moyamo Linkify Error code : " + response.result.error_code);
				}
				
				finish();
			}
		};
	}

	private Response.ErrorListener createErrorListener() {
		return new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// A network failure closes the activity with no message to the user.
				finish();
				System.out.println("Moyamo Linkify Server error ");
			}
		};
	}

	
}
