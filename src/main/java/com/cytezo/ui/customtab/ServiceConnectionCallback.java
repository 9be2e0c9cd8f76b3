/*
 * Contract a ServiceConnection uses to report Custom Tabs client connection changes.
 */
package com.cytezo.ui.customtab;

import androidx.browser.customtabs.CustomTabsClient;

public interface ServiceConnectionCallback {
    void onServiceConnected(CustomTabsClient client);
    void onServiceDisconnected();
}
