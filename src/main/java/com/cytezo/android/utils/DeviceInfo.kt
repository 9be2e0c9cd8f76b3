/*
 * Answers device-class and capability questions from the given Configuration and PackageManager,
 * plus Build.BRAND. The phone, tablet and Kindle checks all build on the smallest screen width,
 * with 500dp as the tablet cutoff. An Amazon brand makes the Google Maps check return false before
 * any classpath lookup.
 */
package com.cytezo.android.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import com.cytezo.android.arch.error.ErrorTracker

class DeviceInfo(
    private val configuration: Configuration,
    private val packageManager: PackageManager
) {
    fun smallestScreenWidth(): Int {
        return configuration.smallestScreenWidthDp
    }

    fun isAndroidTablet(): Boolean {
        return smallestScreenWidth() >= 500
    }

    fun isAmazonDevice(): Boolean {
        return "Amazon" == Build.BRAND
    }

    fun isKindle(): Boolean {
        // An Amazon device at 520dp counts as a Kindle. At 480dp it is neither a Kindle nor a
        // tablet, so isPhone returns true.
        return isAmazonDevice() && smallestScreenWidth() >= 500
    }

    fun isPhone(): Boolean {
        return !isTablet() && !isKindle()
    }

    fun isTablet(): Boolean {
        return try {
            isAndroidTablet() || isKindle()
        } catch (e: Exception) {
            ErrorTracker.log(this, e)
            false
        }
    }

    fun isTelephoneEnabled(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    }

    fun isGoogleMapsAvailable(): Boolean {
        if (isAmazonDevice()) {
            return false
        } else {
            try {
                // Probes the classpath for the Maps class, and any exception such as
                // ClassNotFoundException means unavailable.
                Class.forName("com.google.android.gms.maps.GoogleMap")
            } catch (e: Exception) {
                return false
            }

            return true
        }
    }

    fun isLandscape(): Boolean {
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    private fun getCalendarIntent(): Intent {
        return Intent(Intent.ACTION_INSERT).apply {
            type = "vnd.android.cursor.item/event"
        }
    }

    fun hasCalenderEventSupport(): Boolean {
        return try {
            Class.forName("android.provider.CalendarContract")
            // True only when some activity resolves a calendar event insert, and the class check
            // first rules out platforms without CalendarContract.
            packageManager.resolveActivity(getCalendarIntent(), 0) != null
        } catch (e: Exception) {
            false
        }
    }
}
