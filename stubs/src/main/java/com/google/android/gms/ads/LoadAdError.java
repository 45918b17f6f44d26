// Stand-in for AdMob's LoadAdError (Google Mobile Ads SDK): the SDK is not served by any registry.
package com.google.android.gms.ads;

public final class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
