/*
 * Runs a search screen in two modes, chosen by the "profile_srch" intent extra. In tag mode it
 * shows a server-supplied top-keyword list, and a picked name leads to tag info, which opens
 * TagSearchActivity or EventViewActivity. In profile mode that frame is hidden, and a picked name
 * fetches the user's post counts for TagSearchActivity instead. Typing in the action-bar
 * SearchView sends a search request whose results fill the shared suggestions list behind
 * autoCompleteAdapter. A sequence counter drops responses to superseded requests. Every server
 * call follows one pattern: code "0" is success, code "1" is mapped through ErrorCodeTable to a
 * dialog, and a Volley failure shows a generic server-error dialog.
 */
package com.qualevel.moyamo;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.adapter.SearchAutoCompleteAdapter;
import com.qualevel.moyamo.adapter.SearchListAdapter;
import com.qualevel.moyamo.event.EventViewActivity;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelSearchItem;
import com.qualevel.moyamo.service.AngelSearchResult;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.TagInfo;
import com.qualevel.moyamo.service.UserPostInfo;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.qualevel.moyamo.utils.LoadDialog;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity {
    private static final String TAG = "SearchActivity";
    /**
     * Both context and activity point at this instance once onCreate has run; showMessageDialog
     * falls back to this instance if context is still null.
     */
    private Context context;
    private String screenName = "";
    private Activity activity;
    private String query;
    private Toolbar toolbar;
    private SearchView searchView;
    private ListView searchResultList;
    private ListView topKeywordList;
    private SearchAutoCompleteAdapter autoCompleteAdapter;
    private SearchListAdapter topKeywordAdapter;
    private LinearLayout searchFrame;
    private TextView topKeywordTitle;
    /**
     * Receives every keyword group from the top-keyword response, although only the first group's
     * title and results are shown.
     */
    private List<AngelSearchItem> searchItems = new ArrayList<AngelSearchItem>();
    /**
     * Backs topKeywordAdapter directly, so adding to it and calling notifyDataSetChanged refreshes
     * the list; its size is also the non-reset search offset.
     */
    private ArrayList<AngelSearchResult> topKeywordResults = new ArrayList<AngelSearchResult>();
    private final String topKeywordName = "top_keyword";
    /**
     * Backs autoCompleteAdapter; after a successful search, entry 0 is the text typed in the
     * search view, followed by result names that differ from it.
     */
    private ArrayList<String> suggestions = new ArrayList<String>();
    /**
     * Accumulates raw search results across requests until a reset search clears it; suggestions
     * are built from the slice each response appends.
     */
    private ArrayList<AngelSearchResult> searchResults = new ArrayList<AngelSearchResult>();
    /**
     * startSearch only issues a request while both searchLocked and searchLoading are false.
     */
    private boolean searchLocked = false;
    private boolean searchLoading = false;
    private boolean queryChanged = false;
    /**
     * Set when a search request is sent and cleared when its response or error arrives.
     */
    private boolean loadingMore = false;
    private boolean profileSearch = false;
    /**
     * Incremented for every search request; each response listener keeps the value current when it
     * was created, to detect stale replies.
     */
    private int searchRequestSeq = 0;

    @Override
    protected void onStart() {
        // Paired with the report in onStop so Analytics sees the span in which this activity is
        // visible.
        super.onStart();
        //Report the activity start to Analytics
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        //Stop the analytics tracking
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_moyamo_search);
        context = this;
        activity = this;

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow arrives as android.R.id.home and is handled as a back press in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("");

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // The extra defaults to false, so a launch without extras opens tag mode.
            profileSearch = intent.getExtras().getBoolean("profile_srch", false);
        }

         // Views and adapters must exist before loadTopKeywords, because its listener writes to
         // topKeywordTitle and topKeywordAdapter.
         initViews();
        // Top keywords are fetched only in tag mode, since profile mode hides the frame that shows
        // them.
        if (!profileSearch) {
            loadTopKeywords();
        }

        if (profileSearch)
            screenName=getResources().getString(R.string.txt_bk_search_title);
        else
            screenName = getResources().getString(R.string.txt_search_title);

        // A missing stored uid gives -1, which is sent to the tracker as the string "-1".
        Long uid = CommonUtils.getPrefValue(context, "uid", Long.valueOf(-1L));
        Tracker tracker = ((AngelSharpApplication) getApplication()).getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
        tracker.setScreenName(screenName);
        tracker.set("&uid", uid.toString());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Builds both lists over the shared field collections; their click handlers read the text the
     * adapters store on each row view.
     */
    private void initViews() {
        searchFrame = (LinearLayout) findViewById(R.id.frame_srch);
        searchResultList = (ListView) findViewById(R.id.list_srch_result);
        autoCompleteAdapter = new SearchAutoCompleteAdapter(context,0, suggestions);
        searchResultList.setAdapter(autoCompleteAdapter);
        searchResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                CommonUtils.Keyboard_Close(context, activity);
                String tagText = (String) view.getTag();
                // A row whose tag is null or empty is ignored, so no request is made for it.
                if (tagText != null && tagText.length() > 0) {
                    if (profileSearch)
                        searchUserPosts(tagText);
                    else
                        openTagInfo(tagText);
                }
            }
        });

        // Profile mode shows the result list at once and hides the top-keyword frame; tag mode
        // hides results until text is typed.
        if (profileSearch) {
            searchResultList.setVisibility(View.VISIBLE);
            searchFrame.setVisibility(View.GONE);
        }
        else {
            searchResultList.setVisibility(View.GONE);
            searchFrame.setVisibility(View.VISIBLE);
        }

        topKeywordTitle = (TextView) findViewById(R.id.txt_top_keyword_title);
        topKeywordList = (ListView) findViewById(R.id.list_top_keyword);
        topKeywordAdapter = new SearchListAdapter(context,0, topKeywordResults);
        topKeywordList.setAdapter(topKeywordAdapter);
        topKeywordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                CommonUtils.Keyboard_Close(context, activity);
                // Top-keyword rows carry their name under the TAG_SEARCH_TOP_NAME key rather than
                // the plain view tag.
                String tagText = (String) view.getTag(R.id.TAG_SEARCH_TOP_NAME);
                if (tagText != null && tagText.length() > 0)
                    openTagInfo(tagText);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search_bar, menu);
        MenuItem _item=menu.findItem(R.id.menu_search);
        // searchView exists only after this inflation; the search response handler reads its
        // query, so it relies on the menu having been created.
        searchView=(SearchView)_item.getActionView();

        SearchManager searchManager=(SearchManager)getSystemService(Context.SEARCH_SERVICE);
        // Links the view to the searchable configuration declared for this component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // Set the cursor drawable of the search text field
        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        try {
            Field mCursorDrawableRes = null;

            // Reflection sets TextView's private cursor-drawable field; any exception is swallowed
            // and leaves the default cursor in place.
            mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor);
        } catch (Exception e) {
        }

        if (profileSearch)
            searchView.setQueryHint(getResources().getString(R.string.action_bookmark_search));
        else
            searchView.setQueryHint(getResources().getString(R.string.action_search));
        // Expands the action view straight away so the field opens ready for typing.
        searchView.onActionViewExpanded();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit acts on the first suggestion, which after a search response is the typed
                // text itself; with no suggestions yet, nothing happens.
                if (autoCompleteAdapter.getCount() > 0) {
                    String tagText = autoCompleteAdapter.getItem(0);
                    if (tagText != null && tagText.length() > 0) {
                        if (profileSearch)
                            searchUserPosts(tagText);
                        else
                            openTagInfo(tagText);
                    }
                }
                // Returning false leaves the SearchView's default submit handling in effect.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Whitespace-only text such as "  " trims to length 0 and is handled like an empty
                // field: suggestions are cleared and the list is hidden.
                if (newText.trim().length() == 0) {
                    query = "";
                    queryChanged = true;
                    suggestions.clear();
                    autoCompleteAdapter.notifyDataSetChanged();
                    searchResultList.setVisibility(View.GONE);
                }
                else {
                    queryChanged = true;
                    // Passing true resets the search, so the offset is 0 and earlier results and
                    // suggestions are dropped before the new request.
                    startSearch(newText.trim(), true);
                    searchResultList.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch(id){
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void loadTopKeywords() {
            // The loading dialog is hidden by both the success and the error listener, so it stays
            // up until the request completes either way.
            LoadDialog.showLoading(context);
            Long nid = null;
            AngelServiceHelper.RequestSearchTop(context, nid, topKeywordName, topKeywordListener(), topKeywordErrorListener());
    }

    private Response.Listener<AngelResponse> topKeywordListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                // A response code other than "0" or "1" changes nothing, but the loading dialog is
                // still hidden below.
                if (response.code.equals("0")) {
                    List<AngelSearchItem> searchList = response.result.search_items;
                    String msg = response.message;
                    if (searchList != null && searchList.size() > 0) {
                        searchItems.addAll(searchList);
                        // Only the first group is displayed; its results are appended, not
                        // replaced.
                        topKeywordTitle.setText(searchItems.get(0).title);
                        topKeywordResults.addAll(searchItems.get(0).search_results);
                        topKeywordAdapter.notifyDataSetChanged();
                    }
                } else if (response.code.equals("1")){ // error
                    String error_code = response.result.error_code;
                    String msgStr = ErrorCodeTable.get_Error_Msg(context, error_code, response.message);
                    showMessageDialog(1, msgStr,false,-1L);
                }
                LoadDialog.hideLoading();
            }
        };
    }

    private Response.ErrorListener topKeywordErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadDialog.hideLoading();
                // A network or parse failure shows the generic server-error message instead of a
                // mapped error code.
                showMessageDialog(1, getResources().getString(R.string.server_error).toString(),false,-1L);
            }
        };
    }

    private void searchUserPosts(final String text) {
        String query = text;
        // Strips one leading "#": "#rose" becomes "rose", while "##a" becomes "#a".
        if (query != null  && query.length() > 0 && query.startsWith("#"))
            query = query.substring(1);
        Long uid = CommonUtils.getPrefValue(context, "uid", Long.valueOf(-1L));
        // The stored uid, or -1 if none, is sent with the query to fetch that user's post counts.
        AngelServiceHelper.RequestUserPostInfo(context, uid, query, userPostListener(), userPostErrorListener());
    }

    private Response.Listener<AngelResponse> userPostListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                if (response.code.equals("0")) {
                    UserPostInfo userPostInfo = response.result.post_info;
                    String msg = response.message;

                    if (userPostInfo != null) {
                        int post_count = userPostInfo.post_count;
                        int story_count = userPostInfo.story_count;
                        int comment_count = userPostInfo.comment_count;
                        int story_comment_count = userPostInfo.story_comment_count;
                        int bookmark_post_count = userPostInfo.bookmark_post_count;
                        int bookmark_story_count = userPostInfo.bookmark_story_count;
                        String query = userPostInfo.query;

                        // A null query from the server is sent on as "" so the extra is never
                        // null.
                        if (query == null)
                            query = "";

                        // Start Keyword search acitvity
                        Intent in = new Intent(context, TagSearchActivity.class);
                        in.putExtra("keyword_id", query);
                        in.putExtra("post_cnt", post_count);
                        in.putExtra("story_cnt", story_count);
                        // Comment and bookmark totals add the post and story counts, e.g. 3 post
                        // comments plus 2 story comments give 5.
                        in.putExtra("comment_cnt",comment_count+story_comment_count);
                        in.putExtra("bookmark_cnt",bookmark_post_count+bookmark_story_count);
                        in.putExtra("profile_srch", true);
                        // REORDER_TO_FRONT brings an existing TagSearchActivity in the task
                        // forward instead of stacking a new one.
                        in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        activity.startActivity(in);
                    }
                } else if (response.code.equals("1")) {
                    String error_code = response.result.error_code;
                    String msgStr = ErrorCodeTable.get_Error_Msg(context, error_code, response.message);
                    showMessageDialog(1, msgStr,false,-1L);
                }
            }
        };
    }

    private Response.ErrorListener userPostErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showMessageDialog(1, getResources().getString(R.string.server_error).toString(),false,-1L);
            }
        };
    }

    private void startSearch(String newText, boolean resetSearch) {
        // While either flag is set, typed text is not stored and no request is made.
        if (!searchLocked && !searchLoading) {
            query = newText;
            queryChanged = true;
            requestSearchResults(resetSearch);
        }
    }

    private void requestSearchResults(boolean resetSearch) {

        // Without a reset, the offset equals the number of top-keyword results; with 10 of them it
        // is 10.
        Long offset = (Long.valueOf(topKeywordResults.size()) + (Long)0L);

        if (resetSearch) {
            offset = 0L;
            searchResults.clear();
            suggestions.clear();
            queryChanged = true;
        }

        loadingMore = true;
        // The counter is raised before searchResultListener() is evaluated as an argument, so the
        // new listener captures this request's number.
        searchRequestSeq++;
        AngelServiceHelper.RequestSearch(context, query, offset, searchResultListener(), searchErrorListener());
    }

    private Response.Listener<AngelResponse> searchResultListener() {
        // Captured at creation; the comparison below drops a reply once a newer request has raised
        // the counter.
        final int requestSeq = searchRequestSeq;
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                // Responses to an earlier request are ignored; only the latest query fills the list.
                if (requestSeq != searchRequestSeq)
                    return;
                if (response.code.equals("0")) {
                    List<AngelSearchResult> searchResultList = response.result.search_results;
                    String msg = response.message;

                    // The current search-view text goes first, so suggestion 0 is what submit acts
                    // on.
                    String queryId = searchView.getQuery().toString();
                    suggestions.add(queryId);
                    if (searchResultList != null) {
                        try {
                            // Only the newly appended range is scanned, so names from earlier
                            // pages are not added twice; with query "rose" and results "rose",
                            // "roses", suggestions become "rose", "roses".
                            int startSize = searchResults.size();
                            int lastSize = searchResults.size() + searchResultList.size();
                            searchResults.addAll(searchResultList);
                            for (int i = startSize; i < lastSize; i++) {
                                if (!searchResults.get(i).name.equals(queryId)) {
                                    suggestions.add(searchResults.get(i).name);
                                }
                            }
                            loadingMore = false;
                        } catch (IndexOutOfBoundsException e) {
                            loadingMore = false;
                        } catch (Exception e) {
                            loadingMore = false;
                        }
                    }
                    autoCompleteAdapter.notifyDataSetChanged();
                } else if (response.code.equals("1")){ // error
                    // An error reply also ends the loading state before the mapped message is
                    // shown.
                    loadingMore = false;
                    String error_code = response.result.error_code;
                    String msgStr = ErrorCodeTable.get_Error_Msg(context, error_code, response.message);
                    showMessageDialog(1, msgStr,false,-1L);
                }
            }
        };
    }

    private Response.ErrorListener searchErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request ends the loading state so later paging logic is not left
                // waiting.
                loadingMore = false;
                showMessageDialog(1, getResources().getString(R.string.server_error).toString(),false,-1L);
            }
        };
    }

    private void openTagInfo(final String text) {
        String query = text;
        // Same single "#" stripping as in searchUserPosts before the tag lookup.
        if (query != null  && query.length() > 0 && query.startsWith("#"))
            query = query.substring(1);
        AngelServiceHelper.GetTagInfo(context, query, "false", tagInfoListener(), tagInfoErrorListener());
    }

    private Response.Listener<AngelResponse> tagInfoListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                if (response.code.equals("0")) {
                    TagInfo tagInfo = response.result.tag;
                    String msg = response.message;

                    if (tagInfo != null) {
                        int post_count = tagInfo.post_count;
                        int story_count = tagInfo.story_count;
                        int user_count = tagInfo.user_count;
                        // Null fields get defaults: an empty name and url, and type "search", so a
                        // tag without a type opens the keyword search.
                        String query = tagInfo.name == null ? "" : tagInfo.name;
                        String type = tagInfo.type == null ? "search"  : tagInfo.type;
                        String url = tagInfo.url == null ? "" : tagInfo.url;
                        // Type "search" opens TagSearchActivity with counts, "web" with a
                        // non-empty url opens EventViewActivity, and any other type does nothing.
                        if (type.equals("search")) {
                            // Start Keyword search acitvity
                            Intent in = new Intent(context, TagSearchActivity.class);
                            in.putExtra("keyword_id", query);
                            in.putExtra("post_cnt", post_count);
                            in.putExtra("story_cnt", story_count);
                            in.putExtra("user_cnt", user_count);
                            in.putExtra("profile_srch", false);
                            in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            activity.startActivity(in);
                        }
                        else if (type.equals("web") && url != null && url.length() > 0) {
                            // Open the tag's web page
                            Intent in = new Intent(context, EventViewActivity.class);
                            in.putExtra("web_url_key", url);
                            in.putExtra("activity_title",query);
                            activity.startActivity(in);
                        }
                    }
                } else if (response.code.equals("1")) {
                    String error_code = response.result.error_code;
                    String msgStr = ErrorCodeTable.get_Error_Msg(context, error_code, response.message);
                    showMessageDialog(1, msgStr,false,-1L);
                }
            }
        };
    }

    private Response.ErrorListener tagInfoErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Tag-lookup failures show only the generic server-error dialog; no other state
                // changes.
                showMessageDialog(1, getResources().getString(R.string.server_error).toString(),false,-1L);
            }
        };
    }

    private void showMessageDialog(final int type, String message,final boolean vPermissonDeny,final Long id)
  {
      if(context==null)
        context=SearchActivity.this;

      final ConfDialog dialog=new ConfDialog(context,message,type);
      // The dialog is shown only while the activity is not finishing; button setup below runs
      // either way.
      if(activity!=null && !activity.isFinishing())
          dialog.show();
      try
      {
          Button btn_ok=(Button)dialog.findViewById(R.id.btn_dialog_ok);
          // A non-negative id relabels OK as delete, and type 3 relabels it cancel; every call in
          // this class passes type 1 and -1, so OK keeps its default label.
          if(id!=null && id>-1)
              btn_ok.setText(R.string.txt_delete);
          else
          {
              if(type==3)
                  btn_ok.setText(R.string.txt_cancel);
          }
          btn_ok.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v)
              {
                  dialog.dismiss();
                  if(id!=null)
                  {
                      id.longValue();
                  }
              }
          });
          // Cancel only dismisses the dialog.
          Button btn_cancel=(Button)dialog.findViewById(R.id.btn_dialog_cancel);

          btn_cancel.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v)
              {
                  dialog.dismiss();
              }
          });

      }catch(Exception ex)
      {
          // Any exception during button setup, such as a button missing from the layout, dismisses
          // a dialog that is showing.
          if(dialog.isShowing())
              dialog.dismiss();
      }
  }
}
