/*
 * Manages a Custom Tabs service binding for an activity and opens URLs in a Custom Tab when a
 * supporting browser package exists. bindCustomTabsService starts an asynchronous bind. When the
 * service connects, onServiceConnected stores the client, warms it up and notifies the
 * ConnectionCallback, after which getSession can create a session lazily. Client, session and
 * connection are shared state that is cleared on disconnect or unbind, so calls should go bind,
 * connect, use, then unbind with the same activity.
 */
package com.cytezo.android.utils.helper.customtabs;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import com.cytezo.ui.customtab.ServiceConnection;
import com.cytezo.ui.customtab.ServiceConnectionCallback;

public class CustomTabActivityHelper implements ServiceConnectionCallback {

    /**
     * Created lazily by getSession and reset to null whenever the client goes away.
     */
    private CustomTabsSession mCustomTabsSession;
    private CustomTabsClient mClient;
    /**
     * Non-null from a bind until unbind; unbindCustomTabsService returns early when it is null.
     */
    private CustomTabsServiceConnection mConnection;
    private ConnectionCallback mConnectionCallback;

    /**
     * Opens the URL on a Custom Tab if possible. Otherwise hands it to the fallback, if any.
     *
     * @param activity         The host activity.
     * @param customTabsIntent a CustomTabsIntent to be used if Custom Tabs is available.
     * @param uri              the Uri to be opened.
     * @param fallback         a CustomTabFallback to be used if Custom Tabs is not available.
     */
    public static void openCustomTab(Activity activity,
                                     CustomTabsIntent customTabsIntent,
                                     Uri uri,
                                     CustomTabFallback fallback) {
        String packageName = CustomTabsHelper.getPackageNameToUse(activity);

        //If no package supporting Custom Tabs is found, use the fallback
        if (packageName == null) {
            // With no Custom Tabs browser and no fallback, the URI is not opened at all.
            if (fallback != null) {
                fallback.openUri(uri);
            }
        } else {
            // Setting the package sends the intent only to the browser found above.
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }

    /**
     * Unbinds the Activity from the Custom Tabs Service.
     *
     * @param activity the activity that is connected to the service.
     */
    public void unbindCustomTabsService(Activity activity) {
        // There is nothing to release if bind never found a package or unbind already ran.
        if (mConnection == null) return;
        activity.unbindService(mConnection);
        mClient = null;
        mCustomTabsSession = null;
        mConnection = null;
    }

    /**
     * @return a CustomTabsSession. If there is no session, creates one.
     */
    public CustomTabsSession getSession() {
        if (mClient == null) {
            // Without a client, any cached session is dropped and null is returned, so callers
            // must handle a null session.
            mCustomTabsSession = null;
        } else if (mCustomTabsSession == null) {
            // newSession(null) registers no navigation callback.
            mCustomTabsSession = mClient.newSession(null);
        }
        return mCustomTabsSession;
    }

    /**
     * Sets the {@link ConnectionCallback}
     */
    public void setConnectionCallback(ConnectionCallback connectionCallback) {
        this.mConnectionCallback = connectionCallback;
    }

    /**
     * Binds the Activity to the Custom Tabs Service.
     *
     * @param activity the activity to be binded to the service.
     */
    public void bindCustomTabsService(Activity activity) {
        // A client is already connected, so no second bind is started.
        if (mClient != null) return;

        String packageName = CustomTabsHelper.getPackageNameToUse(activity);
        // No Custom Tabs browser is installed, so the helper stays unbound and getSession keeps
        // returning null.
        if (packageName == null) return;

        // This helper, as a ServiceConnectionCallback, is handed to the connection so it receives
        // the connect and disconnect events.
        mConnection = new ServiceConnection(this);
        CustomTabsClient.bindCustomTabsService(activity, packageName, mConnection);
    }

    @Override
    public void onServiceConnected(CustomTabsClient client) {
        mClient = client;
        // warmup's flags argument is reserved, so 0 is passed.
        mClient.warmup(0L);
        if (mConnectionCallback != null) mConnectionCallback.onCustomTabsConnected();
    }

    @Override
    public void onServiceDisconnected() {
        // mConnection is kept, so unbindCustomTabsService can still release the binding after a
        // disconnect.
        mClient = null;
        mCustomTabsSession = null;
        if (mConnectionCallback != null) mConnectionCallback.onCustomTabsDisconnected();
    }

    public interface ConnectionCallback {

        /**
         * Called when the service is connected.
         */
        void onCustomTabsConnected();

        /**
         * Called when the service is disconnected.
         */
        void onCustomTabsDisconnected();
    }

    /**
     * To be used as a fallback to open the Uri when Custom Tabs is not available.
     */
    public interface CustomTabFallback {
        /**
         * @param uri the Uri to be opened.
         */
        void openUri(Uri uri);
    }
}
