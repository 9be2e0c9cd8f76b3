package com.cytezo.utility.android

import android.os.Build

object SdkVersionProvider {
    /**
     * The Android SDK version
     */
    val sdkInt: Int get() = Build.VERSION.SDK_INT

    /**
     * Is the current version of Android is at least Pie (version 9 & API level 28)?
     */
    fun isAtLeastPie() = sdkInt >= Build.VERSION_CODES.P

    /**
     * True only on API 29 or later, where the system-wide dark theme setting exists.
     */
    val isSystemWideDarkModeSupported
        /**
         * Is the current version of Android is at least Q (version 10 & API Level 29).
         */
        get() = sdkInt >= Build.VERSION_CODES.Q
}
