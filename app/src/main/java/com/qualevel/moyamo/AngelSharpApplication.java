/*
 * Application subclass that, in onCreate, keeps static references to itself and to its application
 * context. It lazily creates one analytics Tracker per TrackerName and caches it in a map, so
 * later calls return the same tracker.
 */
package com.qualevel.moyamo;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class AngelSharpApplication extends Application
{
    public boolean b_type = false;
    public static final String m_strLogTag = "PaySample";
    public static final String s_strLogTag = "PayACNTSample";
    public Uri m_uriResult;

    /**
     * Both stay null until onCreate has run.
     */
    private static AngelSharpApplication instance = null;
    private static Context appContext;

    public enum TrackerName
    {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    /**
     * Cache of trackers by name, only accessed inside the synchronized getTracker.
     */
    HashMap<TrackerName, Tracker> trackers = new HashMap<>();

    public void onCreate()
    {
        super.onCreate();
        instance = this;
        this.setAppContext(getApplicationContext());
    }

    public static AngelSharpApplication getInstance()
    {
        return AngelSharpApplication.instance;
    }

    public static Context getAppContext()
    {
        return appContext;
    }

    public void setAppContext(Context mAppContext)
    {
        AngelSharpApplication.appContext = mAppContext;
    }

    public synchronized Tracker getTracker(TrackerName trackerId)
    {
        if(!trackers.containsKey(trackerId))
        {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            // APP_TRACKER is built from a tracking id string, GLOBAL_TRACKER from the
            // global_tracker XML, and any other name from the ecommerce_tracker XML.
            Tracker t = (trackerId == TrackerName.APP_TRACKER) ? analytics.newTracker("UA-00000000-0") :
                        (trackerId == TrackerName.GLOBAL_TRACKER) ? analytics.newTracker(R.xml.global_tracker) :
                        analytics.newTracker(R.xml.ecommerce_tracker);
            trackers.put(trackerId, t);
        }

        return trackers.get(trackerId);
    }
}
