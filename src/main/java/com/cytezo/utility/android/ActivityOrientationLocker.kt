/*
 * Treats a device as a tablet when its smallest screen width is at least 500 dp, locking phones to
 * portrait while tablets follow the user's rotation preference.
 */
package com.cytezo.utility.android

import android.app.Activity
import android.content.pm.ActivityInfo

class ActivityOrientationLocker {
    fun lockOrientationForPhones(activity: Activity) {
        activity.requestedOrientation = if (activity.isTablet.not()) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_USER
        }
    }

    companion object {
        const val TABLET_WIDTH = 500
    }
}

val Activity.isTablet: Boolean
    get() = resources.configuration.smallestScreenWidthDp >= ActivityOrientationLocker.TABLET_WIDTH
