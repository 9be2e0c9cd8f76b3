/*
 * Callback run on the receiver's background thread when a connected network is reported.
 */
package com.cytezo.android.arch.web.connectivity;

public interface ConnectivityListener {

    void onConnected();
}
