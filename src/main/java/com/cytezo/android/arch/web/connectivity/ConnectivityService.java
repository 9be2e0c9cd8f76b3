/*
 * Asks the injected ConnectivityManager for the active network on every isConnected call, so no
 * answer is cached.
 */
package com.cytezo.android.arch.web.connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

/**
 * Tells whether the device has a usable network connection right now.
 */
public class ConnectivityService {

    private final ConnectivityManager connectivityManager;

    @Inject
    public ConnectivityService(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // When there is no active network the result is null, which counts as not connected, and
        // so does a network that exists but is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
