package com.cytezo.android.utils.helper.customtabs;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsClient;

/**
 * Finds the browser that serves Custom Tabs on this device.
 */
public final class CustomTabsHelper {

    private CustomTabsHelper() {
    }

    /**
     * The package of the user's default browser when it serves Custom Tabs, else of another
     * installed browser that does, or null when none does.
     */
    @Nullable
    public static String getPackageNameToUse(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
