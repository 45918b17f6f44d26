/*
 * Decides, URL by URL, whether the WebView loads a link itself or hands it to another app, and
 * ties the shared LoadDialog spinner to page loading. Both shouldOverrideUrlLoading variants
 * funnel into handleUrl. A true result there means the WebView must not load the URL itself, and a
 * false result lets it load normally. onPageStarted shows the spinner, and onPageFinished or
 * onReceivedError hide it, so the spinner relies on a finish or error callback following each
 * start.
 */
package com.qualevel.moyamo.utils;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MoyamoWebView extends WebViewClient {


    private Context context;
    private boolean clearOnFinish = false;
    /**
     * Set when handleUrl loads the URL into this WebView itself, and cleared again each time a
     * page starts.
     */
    private boolean loadedInWebView = false;
    private String startUrl = "";


    public MoyamoWebView(Context context) {
        this.context = context;
    }

    public MoyamoWebView(Context context, String url) {
        this.context = context;
        this.startUrl = url;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Older callback that receives the raw URL string; it uses the same routing as the request
        // variant below.
        return this.handleUrl(url, view);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return this.handleUrl(request.getUrl().toString(), view);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Shows the static spinner; LoadDialog reuses an existing dialog, so repeated page starts
        // do not stack dialogs.
        LoadDialog.showLoading(context);
        super.onPageStarted(view, url, favicon);
        loadedInWebView = false;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Hides the spinner when loading ends; onReceivedError does the same, so a failed load
        // does not leave the spinner up.
        LoadDialog.hideLoading();
        if (!loadedInWebView && clearOnFinish) {
            clearOnFinish = false;
            view.clearCache(true);
            view.clearHistory();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        LoadDialog.hideLoading();
    }


    /**
     * Checks run in a fixed order and the first match wins: the video-site host, tel:, mailto:,
     * other non-http schemes, then http(s) outside the two listed hosts, and finally loading in
     * place. An https link on the video host is therefore sent to the video app and never reaches
     * the http branch.
     */
    private boolean handleUrl(String url, WebView view) {

        // YouTube link.
        if( url.indexOf("www.youtube.com") >= 0 ) {
            // Every "intent" substring becomes "http", so an intent-style link on that host is
            // rewritten before being opened in the video app's package.
            Uri intentUri = Uri.parse(url.replace("intent","http"));
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            viewIntent.setPackage("com.google.android.youtube"); // youtube 패키지지정.
            viewIntent.setData(intentUri);
            // NEW_TASK lets startActivity run from a non-Activity context, and CLEAR_TASK together
            // with it starts the target in a fresh task.
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(viewIntent);
            return true;
        }
        // Phone number.
        if( url.indexOf("tel:") >=0 ){
            // Matches tel: anywhere in the URL, and everything after its first occurrence is taken
            // as the number. For example, "tel:02 1234" dials "tel:02%201234" after encoding.
            String strPrefix = "tel:";
            int intIdx = url.indexOf(strPrefix);
            String tel = url.substring(intIdx + strPrefix.length());
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(strPrefix + Uri.encode(tel)) );
            context.startActivity(intent);
            return true;
        }
        // E-mail address.
        if(url.startsWith("mailto:")) {
            String receiver = url.replaceFirst("mailto:", "").trim();

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("plain/text")
                  .putExtra(Intent.EXTRA_EMAIL, new String[] {receiver});
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
            return true;
        }

        // Other schemes.
        if (!url.startsWith("http://") && !url.startsWith("https://") ){

            if (url.startsWith("intent://")) {
                Intent intent = null;
                String packageName = "";
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // Adding BROWSABLE and clearing the component and selector means the link can
                    // only reach activities that accept browsable intents, not a specific
                    // component named inside the URL.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    packageName = intent.getPackage();
                    PackageManager packageManager = context.getPackageManager();
                    // Check Package is exist.
                    packageManager.getLaunchIntentForPackage(intent.getPackage());
                    context.startActivity(intent);
                }catch (ActivityNotFoundException e1) {
                    // App not installed: open its market page.
                    if (packageName != null) {
                        // Runs only when getPackage returned a value, and opens the store details
                        // page for that package id.
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id=" + packageName));
                        try {
                            context.startActivity(marketIntent);
                        } catch (ActivityNotFoundException e2) {
                            e2.printStackTrace();
                        }
                    }
                    return true;
                }catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if (url.startsWith("intent:")) {
                final String INTENT_PREFIX = "intent:";
                final String MARKET_PREFIX = "market:";
                final String INTENT_SUFFIX = "#Intent;";
                final String PACKAGE_PARAM = "package=";
                final String URI_SUFFIX = ";end;";

                int intentStartPosition = INTENT_PREFIX.length();
                int intentEndPosition = url.indexOf(INTENT_SUFFIX);
                boolean startMarketIntent = false;

                if (intentEndPosition < 0) {
                    // Without the #Intent; marker, the link is left to the WebView.
                    return false;
                }

                String intentUri = url.substring(intentStartPosition, intentEndPosition);
                Intent intent = null;
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intentUri));
                    context.startActivity(intent);
                } catch (android.content.ActivityNotFoundException e) {
                    // Application is not installed.
                    startMarketIntent = true;
                }
                if (startMarketIntent) {
                    int packageStartPosition = intentEndPosition + INTENT_SUFFIX.length();
                    int packageEndPosition = url.indexOf(URI_SUFFIX);
                    String packageParam = url.substring(packageStartPosition,
                            (packageEndPosition < 0) ? url.length() : packageEndPosition);
                    String packageId = packageParam;
                    for (String param : packageParam.split(";")) {
                        if (param.startsWith(PACKAGE_PARAM)) {
                            packageId = param.substring(PACKAGE_PARAM.length());
                            break;
                        }
                    }
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse(MARKET_PREFIX + "//details?id=" + packageId));
                    marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(marketIntent);
                }
                return true;
            }

            // Unknown non-http schemes fall through to the WebView's default handling.
            return false;
        }


        // External http(s) links are handed to the matching app.
        if (!url.contains("service-host.example") && !url.contains("godomall.com")) {
            // http(s) links outside the two listed hosts open in whichever app resolves a VIEW
            // intent for them.
            try {
                Log.d("MoyamoWebView", "url : " + url);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                PackageManager packageManager = context.getPackageManager();
                Uri uri = Uri.parse(url);
                // MATCH_DEFAULT_ONLY limits the match to activities that accept CATEGORY_DEFAULT.
                // If nothing resolves, resolveInfo is null, the dereference below throws, and the
                // generic catch starts a plain VIEW intent instead.
                ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

                String packagetName = resolveInfo.activityInfo.packageName;
                Log.d("MoyamoWebView", "shouldOverrideUrlLoading packagetName : " + packagetName);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(uri);

                ComponentName cn = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                // When the resolved app has a launch intent, that intent is reused with VIEW, the
                // resolved activity as its explicit component and the URL as its data; otherwise a
                // plain VIEW intent for the URL is started.
                Intent appIntent = packageManager.getLaunchIntentForPackage(resolveInfo.activityInfo.packageName);
                if (appIntent != null) {
                    appIntent.setAction(Intent.ACTION_VIEW);
                    appIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    appIntent.setComponent(cn);
                    appIntent.setData(uri);
                    appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(appIntent);
                } else {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                    marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(marketIntent);
                }

                return true;
            } catch (ActivityNotFoundException e1) {
                // No activity could take the URL, so it loads in this WebView and the flag records
                // that.
                view.loadUrl(url);
                loadedInWebView = true;
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(localIntent);
                return true;
            }
        }

        // Links on the two listed hosts stay in this WebView; returning true after loadUrl
        // prevents a second, default load.
        view.loadUrl(url);
        loadedInWebView = true;
        return true;
    }

    /*
     * Resends the form data when a page with a POST is reloaded, without asking the user.
     */
    @Override
    public void onFormResubmission(WebView view, Message dontResend, final Message resend) {
        resend.sendToTarget();
    }
}
