/*
 * Answers device questions for DeviceInfo from the injected configuration, package manager and
 * context, plus global build and display values. Tablet detection reuses the 500 dp smallest-width
 * threshold from ActivityOrientationLocker, so both agree, and isPhone is its negation. The Maps
 * check asks Google Play services and reports failures to ErrorTracker instead of throwing.
 */
package com.cytezo.utility.android

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.cytezo.utility.logging.ErrorTracker
import java.util.Locale

class AndroidDeviceInfo(
    private val context: Context,
    private val configuration: Configuration,
    private val packageManager: PackageManager,
) : DeviceInfo {

    override fun smallestScreenWidth(): Int = configuration.smallestScreenWidthDp

    /**
     * Reads the system display metrics, so the pixel width comes from the physical screen rather
     * than the configuration passed in.
     */
    override fun screenWidthPx(): Int = Resources.getSystem().displayMetrics.widthPixels

    override fun dpToPx(dp: Int): Int = com.cytezo.utility.dpToPx(dp)

    override fun isPhone(): Boolean = isTablet().not()

    override fun isTablet(): Boolean = smallestScreenWidth() >= ActivityOrientationLocker.TABLET_WIDTH

    override fun isTelephoneEnabled(): Boolean =
        packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    override fun isGoogleMapsAvailable(): Boolean = try {
        val connectionResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        val isSuccess = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        if (isSuccess.not()) ErrorTracker.log(this, MapUnavailableException("ConnectionResult: $connectionResult"))
        isSuccess
    } catch (ex: Exception) {
        // Any exception from the check is logged and counted as unavailable.
        ErrorTracker.log(this, MapUnavailableException(ex.localizedMessage.orEmpty()))
        false
    }

    // Capitalises the name and avoids repeating the manufacturer when the model already starts with it.
    override fun deviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // startsWith is case-sensitive: manufacturer "abc" with model "abc 5" gives "Abc 5", while
        // model "Z9" gives "Abc Z9".
        return if (model.startsWith(manufacturer)) {
            model.replaceFirstChar { it.uppercase(Locale.ROOT) }
        } else {
            "${manufacturer.replaceFirstChar { it.uppercase(Locale.ROOT) }} $model"
        }
    }

    override fun isLandscape(): Boolean = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun sdkVersion(): Int = SdkVersionProvider.sdkInt
}
