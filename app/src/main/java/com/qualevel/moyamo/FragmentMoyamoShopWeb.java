/*
 * Hosts the shop web page inside a fragment that installs its own toolbar as the activity's action
 * bar and hooks it to the drawer at R.id.drawer_layout. onCreateView reads the start URL from the
 * arguments and builds the drawer toggle and buttons. onViewCreated then configures the WebView,
 * loads that URL and syncs the toggle, and onDestroyView detaches the toggle again. The my-page
 * and cart buttons replace the current page. The back key walks the WebView history through a
 * Handler message before the activity sees it.
 */
package com.qualevel.moyamo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageView;

import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.utils.MoyamoWebView;
import android.webkit.WebView;

/**
 * Shop tab: shows the shop site in a WebView under this fragment's own toolbar. It
 * wires that toolbar to the activity's navigation drawer, and the my-page and cart buttons load
 * the URLs built by AngelServiceHelper.
 */
public class FragmentMoyamoShopWeb extends Fragment {
    private String urlArgument = "";
    private AppCompatActivity activity;
    private Context context;
    private WebView webView;
    private String lastUrl = "";
    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;
    private ImageView myPageButton;
    private ImageView cartButton;
    /**
     * Back presses arrive here as message 1, so goBack runs from the message queue rather than
     * inside the key callback; other message codes are ignored.
     */
    private Handler backHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1)
                goBackInWebView();
        }
    };


    /**
     * Both buttons ask AngelServiceHelper for a shop URL by page name and load it into the same
     * WebView, so the previous page stays in its back history.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.action_shop_mypage:{
                    String requestUrl = AngelServiceHelper.RequestShopUrl(context, "mypage");
                    webView.loadUrl(requestUrl);
                    break;
                }
                case R.id.action_shop_cart:{
                    String requestUrl = AngelServiceHelper.RequestShopUrl(context, "cart");
                    webView.loadUrl(requestUrl);
                    break;
                }
            }
        }
    };

    /**
     * The URL travels in the argument Bundle under web_url_key, which onCreateView reads back; a
     * missing key falls back to about:blank, which is never loaded.
     */
    public static FragmentMoyamoShopWeb newInstance(String url)
    {
        FragmentMoyamoShopWeb myFragment = new FragmentMoyamoShopWeb();
        Bundle args = new Bundle();
        args.putString("web_url_key", url);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Log.d("FragmentMoyamoShopWeb","savedInstanceState :" + savedInstanceState);
            restoreState(savedInstanceState);
        }

        Log.d("FragmentMoyamoShopWeb","onActivityCreated view 1");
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
    }

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_moyamo_shop_web_view, container, false);
    // The cast ties this fragment to MoyamoMainActivity, and the drawer lookup below needs that
    // activity's layout to contain R.id.drawer_layout.
    this.activity = (MoyamoMainActivity) getActivity();
    urlArgument = getArguments().getString("web_url_key", "about:blank");
    toolbar = (Toolbar)rootView.findViewById(R.id.toolbar);

    activity.setSupportActionBar(toolbar);
    toolbar.setTitle(getResources().getString(R.string.tab_5));

    toolbar.findViewById(R.id.title);
    final DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
    // A new toggle is created for every view and onDestroyView removes it, so the drawer does not
    // keep notifying toggles whose toolbar is gone.
    drawerToggle = new ActionBarDrawerToggle(activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    drawer.addDrawerListener(drawerToggle);

    myPageButton = (ImageView) rootView.findViewById(R.id.action_shop_mypage);
    myPageButton.setOnClickListener(clickListener);

    cartButton = (ImageView) rootView.findViewById(R.id.action_shop_cart);
    cartButton.setOnClickListener(clickListener);

    return rootView;
}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null)
            restoreState(savedInstanceState);

        setupWebView(view);
        // urlArgument is filled in onCreateView, which runs before this method, so the check sees
        // the real argument; empty text and about:blank leave the page blank.
        if (urlArgument.length() > 0 && urlArgument.equals("about:blank") == false) {
            webView.loadUrl(urlArgument);
        }

        // Called after the toggle exists so the drawer icon matches whether the drawer is
        // currently open.
        drawerToggle.syncState();

    }


    private void setupWebView(View view) {
        webView = (WebView) view.findViewById(R.id.webView1);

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
        // History, form data and cache are cleared on every view creation, and LOAD_NO_CACHE below
        // makes each page come from the network.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);

        webView.setDrawingCacheEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setSupportZoom(true);

        // Pinch zoom works through the built-in controls while the on-screen zoom buttons stay
        // hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int paramInt, KeyEvent paramKeyEvent) {
                // While there is history, the back key is consumed for both down and up events,
                // but only the down event posts the message, so one press goes back one page. With
                // no history it returns false and the activity handles back.
                if ((paramInt == KeyEvent.KEYCODE_BACK)
                        && (webView.canGoBack())) {
                    if (paramKeyEvent.getAction() == KeyEvent.ACTION_DOWN)
                        backHandler.sendEmptyMessage(1);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.removeDrawerListener(drawerToggle);
        super.onDestroyView();
    }

    private void restoreState(Bundle savedInstanceState) {

    }

    /**
     * Stores the URL of the page being left in lastUrl before stepping back one history entry.
     */
    private void goBackInWebView() {
        String onBackUrl = webView.getUrl();
        lastUrl = onBackUrl;
        webView.goBack();
    }
}
