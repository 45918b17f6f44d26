// Stand-in for AdMob's InitializationStatus (Google Mobile Ads SDK): the SDK is not served by any
// registry. No ad adapters exist here, so it carries nothing.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
