/*
 * Bitmap cache for Volley's ImageLoader that holds bitmaps only through weak references in a
 * concurrent map, so the garbage collector can reclaim any of them.
 */
package com.qualevel.moyamo.volley.toolbox;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public class WeakImageCache implements ImageLoader.ImageCache {

    private ConcurrentHashMap<String, WeakReference<Bitmap>> cache = new ConcurrentHashMap<String, WeakReference<Bitmap>>();

    @Override
    public void putBitmap(String key, Bitmap bitmap) {
        //Clear all references once more than 4096 are held
        if (cache.size()>4096) cache.clear();
        // Storing a key again replaces the old reference.
        cache.put(key, new WeakReference<Bitmap>(bitmap));
    }

    @Override
    public Bitmap getBitmap(String key) {
        WeakReference<Bitmap> ref = cache.get(key);
        // A collected bitmap yields null, which ImageLoader treats as a miss and loads the image
        // again.
        return ref==null? null : ref.get();
    }
}
