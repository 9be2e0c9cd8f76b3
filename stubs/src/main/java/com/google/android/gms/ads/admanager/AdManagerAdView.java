/*
 * Stand-in for AdManagerAdView of the Google Mobile Ads SDK (play-services-ads 20 and newer, not
 * served). No ad network is reached from this machine: the view stays empty, and each request it
 * loads ends with onAdFailedToLoad and the SDK's "no fill" code, on the main thread, as an ad
 * request that brought no ad does. A paused view reports it when resumed, a destroyed one never.
 */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

import java.util.Arrays;

public class AdManagerAdView extends FrameLayout {

    private static final String TAG = "AdManagerAdView";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdSize[] adSizes = new AdSize[0];
    private AdListener adListener;
    private boolean paused;
    private boolean destroyed;
    /** The outcome of a request that came in while the view was paused. */
    private LoadAdError heldError;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes.clone();
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdManagerAdRequest request) {
        if (destroyed) {
            Log.w(TAG, "loadAd on a destroyed view");
            return;
        }
        Log.d(TAG, "No ad network: " + adUnitId + " " + Arrays.toString(adSizes) + " " + request + " gets no fill");
        LoadAdError noFill = new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL,
                "No ad network on this machine: no ad for " + adUnitId, "com.google.android.gms.ads");
        mainHandler.post(() -> report(noFill));
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        if (heldError != null) {
            LoadAdError error = heldError;
            heldError = null;
            report(error);
        }
    }

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        adListener = null;
        heldError = null;
    }

    private void report(LoadAdError error) {
        if (destroyed) {
            return;
        }
        if (paused) {
            heldError = error;
        } else if (adListener != null) {
            adListener.onAdFailedToLoad(error);
        }
    }
}
