/*
 * Receives connectivity broadcasts and passes the NetworkInfo from each intent to a single
 * background thread. That thread calls onConnected on every registered listener if the network
 * reports connected. The listener set is read by that worker thread and changed by whichever
 * thread calls register or unregister. With one worker thread, handlers run one at a time in
 * arrival order.
 */
package com.cytezo.android.arch.web.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcelable;

import com.cytezo.android.arch.tasks.BackgroundThreadFactory;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConnectivityBroadcastReceiver extends BroadcastReceiver {
    private final Set<ConnectivityListener> listeners = new CopyOnWriteArraySet<>();
    private final ExecutorService threadPool = Executors.newFixedThreadPool(1, new BackgroundThreadFactory("ConnectivityBroadcastReceiverThread"));

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listeners registered, the broadcast is dropped rather than queued, so a listener
        // added later never hears about it.
        if (listeners.size() > 0) {
            Parcelable parcelable = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            NetworkInfo networkInfo = (NetworkInfo) parcelable;
            NetworkInfoHandler runnable = new NetworkInfoHandler(networkInfo);
            threadPool.execute(runnable);

        }
    }

    public void registerListener(ConnectivityListener connectivityListener) {
        listeners.add(connectivityListener);
    }

    public void unregisterListener(ConnectivityListener connectivityListener) {
        listeners.remove(connectivityListener);
    }

    private class NetworkInfoHandler implements Runnable {
        private final NetworkInfo networkInfo;

        private NetworkInfoHandler(NetworkInfo networkInfo) {
            this.networkInfo = networkInfo;
        }

        @Override
        public void run() {
            // Disconnection produces no callback. Listeners hear only about networks that report
            // connected.
            if (networkInfo.isConnected()) {
                for (ConnectivityListener listener : listeners) {
                    listener.onConnected();
                }
            }
        }
    }
}
