/*
 * Shows a swipe-refreshable, paged list of board posts fetched from the server, set up from the
 * "run_activity_type" extra: type 0 lists story posts with a write button, type 1 lists question
 * posts in another category. loadPosts sends a timeline request, and the response listener appends
 * the returned posts to the shared items list behind the adapter and keeps lastId as the cursor
 * for the next page. PagingScrollListener calls loadPosts again near the end of the list, and the
 * refreshing, requesting and resetPaging flags decide whether a response replaces the list or
 * extends it. Results from child screens trigger a reload and are passed back to the caller
 * through setResult on exit.
 */
package com.qualevel.moyamo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.adapter.QuestionItemAdapter;
import com.qualevel.moyamo.service.AngelBoardItem;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.utils.CommonConst;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.qualevel.moyamo.utils.LoadDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

public class CommonSingleActivity extends AppCompatActivity
{
	private String screenName = "";
	private Context context;
	private Activity activity;

	private SwipeRefreshLayout refreshLayout;
	private QuestionItemAdapter adapter;
	private RecyclerView recyclerView;
	private LinearLayoutManager layoutManager;
	private ImageView goTopButton;
	private RequestManager requestManager;
	private int runType = 0;
	/**
	 * Backing list handed to the adapter by reference; the response handler changes it in place
	 * and then notifies the adapter.
	 */
	private List<AngelBoardItem> items = new ArrayList<AngelBoardItem>();
	/**
	 * True while a timeline request is outstanding; the scroll listener starts no new page load
	 * while it is set.
	 */
	private boolean requesting = false;
	/**
	 * Tells loadPosts to start from the first page and tells the next response to replace the list
	 * rather than append to it.
	 */
	private boolean refreshing = false;
	private boolean scrollToTopPending = false;
	/**
	 * Set by the response handler after a refresh and cleared by the scroll listener once it has
	 * reset its own page counting.
	 */
	private boolean resetPaging = true;
	/**
	 * Incremented by every loadPosts call; each response listener keeps the value current when it
	 * was made and ignores its answer if the value has moved on.
	 */
	private int requestSeq = 0;
	/**
	 * Paging cursor sent with each request: -1 asks for the first page, otherwise it is one less
	 * than the id of the last loaded item.
	 */
	private Long lastId = -1L;
	private String serverDate = "";
	private Long boardId = -1L;
	private int reservedCountA = 0, reservedCountB = 0;
	protected String mContentType = CommonConst.ContentType.story.name().toString();
	private int selectedIndex = -1;
	private Long categoryId = -1L;
	/**
	 * Set when a child screen reports a change; onBackPressed then returns RESULT_OK to this
	 * screen's caller.
	 */
	private boolean contentChanged = false;

	@Override
	protected void onStart()
	{
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_single);

		context = this;
		activity = this;

		// Set before the first load so the first response fills an empty list and the scroll
		// listener cannot start a second load meanwhile.
		refreshing = true;
		requesting = true;

		requestManager = Glide.with(activity);
		Intent intent = getIntent();
		if (intent != null && intent.getExtras() != null)
		{
			Bundle data = intent.getExtras();
			// getInt gives 0 when the key is absent, so an intent without this extra opens the
			// story list.
			runType = data.getInt("run_activity_type");
		}

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab_write);

		// Any run type other than 0 or 1 hides the write button but keeps the story content type,
		// this first category and an empty screen name.
		categoryId = CommonConst.Category_id[0];
		if (runType == 0)
		{
			screenName = getResources().getString(R.string.nav_story);
			getSupportActionBar().setTitle(R.string.title_story);
			mContentType = CommonConst.ContentType.story.name().toString();
			fab.setVisibility(View.VISIBLE);
			fab.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					Intent intent = new Intent(context, AngelNewBoastActivity.class);
					// Request code 30 is matched in onActivityResult, where RESULT_OK reloads the
					// list.
					startActivityForResult(intent, 30);
				}
			});
		}
		else
		{
			fab.setVisibility(View.GONE);
			if (runType == 1)
			{
				screenName = getResources().getString(R.string.nav_clinic);
				getSupportActionBar().setTitle(R.string.nav_clinic);
				categoryId = CommonConst.Category_id[4];
				mContentType = CommonConst.ContentType.question.name().toString();
			}
		}

		// Runs after the run-type branch because the adapter is built with the mContentType chosen
		// there, and before loadPosts because the response handler uses the adapter, layout
		// manager and refresh layout.
		initViews();
		loadPosts();

		// The stored user id, or -1 when none is saved, is sent as a string with the screen view.
		Long uid = CommonUtils.getPrefValue(context, "uid", -1L);
		Tracker t = ((AngelSharpApplication) getApplication()).getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
		t.setScreenName(screenName);
		t.set("&uid", uid.toString());
		t.send(new HitBuilders.ScreenViewBuilder().build());
	}


	private void initViews()
	{
		//item list
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.list_swipe_refresh_layout);
		refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);

		recyclerView = (RecyclerView) findViewById(R.id.list);

		layoutManager = new LinearLayoutManager(context);
		recyclerView.setLayoutManager(layoutManager);
		// itemClickListener handles both card taps from the adapter and the go-top button,
		// dispatching by view id.
		adapter = new QuestionItemAdapter(context, items, requestManager, itemClickListener, mContentType);
		recyclerView.setAdapter(adapter);

		recyclerView.addOnScrollListener(new PagingScrollListener());

		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				// A swipe reloads from the first page; the spinner is stopped by whichever
				// listener answers.
				refreshing = true;
				loadPosts();
			}
		});

		goTopButton = (ImageView) findViewById(R.id.btn_go_top);
		goTopButton.setOnClickListener(itemClickListener);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (runType == 0)
		{
			// Code 20 comes from the post detail screen opened by a card tap, code 30 from the
			// write screen; other run types ignore all results.
			switch (requestCode)
			{
				case 20:
					if (resultCode == 1500)
					{
						contentChanged = true;
						refreshing = true;
						loadPosts();
					}
					break;

				case 30:
					if (resultCode == Activity.RESULT_OK)
					{
						contentChanged = true;
						refreshing = true;
						loadPosts();
					}
					break;
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		if (runType == 0)
		{
			// Without a change the result is left unset, so the caller gets its default cancelled
			// result.
			if (contentChanged)
			{
				setResult(Activity.RESULT_OK);
			}
		}

		super.onBackPressed();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		switch (id)
		{
			case android.R.id.home:
				// Routed through onBackPressed so the up button also reports contentChanged to the
				// caller.
				onBackPressed();
				return true;

			case R.id.action_search:

				Intent intent = new Intent(context, SearchActivity.class);
				startActivity(intent);

				String label = getResources().getString(R.string.action_search);
				Long uid = CommonUtils.getPrefValue(context, "uid", -1L);
				Tracker t = ((AngelSharpApplication) getApplication()).getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
				t.set("&uid", uid.toString());
				t.send(new HitBuilders.EventBuilder().setCategory("A_User_action").setAction("검색 버튼 선택").setLabel(label).build());

				return true;
		}

		return super.onOptionsItemSelected(item);
	}


	private void loadPosts()
	{
		Long req_count = items.size() + 0L;

		if (context == null)
		{
			context = this;
		}

		// A refresh resets the cursor to -1 so the server returns the newest page; the loading
		// dialog shown here is hidden by either listener.
		if (refreshing)
		{
			LoadDialog.showLoading(context);
			req_count = 0L;
			lastId = -1L;
		}
		requesting = true;
		// Must come before createResponseListener below, which captures the new value; any
		// listener from an earlier call then holds an older number and is ignored.
		requestSeq++;
		AngelServiceHelper.RequestPostsTimeLine(context, mContentType, lastId, categoryId, null, createResponseListener(), createErrorListener());
	}

	private Response.Listener<AngelResponse> createResponseListener()
	{
		// Captured at creation; onResponse compares it with the current requestSeq to drop answers
		// to replaced requests.
		final int seq = requestSeq;
		return new Response.Listener<AngelResponse>()
		{
			@Override
			public void onResponse(AngelResponse response)
			{
				// An answer to a request that a later load has replaced is ignored.
				if (seq != requestSeq)
				{
					return;
				}
				handleResponse(response);
			}

			public void handleResponse(AngelResponse response)
			{
				// Code "0" is success and "1" a server error mapped to text by ErrorCodeTable; any
				// other code only stops the spinner and dialog below.
				if (response.code.equals("0"))
				{
					if (response.date != null && response.date.length() > 0)
					{
						serverDate = response.date;
					}

					if (response.result.posts != null && response.result.posts.size() != 0)
					{
						// On refresh the old items stay on screen until this point, when the new
						// first page arrives and replaces them.
						if (refreshing)
						{
							items.clear();
							resetPaging = true;
							refreshing = false;
							scrollToTopPending = true;      // 맨 위로 이동 스케줄링
						}

						items.addAll(response.result.posts);
						adapter.notifyDataSetChanged();

						int size = items.size();
						int last_index = size - 1;

						try
						{
							// Next cursor, e.g. a last item with id 120 gives lastId 119 for the
							// following request.
							lastId = items.get(last_index).id - 1L;
							adapter.set_Server_time(serverDate);
							requesting = false;
							if (scrollToTopPending == true)
							{
								// Offset 10 places the first item slightly below the top edge; the
								// flag makes this happen once per refresh.
								layoutManager.scrollToPositionWithOffset(0, 10);
								scrollToTopPending = false;
							}
						}
						catch (IndexOutOfBoundsException e)
						{
							System.out.println("CommonSingleActivity : " + e.getMessage());
						}
						catch (Exception e)
						{
							System.out.println("CommonSingleActivity : " + e.getMessage());
						}
					}
					else
					{
						// An empty page leaves requesting set, so the scroll listener starts no
						// further load; only a new loadPosts call, as from a refresh or child
						// result, sends another request.
						if (refreshing)
						{
							items.clear();
							resetPaging = true;
							refreshing = false;
							scrollToTopPending = true;      // 맨 위로 이동 스케줄링
						}

						// Notified only when nothing is left to show, e.g. after a refresh that
						// returned no posts cleared the list.
						if (items.size() == 0)
						{
							adapter.notifyDataSetChanged();
							layoutManager.scrollToPositionWithOffset(0, 10);
						}
					}
				}
				else if (response.code.equals("1"))
				{
					adapter.notifyDataSetChanged();
					requesting = false;
					String errorText = response.message;
					String errorMsg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, errorText);
					showConfirmDialog(1, errorMsg, true, -1L);
				}
				// Runs for every response code, ending the swipe spinner and the dialog shown by
				// loadPosts.
				refreshLayout.setRefreshing(false);
				LoadDialog.hideLoading();
			}
		};
	}

	private Response.ErrorListener createErrorListener()
	{
		return new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				// Unlike the response listener this has no sequence check, so a failure of a
				// replaced request also clears requesting and shows the error.
				adapter.notifyDataSetChanged();
				requesting = false;
				LoadDialog.hideLoading();
				refreshLayout.setRefreshing(false);
				String errorMsg = context.getResources().getString(R.string.server_error).toString();
				showConfirmDialog(1, errorMsg, true, -1L);
			}
		};
	}

	private void showConfirmDialog(int type, final String msg, boolean cancelable, final Long id)
	{
		if (context == null) context = this;

		final ConfDialog dialog = new ConfDialog(context, msg, type);

		// Showing a dialog for an activity that is finishing can fail, so it is shown only while
		// the activity is alive.
		if (activity != null && !activity.isFinishing())
		{
			dialog.show();
		}

		// ConfDialog inflates its layout only when first shown, so if it was not shown the buttons
		// are null, the lookup throws and the catch below handles it.
		try
		{
			Button okBtn = (Button) dialog.findViewById(R.id.btn_dialog_ok);
			// A non-negative id relabels OK as delete and type 3 relabels it as cancel; the calls
			// in this class pass type 1 and -1, so the label is kept.
			if (id != null && id > -1)
			{
				okBtn.setText(R.string.txt_delete);
			}
			else if (type == 3)
			{
				okBtn.setText(R.string.txt_cancel);
			}
			// Replaces the OK listener that ConfDialog installed, so this button only dismisses
			// the dialog.
			okBtn.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					dialog.dismiss();
					if (id != null)
					{
						id.longValue();
					}
				}
			});

			Button cBtn = (Button) dialog.findViewById(R.id.btn_dialog_cancel);
			cBtn.setOnClickListener(new View.OnClickListener()
			{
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
		}
	}

	private void openProfile(Long mocId)
	{
		Intent intent = new Intent(context, ProfileActivity.class);
		intent.putExtra("creator_id", mocId);
		intent.putExtra("need_refresh", true);
		// REORDER_TO_FRONT brings an existing ProfileActivity to the front instead of stacking
		// another one.
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
	}

	/**
	 * Watches downward scrolls to start the next page load near the end of the list, and upward
	 * scrolls to show or hide the go-top button.
	 */
	private class PagingScrollListener extends RecyclerView.OnScrollListener
	{
		private int visibleThreshold = 5;
		int visibleCount;
		int totalCount;
		int firstVisiblePosition;
		private int pageCount = 0;
		private int lastTotal = 0;
		/**
		 * True after a load starts, until the adapter's item count is seen to grow past lastTotal.
		 */
		private boolean waitingForData = true;

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy)
		{
			if (dy > 0) // check for scroll down
			{
				visibleCount = layoutManager.getChildCount();
				totalCount = layoutManager.getItemCount();
				firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

				goTopButton.setVisibility(View.GONE);

				// After a refresh the list may have shrunk, so lastTotal restarts at 0 and any
				// non-empty list counts as new data.
				if (resetPaging == true)
				{
					lastTotal = 0;
					waitingForData = true;
					resetPaging = false;
				}

				if (waitingForData)
				{
					if (totalCount > lastTotal)
					{
						waitingForData = false;
						lastTotal = totalCount;
						pageCount++;
					}
				}

				if (!waitingForData)
				{
					// Loads when at most visibleThreshold items lie beyond the visible window,
					// e.g. total 20, visible 6, first visible 9 gives 14 <= 14.
					if ((totalCount - visibleCount) <= (firstVisiblePosition + visibleThreshold))
					{
						Log.d("CommonSingleActivity", "onScroll enter ########## loadPage ");
						if (!requesting)
						{
							// A list shorter than one request's limit never triggers a page load.
							if (totalCount >= AngelServiceHelper.LIMIT_COUNT.intValue())
							{
								loadPosts();
								waitingForData = true;
							}
						}
					}
				}
			}
			else
			{
				// Reached on upward scrolls and on calls with dy 0; the button shows once the
				// fourth item (position 3) or a later one is first visible.
				firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
				if (firstVisiblePosition > 2)
				{
					goTopButton.setVisibility(View.VISIBLE);
				}
				else
				{
					goTopButton.setVisibility(View.GONE);
				}
			}
		}
	}

	private View.OnClickListener itemClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			new ArrayList<>();

			switch (view.getId())
			{
				// Post details come from tags on the card view; a missing or wrongly typed tag
				// throws, e.g. a null share flag on unboxing, and is caught, so the tap does
				// nothing.
				case R.id.card_view:
					try
					{
						String contentType = (String) view.getTag(R.id.TAG_CONTENT_TYPE);
						Long postId = (Long) view.getTag(R.id.TAG_POST_ID);
						Long creatorId = (Long) view.getTag(R.id.TAG_CREATOR_ID);
						boolean can_share = (Boolean) view.getTag(R.id.TAG_CAN_SHARE);

						Intent intent = new Intent(view.getContext(), AngelBoardDetailActivity.class);
						intent.putExtra("ContentType", contentType);
						intent.putExtra("post_id", postId);
						intent.putExtra("creator_id", creatorId);
						intent.putExtra("can_share", can_share);
						intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						// Request code 20 is matched in onActivityResult, where result 1500
						// reloads the list.
						startActivityForResult(intent, 20);
					}
					catch (IndexOutOfBoundsException e)
					{
						System.out.println("CommonSingleActivity OOB : " + e.getMessage());
					}
					catch (Exception e)
					{
						System.out.println("CommonSingleActivity : " + e.getMessage());
					}
					break;

				case R.id.creater_abata:
					try
					{
						Long mocId = (Long) view.getTag(R.id.TAG_CREATOR_ID);
						openProfile(mocId);
					}
					catch (IndexOutOfBoundsException e)
					{
						System.out.println("CommonSingleActivity : onClick board_creator_image OOB :  " + e.getMessage());
					}
					catch (Exception e)
					{
						System.out.println("CommonSingleActivity : onClick board_creator_image :  " + e.getMessage());
					}
					break;

				case R.id.btn_go_top:
					// Same offset as the scroll after a refresh.
					layoutManager.scrollToPositionWithOffset(0, 10);
					goTopButton.setVisibility(View.GONE);
					break;
			}
		}
	};

}
