/*
 * Shows a web page for a tag search inside a WebView. newInstance stores a URL in the arguments,
 * and onCreateView sends it through AngelServiceHelper.RequestDic unless it is about:blank. The
 * success listener then loads the returned redirect_url into the WebView that initWebView sets up
 * in onViewCreated. The Back key walks the WebView's own history through a Handler message while
 * earlier pages exist.
 */
package com.qualevel.moyamo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.qualevel.moyamo.utils.MoyamoWebView;
import android.webkit.WebView;

/**
 * 
 * FragmentTagSearchWeb
 * Purpose: handle Web view content.
 */
public class FragmentTagSearchWeb  extends Fragment {
	
	private WebView webView;
	private String redirectUrl = "";
	private String initialUrl = "";
	private String currentUrl = "";
	private Context context;
	private Activity activity;

	/**
	 * 
	 * @param urlToLoad
	 * @return
	 */
	public static FragmentTagSearchWeb newInstance(String urlToLoad) {
		FragmentTagSearchWeb frg = new FragmentTagSearchWeb();

		// Set the arguments
		Bundle args = new Bundle();
		args.putString("web_url_key", urlToLoad);
		frg.setArguments(args);
		
		return frg;
	}
	 
	 
		@Override
		public void onActivityCreated(Bundle savedInstanceState){
			if (savedInstanceState != null){
				Log.d("FragmentTagSearchWeb", "savedInstanceState :" +savedInstanceState);
				restoreState(savedInstanceState);
	        }
			Log.d("FragmentTagSearchWeb","onActivityCreated view 1");
	        super.onActivityCreated(savedInstanceState);
	    }
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context; 
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this.getActivity();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
     
		View rootView = inflater.inflate(R.layout.fragment_web_view, container, false);
		Bundle b = getArguments();
		// A missing argument falls back to about:blank, which skips the request and leaves the
		// view empty.
		initialUrl = b.getString("web_url_key", "about:blank");
		if (!initialUrl.equals("about:blank")){
		    // The request is asynchronous; its success listener uses webView, which initWebView
		    // assigns in onViewCreated after this method returns.
		    loadUrl(initialUrl);
		}
		return rootView;
	}
	
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		if (savedInstanceState != null)
			restoreState(savedInstanceState);

		// Setup UI stuff
		initWebView(view);
    }
	
	private void restoreState(Bundle savedInstanceState){
		//savedInstanceState
	}
	
	/**
	 * initWebView
	 * @param inflateView
	 */
	private void initWebView(final View inflateView ) {
		webView = (WebView)inflateView.findViewById(R.id.webView1);
		webView.setWebViewClient(new MoyamoWebView(context));
		webView.setWebChromeClient(new WebChromeClient());
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.getSettings().setAppCacheEnabled(true);
		// History, form data and cache are wiped, and the cache mode below is set to
		// LOAD_NO_CACHE, so pages come from the network rather than from an earlier visit.
		webView.clearHistory();
		webView.clearFormData();
		webView.clearCache(true);
		webView.setDrawingCacheEnabled(false);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		//zoom
		
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);
		
		webView.setOnKeyListener(new View.OnKeyListener()
		{
		    @Override
		    public boolean onKey(View v, int keyCode, KeyEvent event)
		    {
		        // Back is consumed only while history exists; on the first page, returning false
		        // lets the host handle Back normally.
		        if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
		        {
		        	// Only the key-down event posts message 1, so one press steps back once, while
		        	// the matching up event is still consumed.
		        	if (event.getAction() == KeyEvent.ACTION_DOWN)
		        		handler.sendEmptyMessage(1);
		            return true;
		        }

		        return false;
		    }
		});
	}
	/** Handler that steps back in the web view history */
	private Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			// 1 is the only message code this fragment sends.
			if(msg.what == 1)
			{
				goBackToPrevious();
			}
		}
	};
	private void goBackToPrevious(){
		// Records the page being left before stepping back in history.
		currentUrl = webView.getUrl();
		webView.goBack();
	}
	
	/**
	 * loadUrl
	 * @param urlToLoad
	 */
	private void loadUrl(String urlToLoad) {
		// Each call builds fresh listeners, and the result arrives later through them rather than
		// being returned.
		AngelServiceHelper.RequestDic(context, urlToLoad, createSuccessListener(), createErrorListener());
	}
	
	
	/**
	 * createSuccessListener
	 * @return
	 */
	private Response.Listener<AngelResponse> createSuccessListener() {
		return new Response.Listener<AngelResponse>() {
			@Override
			public void onResponse(AngelResponse response) {
				// Only code "0" with a non-empty redirect_url loads anything. Code "1" shows the error
				// message, network errors are only logged, and the page stays as it was.
				if (response.code.equals("0")){
					String url = response.result.redirect_url;
					String message = response.message;
					if (url !=null && url.length() > 0)
					{
						// Remembers the redirect target before loading it into the view.
						redirectUrl = url;
						//Load the url to webView
						webView.loadUrl(redirectUrl);
					}
				}else if (response.code.equals("1")){
					String  message = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
					// The raw error code goes to standard output, while the user sees the
					// translated message in a short toast.
					System.out.println("Moyamo Linkify Error code : " + response.result.error_code);
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				}
			}
		};
	}

	/**
	 * createErrorListener
	 * @return
	 */
	private Response.ErrorListener createErrorListener() {
		return new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				System.out.println("Moyamo Linkify Server error ");
			}
		};
	}
	

 }
