// Stand-in for AdMob's OnInitializationCompleteListener (Google Mobile Ads SDK): the SDK is not
// served by any registry.
package com.google.android.gms.ads.initialization;

@FunctionalInterface
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
