/*
 * Shows a user's profile screen. On view creation it reads the target id from its arguments, sets
 * up the toolbar and action icons for either the viewer's own profile or another member's, builds
 * a tabbed pager, registers a local refresh receiver and requests the profile through
 * AngelServiceHelper. The Volley success listener copies the profile into fields, fills the header
 * views, updates the tab counts and passes the profile to the host activity's listener. One click
 * listener serves every header control: it opens search, shop, chat, profile-edit and full-screen
 * image screens, or toggles chat blocking, whose response updates the same chat button and block
 * icon. The host must implement OnProfileFragmentInteractionListener, and onCreate must run before
 * onCreateView because glide is assigned there.
 */
package com.qualevel.moyamo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.adapter.ProfilePagerAdapter;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.UserInfo;
import com.qualevel.moyamo.service.UserInfoObj;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ProfileFragment extends Fragment {
	
	/**
	 * Always stores from_main_tab as true, so instances built here get the drawer toggle and the
	 * own-profile controls; the member layout needs arguments with from_main_tab false. putLong
	 * unboxes the Long, so a null id throws here.
	 */
	public static ProfileFragment newInstance(Long creator_id) {
		ProfileFragment fragment = new ProfileFragment();
        Bundle b = new Bundle();
       	b.putLong("creator_id", creator_id);
       	b.putBoolean("from_main_tab", true);
       	fragment.setArguments(b);
		return fragment;
	}
   
	/**
	 * Left empty so the framework can recreate the fragment; all per-instance input arrives
	 * through the arguments bundle.
	 */
	public ProfileFragment() {
		
	}
	
	  @Override
	    public void onAttach(Context context) {
	    	super.onAttach(context);
	        
	        // The cast assumes any Activity host is an AppCompatActivity, because
	        // setSupportActionBar and getSupportActionBar are called on it later; any other
	        // Activity throws ClassCastException.
	        if (context instanceof Activity)
	        	this.activity = (AppCompatActivity) context;
	        
	    	// Checked at attach time because profileListener calls SetProfileInfo after every
	    	// successful load; a host without the interface fails here rather than later.
	    	if (context instanceof OnProfileFragmentInteractionListener) {
	            listener = (OnProfileFragmentInteractionListener) context;
	        } else {
	            throw new RuntimeException(context.toString()
	                    + " must implement OnListFragmentInteractionListener");
	        }
	    }
	    
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        // Tied to the fragment lifecycle and shared by onCreateView and the profile response
	        // listener for every image load.
	        glide = Glide.with(this);
	        
	    } 
	 
	  	@Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    		Bundle savedInstanceState) {
	        View rootView = inflater.inflate(R.layout.fragment_profile, container,
	                false);
	        
	        context = rootView.getContext();
	        // -1 when no uid is stored; this value is compared with creator_id to choose between
	        // the own-profile and member layouts.
	        uid = CommonUtils.getPrefValue(context, "uid", -1L);

	        Bundle b = getArguments();
	        // Assumes arguments were set; without them getArguments returns null and this throws.
	        // A missing key gives 0, not -1.
	        creator_id = b.getLong("creator_id");
	        from_main_tab = b.getBoolean("from_main_tab", false);
	        
	        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
	        activity.setSupportActionBar(toolbar);
	        toolbar.setTitle(getResources().getString(R.string.tab_4));
	        
			// The up arrow appears only outside the main tab; on the main tab the drawer toggle
			// supplies the navigation icon instead.
			if ( from_main_tab == false)
				activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			// Arms the first loadProfile call, which otherwise requests only when from_main_tab is
			// true.
			needs_load = true;
			
			if ( from_main_tab == true) {
				// The drawer lives in the activity layout, not in this fragment's view. The toggle
				// added here is removed in onDestroyView and synced in onActivityCreated.
				DrawerLayout mDrawerLayout  = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		        drawerToggle = new ActionBarDrawerToggle(activity, mDrawerLayout,
		        		toolbar, R.string.navigation_drawer_open, 
		        		R.string.navigation_drawer_close);
				mDrawerLayout.addDrawerListener(drawerToggle);
			}
			
			actionSearch = (ImageView) rootView.findViewById(R.id.action_search);
			actionSearch.setOnClickListener(clickListener);
			actionShop = (ImageView) rootView.findViewById(R.id.action_shop);
			actionShop.setOnClickListener(clickListener);
			actionChatBlock = (ImageView) rootView.findViewById(R.id.action_chatblock);
			actionChatBlock.setOnClickListener(clickListener);
			
			btnChat = (TextView) rootView.findViewById(R.id.btn_chat);
			btnChat.setOnClickListener(clickListener);
			
			txtCreator = (TextView) rootView.findViewById(R.id.txt_creator);
			
			profileImage = (ImageView) rootView.findViewById(R.id.profile_image);
			// Round default image shown until the profile response replaces it.
			glide.load(R.drawable.profile_icon_defalt)
					.transform(new CropCircleTransformation()).into(profileImage);
			profileImage.setOnClickListener(clickListener);
			
			profileBg  = (ImageView) rootView.findViewById(R.id.img_profile_bg);
			txtNewCreator = (TextView) rootView.findViewById(R.id.txt_new_creator);
			
			profileBadge  = (ImageView) rootView.findViewById(R.id.img_profile_badge);

			btnSetProfile = (Button) rootView.findViewById(R.id.btn_set_profile);
			btnSetProfile.setOnClickListener(clickListener);

			// Own-profile controls when opened from the main tab or when the creator is the
			// current user. Example: uid 5 with creator_id 5 and from_main_tab false gives the own
			// layout; creator_id 8 gives the member layout with the chat and block controls.
			if ( from_main_tab == true || creator_id.equals(uid) ) {
				// 마이모모 Profile 상태.
				btnSetProfile.setVisibility(View.VISIBLE);
				actionSearch.setVisibility(View.VISIBLE);
				actionShop.setVisibility(View.VISIBLE);
				actionChatBlock.setVisibility(View.GONE);
				btnChat.setVisibility(View.GONE);
			}
			else { // 회원 Profile 상태.
				btnSetProfile.setVisibility(View.GONE);
				actionSearch.setVisibility(View.GONE);
				actionShop.setVisibility(View.GONE);
				actionChatBlock.setVisibility(View.VISIBLE);
				btnChat.setVisibility(View.VISIBLE);
			}
			
			// A third (bookmark) tab only for the current user, where -1 also means the current
			// user. Example: uid 5 with creator_id 8 gives 2 tabs. This must be set before
			// onViewCreated builds the adapter from it.
			if ( creator_id.equals(uid) || creator_id == -1L )
				tabCount = 3;
			else
				tabCount = 2;
			
	        return rootView;
	    }
	  	
	    @Override
	    public void onViewCreated (View view, @Nullable Bundle savedInstanceState) {
	    	super.onViewCreated(view, savedInstanceState);	
	    	
	        // Create the adapter that returns a fragment for each tab.
	    	pagerAdapter = new ProfilePagerAdapter(context, getChildFragmentManager(),
					tabCount, creator_id);
			
	    	viewPager = (ViewPager) view.findViewById(R.id.container);
	    	// The adapter receives the tabCount and creator_id chosen in onCreateView, so those
	    	// fields must already be set.
	    	viewPager.setAdapter(pagerAdapter);
	    	// The limit counts pages on each side of the current one, so tabCount keeps every tab
	    	// page alive and switching tabs does not rebuild the child fragments.
	    	viewPager.setOffscreenPageLimit(tabCount); // View Pager 에서 한꺼번에 유지시키고 있을 View 의 개수를 지정한다.
	    	viewPager.setCurrentItem(0);
	    	
	    	TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabs);
	    	// Tab labels come from the adapter's page titles; setTabTitles later changes them and
	    	// calls notifyDataSetChanged so the tabs show the counts.
	    	tabLayout.setupWithViewPager(viewPager);
	    	tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
	    	    @Override
	    	    public void onTabSelected(TabLayout.Tab tab) {
	    	    	
	    	    	// The screen-name prefix follows the same own-or-member condition used for the
	    	    	// layout in onCreateView.
	    	    	switch (tab.getPosition()) {
	    	    	
					case 0:  // "작성글"
						if ( from_main_tab == true || creator_id.equals(uid) )
							screen_Name = "마이 프로필 > 작성글";
						else
							screen_Name = "회원 프로필 > 작성글";
						break;
					case 1:  // "답글"
						if ( from_main_tab == true || creator_id.equals(uid) )
							screen_Name = "마이 프로필 > 답글";
						else
							screen_Name = "회원 프로필 > 답글";
						break;
					// This case is reachable only when tabCount is 3, which requires the user's own
					// profile, so it always uses the own-profile name.
					case 2: // "북마크"
						screen_Name = "마이 프로필 > 북마크";
						break;
					}

	    		 	// Any exception while getting or sending the tracker is swallowed, so a failed
	    		 	// analytics hit never breaks tab selection. One example is getActivity
	    		 	// returning null after detach.
	    		 	try {
	    		
	    		        // Get tracker.
	    		        Tracker mTracker = ((AngelSharpApplication) ProfileFragment.this.getActivity().getApplication())
	    		                .getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
	    		        // Each hit carries the current uid as a custom parameter.
	    		        mTracker.set("&uid", uid.toString());		
	    		        mTracker.setScreenName(screen_Name);
	    		        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	    		        
	    		 	} catch (Exception e ) {
	    		 		
	    		 	}
				}

	    	    @Override
	    	    public void onTabUnselected(TabLayout.Tab tab) {
	    	    }

	    	    @Override
	    	    public void onTabReselected(TabLayout.Tab tab) {
	    	    }
	    	});
	    
			Bundle b = getArguments();
			creator_id = b.getLong("creator_id");
			
	        refreshReceiver = new RefreshReceiver();
	        // This is paired with the unregister in onDestroyView. A PROFILE_NEED_REFRESH broadcast
	        // reloads the profile through refresh().
	        LocalBroadcastManager.getInstance(context)
		            .registerReceiver(refreshReceiver, new IntentFilter("PROFILE_NEED_REFRESH"));
			
			// The profile arrives asynchronously; the views and pager built above must exist
			// before profileListener touches them.
			loadProfile(); // Profile 로딩.
	  	    
	    }
	      
	    @Override
	    public void onActivityCreated (@Nullable Bundle savedInstanceState) {
	   	 super.onActivityCreated(savedInstanceState);
		   	 
	   	 // drawerToggle is created only when from_main_tab is true, so the same flag guards it;
	   	 // syncing here aligns the toggle icon with the drawer's current state.
	   	 if ( from_main_tab == true )
	   		 drawerToggle.syncState();  
	   	 
	    }
	    
	    @Override
	    public void onStart() {
	        super.onStart();
	        
	    }
	    
	    @Override
		public void onPause() {
			super.onPause();
			
		}
	    
	    @Override
	    public void onDestroy() {
	        super.onDestroy();
	        
	        // If onDestroyView already removed the receiver, LocalBroadcastManager finds no entry
	        // and returns without error.
	        LocalBroadcastManager.getInstance(context).unregisterReceiver(refreshReceiver);
	        
	    }
	    
	    @Override
	    public void onDestroyView() {
	        super.onDestroyView();
	        
	        // Pairs with the registration in onViewCreated, so a destroyed view gets no refresh
	        // broadcasts. The drawer listener is also detached so the activity's drawer stops
	        // calling a toggle bound to this view's toolbar.
	        LocalBroadcastManager.getInstance(context).unregisterReceiver(refreshReceiver);
	        if ( drawerToggle != null ) {
	        	DrawerLayout mDrawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
	        	if ( mDrawerLayout != null )
	        		mDrawerLayout.removeDrawerListener(drawerToggle);
	        }
	    }
	    
	    @Override
	    public void onResume() {
	    	super.onResume();
	    	
	        // The title is applied again on every resume, not only when the view is created.
	        toolbar.setTitle(getResources().getString(R.string.tab_4));
	    	
	    }
	    
	    /**
	     * Implemented by the host activity. It receives the raw UserInfo from each successful
	     * load, before the URL normalisation done in this fragment.
	     */
	    public interface OnProfileFragmentInteractionListener {
	        void SetProfileInfo(UserInfo user);
	    }
	    
	  //////////////////////////////////////////////////////////////////////////////////////////////////
	  // Profile info 
	  
	    private void loadProfile() {

	        // requestProfile clears needs_load, so an instance not opened from the main tab loads
	        // once per view creation or refresh broadcast, while a main-tab instance loads on
	        // every call. uid is re-read so that a -1 creator resolves to the user currently
	        // stored.
	        if ( from_main_tab == true || needs_load) {
				uid = CommonUtils.getPrefValue(context, "uid", -1L);
				// -1 means the current user's own profile.
				if ( creator_id == -1L ) 
					requestProfile( uid );
				else
					requestProfile( creator_id );
	   	 	}	    	
	    }
	    
	    private void requestProfile(Long request_id) {

	    	// Cleared before the request is sent, so a failed request does not re-arm loading;
	    	// only refresh() or the main-tab flag triggers another one.
	    	needs_load = false;
	 
	        AngelServiceHelper.RequestUserProfile(context, request_id, 
	        		profileListener(), profileErrorListener());		
	    	
		}
		
		private Response.Listener<AngelResponse> profileListener() {
			return new Response.Listener<AngelResponse>() { 
				@Override 
				public void onResponse(AngelResponse response) {

					String code = response.code;
					// "0" is success and "1" is an error with error_code; any other code, or a
					// success without a profile, leaves the screen unchanged.
					if ( code.equals("0") ) {
						if ( response.result.profile != null ) {

							UserInfo profile = response.result.profile;

							// Set UserInfoObj.
							
							userInfo = new UserInfoObj();
							
							userInfo.setId(profile.id);
							userInfo.setName(profile.name);
							userInfo.setSmall_photo_url(profile.small_photo_url);
							userInfo.setMedium_photo_url(profile.medium_photo_url);
							userInfo.setOriginal_photo_url(profile.original_photo_url);
							userInfo.setPost_count(profile.post_count);
							userInfo.setStory_count(profile.story_count);
							userInfo.setComment_count(profile.comment_count);
							userInfo.setStory_comment_count(profile.story_comment_count);
							userInfo.setBookmark_post_count(profile.bookmark_post_count);
							userInfo.setBookmark_story_count(profile.bookmark_story_count);
							userInfo.setEnable_message(profile.enable_message);
							userInfo.setIs_blocked_user(profile.is_blocked_user);
							userInfo.setLevel_info(profile.level_info);
							userInfo.setCountry_iso(profile.country_iso);
							userInfo.setIs_new_user(profile.is_new_user);
							
							// Replaces a -1 creator_id with the real id, so later chat and block
							// requests use the server's value.
							creator_id = userInfo.getId();
							chat_member_name = userInfo.getName();
							small_profile_url = userInfo.getSmall_photo_url();
							medium_profile_url = userInfo.getMedium_photo_url();
							original_profile_url = userInfo.getOriginal_photo_url();
							
							// Each tab shows a combined count. Example: post_count 4 and
							// story_count 3 put 7 on the first tab.
							total_post = userInfo.getPost_count() + 
									userInfo.getStory_count();
							total_comment = userInfo.getComment_count() + 
									userInfo.getStory_comment_count();
							total_bookmark = userInfo.getBookmark_post_count() +
									userInfo.getBookmark_story_count();
							
							enable_message = userInfo.getEnable_message();
							isBlocked = userInfo.getIs_blocked_user();

							// The chat button state follows enable_message; chatBlockListener
							// applies the same rule after a block change.
							if ( enable_message == true ) {
								btnChat.setEnabled(true);        
								btnChat.setText(R.string.txt_chat);
							} else { 
								btnChat.setEnabled(false);
								btnChat.setText(R.string.txt_chat_denied);
							}
							
							// The icon shows the action now available: a blocked user gets the
							// unblock icon, and vice versa.
							if ( isBlocked == true )
				        		 actionChatBlock.setImageResource(R.drawable.profile_icon_message_unblock);
				        	else
				        		 actionChatBlock.setImageResource(R.drawable.profile_icon_message_block);
							

							countryIso = userInfo.getCountry_iso();
							is_new_user = userInfo.getIs_new_user();

							// Url 기본 주소 설정.

							if ( small_profile_url != null && small_profile_url.length() > 0 &&	
									small_profile_url.startsWith(AngelServiceHelper.MOYAMO_HTTP) != true ) {
								// A URL not starting with MOYAMO_HTTP is treated as a server path
								// and prefixed with MOYAMO_DOMAIN; null, empty and absolute URLs
								// are left as they are. The same rule applies to all three sizes
								// and to the badge.
								small_profile_url = AngelServiceHelper.MOYAMO_DOMAIN + small_profile_url;
							}
							if ( medium_profile_url != null && medium_profile_url.length() > 0 &&	
									medium_profile_url.startsWith(AngelServiceHelper.MOYAMO_HTTP) != true ) {
								medium_profile_url = AngelServiceHelper.MOYAMO_DOMAIN + medium_profile_url;
							}
							if ( original_profile_url != null && original_profile_url.length() > 0 &&	
									original_profile_url.startsWith(AngelServiceHelper.MOYAMO_HTTP) != true ) {
								original_profile_url = AngelServiceHelper.MOYAMO_DOMAIN + original_profile_url;
							}
							
							// 채팅방 멤버 이름, 국가 표시 띄운다.
							
							int memberNamelength = chat_member_name.length();
							// The length is taken before AddCountryName, so the span colours from
							// the old length to the new end. Example: a 5-character name that
							// becomes 12 characters gets characters 5 to 12 in red.
							chat_member_name = CommonUtils.AddCountryName(context, chat_member_name, countryIso);
							
							SpannableStringBuilder ssb = new SpannableStringBuilder();
							
							ssb.append(chat_member_name);
							ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)), 
							memberNamelength, chat_member_name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
							
							txtCreator.setText(ssb);
							 
							// Profile Image를 표시하고 탭한다. 프로필이 없는 경우 기본 이미지를 사용한다. 
							
							if ( small_profile_url != null ) {

								// The background loads the medium photo only when a small URL
								// exists; otherwise profileBg keeps whatever the layout supplies.
								glide.load(small_profile_url)
								 .transform(new CropCircleTransformation())
								 .into(profileImage);
								
								glide.load(medium_profile_url)
								 .into(profileBg);
							} else {
								glide.load(R.drawable.profile_icon_defalt)
								 .transform(new CropCircleTransformation())
								 .into(profileImage);
							}
							
							if ( is_new_user == true )
								txtNewCreator.setVisibility(View.VISIBLE);
							else
								txtNewCreator.setVisibility(View.GONE);
							
							// Level badge 표시.
							
							if ( userInfo != null && userInfo.getLevel_info_badge() != null ) {
								
								// Normalised with the same domain-prefix rule as the photo URLs
								// before loading.
								level_badge_url = userInfo.getLevel_info_badge();
								
				        		if ( level_badge_url != null && level_badge_url.length() > 0 &&
				        				level_badge_url.startsWith(AngelServiceHelper.MOYAMO_HTTP) != true ) {
				        			level_badge_url = AngelServiceHelper.MOYAMO_DOMAIN + level_badge_url;
				        		}
				        		
				        		glide.load(level_badge_url)
				        		.into(profileBadge);
		
							} else {
								
								// Shown when no badge is present.
								glide.load(R.drawable.ic_no_level)
				        		.into(profileBadge);
							}
								
							// Relies on pagerAdapter, which onViewCreated builds before calling
							// loadProfile.
							setTabTitles (total_post, total_comment, total_bookmark);  

							// Passes the unmodified server profile, not the normalised fields.
							listener.SetProfileInfo(profile);					
	
				    	}	
					} else if ( code.equals("1") ) {
						// The message text is resolved from the error table using the server's
						// error_code and message.
						String message = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
			    		System.out.println("Moyamo Linkify Error code : " + response.result.error_code);
			            showMessageDialog(1, message, false, false);
					}
			   	}
			};
		}
		
	    private Response.ErrorListener profileErrorListener() {
	    	return new Response.ErrorListener() {
	    		@Override
	    		public void onErrorResponse(VolleyError error) {
	    			// Volley network or HTTP failures show a generic server-error dialog and do
	    			// not change the profile views.
	    			showMessageDialog(1, 
	    					context.getResources().getString(R.string.server_error).toString(), false, false);
	                System.out.println("Moyamo Linkify Server error ");
	    		}
	    	};
	    }

	    private void setTabTitles (int total_post, int total_comment, int total_bookmark) {
	    	
	    	// All three titles are set even when only two tabs exist; notifyDataSetChanged makes
	    	// the linked TabLayout pick up the new titles.
	    	pagerAdapter.setTab1Title(total_post);
	    	pagerAdapter.setTab2Title(total_comment);
	    	pagerAdapter.setTab3Title(total_bookmark);
	    	pagerAdapter.notifyDataSetChanged();
		}
		
		//////////////////////////////////////////////////////////////////////////////////////////////////
		// Chat Block / UnBlock.
	  
		private void setChatBlocked(Long creator_id, boolean isBlocked) {

			// isBlocked is the state being requested, not the current one; the click listener
			// passes the inverse of the field.
			if ( isBlocked == true ) {
				
				AngelServiceHelper.PostChatBlock(context, uid, creator_id, 
						chatBlockListener(), chatBlockErrorListener());
				
			} else {
				
				AngelServiceHelper.PostChatUnBlock(context, uid, creator_id, 
						chatBlockListener(), chatBlockErrorListener());
			}
		}
		
		private Response.Listener<AngelResponse> chatBlockListener() {
			return new Response.Listener<AngelResponse>() {  
				@Override 
				public void onResponse(AngelResponse response) {

					String code = response.code;
					if ( code.equals("0") ) {

						// The new state comes from the response rather than from the request, so
						// the icon and button follow what the server reports.
						boolean blocking = response.result.is_blocked_user;
						
						if ( response.result.enable_message == true ) { 
							btnChat.setEnabled(true);        
							btnChat.setText(R.string.txt_chat);
						} else { 
							btnChat.setEnabled(false);
							btnChat.setText(R.string.txt_chat_denied);
						}
						
						if ( blocking == true ) {
							
							isBlocked = true;
							actionChatBlock.setImageResource(R.drawable.profile_icon_message_unblock);
							
							String msg = context.getString(R.string.txt_chat_block);
							Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
							// Toast shown near the top, 200 pixels below the top edge.
							toast.setGravity(Gravity.TOP, 0, 200);
							toast.show();
							
						} else {

							isBlocked = false;
							actionChatBlock.setImageResource(R.drawable.profile_icon_message_block);
							
							String msg = context.getString(R.string.txt_chat_unblock);
							Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.TOP, 0, 200);
							toast.show();
						}

					} else if ( code.equals("1") ) {

						String message = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
			    		System.out.println("PostChatBlock Error code : " + response.result.error_code);
			    		showMessageDialog(1, message, false, false);

			    	} 
				}
			};
		}

		private Response.ErrorListener chatBlockErrorListener() {
			return new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					showMessageDialog(1, 
								context.getResources().getString(R.string.server_error).toString(), false, false);
					System.out.println("PostChatBlock Server error ");
				}
			};
		}
		
		//////////////////////////////////////////////////////////////////////////////////////////////////
		// Message
	  	
	    private void showMessageDialog(int type, String msg, boolean isCancel, boolean isJoin) {
	   	 
	    	// Created before the try so the catch can dismiss it. It is shown only while the
	    	// activity is alive; if finding or configuring the buttons throws, a showing dialog is
	    	// dismissed.
	    	final ConfDialog dialog = new ConfDialog(context, msg, type);
			
	    	try {
	        
				if (activity != null && !activity.isFinishing()) {
	
					dialog.show();
				}
		       	
				Button btnOK = (Button) dialog.findViewById(R.id.btn_dialog_ok);
				
				// isJoin only changes the OK button label; both buttons simply dismiss the dialog.
				if ( isJoin ) 
					btnOK.setText(R.string.txt_join);
				else
					btnOK.setText(R.string.txt_ok);
				
				btnOK.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
			
				Button btnCancel = (Button) dialog.findViewById(R.id.btn_dialog_cancel);
				btnCancel.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				
			} catch (Exception e) {
	
				if (dialog.isShowing())
					dialog.dismiss();
			}
	    }
	  
	    //////////////////////////////////////////////////////////////////////////////////////////////////
		// Refresh Broadcast reveiver.

		// this receiver refreshes the profile on a PROFILE_NEED_REFRESH broadcast
		private class RefreshReceiver extends BroadcastReceiver {
			@Override
			public void onReceive(Context arg0, Intent arg1) {
				// LocalBroadcastManager delivers on the main thread, so refresh() can update views
				// directly.
				refresh();
			}
		}

		// forces a refresh of the profile
		private void refresh() {
			// Forces loadProfile to request even for an instance not opened from the main tab.
			needs_load = true;
			loadProfile();
		}
	    
	  //////////////////////////////////////////////////////////////////////////////////////////////////
	  
		private String screen_Name = ""; // Analytics
		private AppCompatActivity activity;
		private RequestManager glide;
		
		private Context context;
		private UserInfoObj userInfo;	
		
		private TextView txtCreator;
	    private ImageView profileImage;
	    private ImageView profileBg;
	    private TextView txtNewCreator;
	    private ImageView profileBadge;
	    private ImageView actionSearch;
	    private ImageView actionShop;
	    private ImageView actionChatBlock;
	    private TextView btnChat;
	    private Button btnSetProfile;
	    
		/**
		 * Only a default; onCreateView always overwrites it before the pager is built.
		 */
		private int tabCount = 3; // 회원 Profile 경우 2. 마이모모 Profile 경우 3.
	
		/**
		 * -1 marks no stored user; creator_id uses -1 to mean the current user.
		 */
		private Long uid = -1L;
		private Long creator_id = -1L;
		private String small_profile_url;
		private String medium_profile_url;
		private String original_profile_url;
		private String level_badge_url = "";
		private String chat_member_name;
		private int total_post, total_comment; 
		private int total_bookmark;
		private boolean enable_message;
		private boolean isBlocked;
		private String countryIso;
		private boolean is_new_user;
		
		/**
		 * Gates loadProfile outside the main tab; it is set by onCreateView and refresh and
		 * cleared by requestProfile.
		 */
		private boolean needs_load = false;
		/**
		 * Overwritten from arguments in onCreateView; newInstance always stores true.
		 */
		private boolean from_main_tab = true;

		private Toolbar toolbar;
		private ActionBarDrawerToggle drawerToggle;
		
	    private ViewPager viewPager;
	    private ProfilePagerAdapter pagerAdapter;
	    
	    private RefreshReceiver refreshReceiver;
	    
	    private OnProfileFragmentInteractionListener listener;
	    
		/**
		 * Shared by every clickable header view. The tracker is fetched and tagged on each click,
		 * including cases that send no event.
		 */
		private View.OnClickListener clickListener = new View.OnClickListener() {
			public void onClick(View v) {

				int item_id = v.getId();
	    		
		    	Tracker mTracker = ((AngelSharpApplication) ProfileFragment.this.getActivity().getApplication())
		                .getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
		        mTracker.set("&uid", uid.toString());
				
				switch(item_id) {
			
					case R.id.action_search:
						Intent search = new Intent(v.getContext(), SearchActivity.class);
						search.putExtra("profile_srch", true);
						getActivity().startActivity(search);
						
						screen_Name = getResources().getString(R.string.action_search);
						
						mTracker.send(new HitBuilders.EventBuilder()
				             .setCategory("A_User_action")
				             .setAction("검색 버튼 선택")
				             .setLabel(screen_Name)
				             .build());
						
						break;
						
					case R.id.action_shop:
						
						// Builds the shop address for the "mypage" entry point and opens it in the
						// in-app web view.
						String url = AngelServiceHelper.RequestShopUrl(context, "mypage");
						Intent intent = new Intent(context, ShopWebViewActivity.class);
						intent.putExtra("web_url_key", url);
						getActivity().startActivity(intent);
						
						screen_Name = getResources().getString(R.string.nav_shop);
						
						mTracker.send(new HitBuilders.EventBuilder()
				             .setCategory("A_User_action")
				             .setAction("모야모 샵이동")
				             .setLabel(screen_Name)
				             .build());
						
						break;
					
					case R.id.action_chatblock:
						
						// Requests the opposite of the current block state; isBlocked changes only
						// when the server responds.
						if ( isBlocked == true )
			        		 setChatBlocked(creator_id, false);
			        	else
			        		 setChatBlocked(creator_id, true);
						break;
						
					case R.id.btn_chat:

						intent = new Intent(v.getContext(), ChatWindowActivity.class); 
						intent.putExtra("chat_member_id", creator_id);
						intent.putExtra("chat_member_name", chat_member_name);
						intent.putExtra("from_noti", false);
						// REORDER_TO_FRONT brings an existing chat activity forward instead of
						// stacking a new one.
						intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						startActivity(intent);
						break;
						
					case R.id.btn_set_profile:
						
   					 	intent = new Intent(context, MyProfileSetActivity.class);
					 	intent.putExtra("new_user", false);
					 	startActivity(intent);
						
						break;
						
					case R.id.profile_image:
						
						// Opens full screen only when the normalised original URL is non-empty;
						// otherwise the tap does nothing.
						if ( original_profile_url != null && original_profile_url.length() > 0 ) {
							intent = new Intent(context, FullScreenViewActivity.class);
							intent.putExtra("image_view_type", "img_network");
							intent.putExtra("image_url_id", original_profile_url);
							intent.putExtra("img_scale_type", ImageView.ScaleType.FIT_CENTER.name());
							intent.putExtra("image_cur_page_id", 0);
							
							startActivity(intent);
						}
						
						break;	
				}					
			}
		};
	    
}
