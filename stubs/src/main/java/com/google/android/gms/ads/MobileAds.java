/*
 * Stand-in for MobileAds of the Google Mobile Ads SDK (play-services-ads 20 and newer, not served;
 * see tools/deps/README.md). No ad network is reached from here: starting it only keeps the
 * request configuration, and every ad request ends with "no fill" (AdManagerAdView).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {

    private static final String TAG = "MobileAds";

    private static volatile RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.i(TAG, "Started without an ad network (" + requestConfiguration.getTestDeviceIds().size()
                + " test devices); ad requests get no fill");
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        MobileAds.requestConfiguration = requestConfiguration;
    }
}
