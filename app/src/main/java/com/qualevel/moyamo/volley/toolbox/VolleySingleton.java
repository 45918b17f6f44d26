/*
 * Process-wide holder, created on first getInstance call, of one Volley request queue and one
 * image loader backed by a bitmap LRU cache. Its size comes from the app's memory class. The
 * constructor needs the application context from AngelSharpApplication, so that context must be
 * set before the first call.
 */
package com.qualevel.moyamo.volley.toolbox;

import android.app.ActivityManager;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.qualevel.moyamo.AngelSharpApplication;

public class VolleySingleton {

    private static VolleySingleton singleton;

    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    private ImageLoader.ImageCache imageCache;

    private VolleySingleton() {
        requestQueue = Volley.newRequestQueue(AngelSharpApplication.getAppContext());
        ActivityManager am = ((ActivityManager)AngelSharpApplication.getAppContext()
                .getSystemService(Context.ACTIVITY_SERVICE));
        // getMemoryClass gives the app's approximate heap limit in megabytes.
        final int memClass = am.getMemoryClass();

        //use 1/8th of the available memory for this memory cache
        final int cacheSize = 1024 * 1024 * memClass / 8;
        // BitmapLruCache receives cacheSize, for example a memory class of 64 gives 1024*1024*64/8
        // = 8,388,608.
        imageCache = new BitmapLruCache(cacheSize);

        imageLoader = new ImageLoader(requestQueue, imageCache);
    }

    /**
     * @return the shared instance, created on first use
     */
    public static VolleySingleton getInstance() {
        // The first call creates the instance; later calls return that same one.
        if (singleton == null) {
            singleton = new VolleySingleton();
            return singleton;
        } else {
            return singleton;
        }
    }

    public RequestQueue getRequestQueue(){
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
