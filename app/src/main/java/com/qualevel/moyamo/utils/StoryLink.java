/*
 * Builds a storylink posting URI from a post's text, this app's id, version and name, and a JSON
 * object of link-preview fields, then hands it to whatever activity handles ACTION_VIEW for it.
 * isAvailableIntent asks the package manager about the same URI. A caller can check it before
 * openKakaoLink, so that no intent is started that nothing resolves. The instance keeps only the
 * Context given to getLink, which isAvailableIntent uses. openKakaoLink starts its intent from the
 * Activity passed to it instead.
 */
package com.qualevel.moyamo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Shares a post to the story app through its posting link: the text, this app's id, version and
 * name, and the link preview (title, description, images, type) as JSON.
 */
public class StoryLink {

    private static final String POSTING_URI = "storylink://posting";

    private final Context context;

    private StoryLink(Context context) {
        this.context = context;
    }

    public static StoryLink getLink(Context context) {
        return new StoryLink(context);
    }

    /** Whether an installed app takes the posting link. */
    public boolean isAvailableIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(POSTING_URI));
        // MATCH_DEFAULT_ONLY keeps only the activities that accept the default category, which is
        // what an implicit VIEW intent from startActivity resolves against.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public void openKakaoLink(Activity activity, String post, String appId, String appVer,
                              String appName, String encoding, Map<String, Object> urlInfo) {
        try {
            JSONObject info = new JSONObject();
            for (Map.Entry<String, Object> entry : urlInfo.entrySet()) {
                Object value = entry.getValue();
                // String arrays become JSONArray, so urlinfo carries them as JSON lists such as
                // ["a","b"]. Every other value is put in as it is.
                if (value instanceof String[]) {
                    JSONArray array = new JSONArray();
                    for (String s : (String[]) value) array.put(s);
                    value = array;
                }
                info.put(entry.getKey(), value);
            }
            // Every value, the JSON included, is percent-encoded with the charset named by
            // encoding. An unknown name throws UnsupportedEncodingException before any activity is
            // started.
            String uri = POSTING_URI
                    + "?post=" + URLEncoder.encode(post, encoding)
                    + "&appid=" + URLEncoder.encode(appId, encoding)
                    + "&appver=" + URLEncoder.encode(appVer, encoding)
                    + "&appname=" + URLEncoder.encode(appName, encoding)
                    + "&urlinfo=" + URLEncoder.encode(info.toString(), encoding);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (UnsupportedEncodingException | org.json.JSONException e) {
            e.printStackTrace();
        }
    }
}
