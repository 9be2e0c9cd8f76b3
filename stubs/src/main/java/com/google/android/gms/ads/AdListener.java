/*
 * Stand-in for AdListener of the Google Mobile Ads SDK (play-services-ads 20 and newer, not
 * served): the events of an ad view. As in the SDK, each event does nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
        // An event hook: listeners override the events they handle.
    }

    public void onAdFailedToLoad(LoadAdError adError) {
        // An event hook: listeners override the events they handle.
    }

    public void onAdImpression() {
        // An event hook: listeners override the events they handle.
    }

    public void onAdClicked() {
        // An event hook: listeners override the events they handle.
    }
}
