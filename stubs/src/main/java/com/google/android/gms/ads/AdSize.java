// Stand-in for AdMob's AdSize (Google Mobile Ads SDK): the SDK is not served by any registry.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    /** Width and height in dp. */
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored banner as wide as asked (in dp), at the 320x50 banner's aspect ratio, kept between
     * 50 dp and the smaller of 90 dp and 15% of the screen height in the current orientation.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int screenHeight = context.getResources().getConfiguration().screenHeightDp;
        int maxHeight = Math.max(50, Math.min(90, Math.round(screenHeight * 0.15f)));
        int height = Math.max(50, Math.min(maxHeight, Math.round(width * 50f / 320f)));
        return new AdSize(width, height);
    }
}
