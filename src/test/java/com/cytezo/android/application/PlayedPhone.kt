package com.cytezo.android.application

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.webkit.WebViewFeature
import androidx.webkit.internal.ApiFeature
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity

/*
 * Device stand-ins for the start driver's runs (AppSessionRun), beside Play services
 * (org.robolectric:shadows-playservices, told there that they are installed).
 */

/**
 * An activity that keeps whether it closed its task's activities (finishAffinity) and whether it asked to be
 * recreated (recreate: AppSession recreates it in its place, where Robolectric's own would post it at once).
 */
@Implements(Activity::class)
class PlayedActivity : ShadowActivity() {
    var affinityFinished = false
    var recreateAsked = false

    @Implementation
    public override fun recreate() {
        recreateAsked = true
    }

    @Implementation
    public override fun finishAffinity() {
        affinityFinished = true
        super.finishAffinity()
    }
}

/**
 * The phone's WebView: Robolectric has no WebView APK, so a feature counts as supported only where
 * that APK would provide it (none here), as on a phone whose WebView lacks it. AndroidX webkit itself
 * counts the Android 13 framework as support, but then calls the APK's own methods, which fail.
 */
@Implements(WebViewFeature::class)
class PlayedWebView {
    companion object {
        @JvmStatic
        @Implementation
        fun isFeatureSupported(feature: String): Boolean =
            ApiFeature.values().any { it.publicFeatureName == feature && it.isSupportedByWebView }
    }
}

/**
 * The fused location client of Play services (play-services-location 21.3.0's class behind
 * LocationServices.getFusedLocationProviderClient): no Play services process runs here, so its last
 * location is the newest fix of the phone's location providers (set by the driver's `location`
 * action), and without a location permission it fails with a SecurityException, as the service does.
 */
@Implements(className = "com.google.android.gms.internal.location.zzbi")
class PlayedFusedLocation {
    @Implementation
    fun getLastLocation(): Task<Location?> {
        val app = RuntimeEnvironment.getApplication()
        val permitted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { app.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (!permitted) return Tasks.forException(SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission"))
        val manager = app.getSystemService(LocationManager::class.java)!!
        return Tasks.forResult(manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
    }
}

/**
 * The phone's other apps that the app hands work to: a browser, the dialler, mail and a messaging
 * app, each with the intent filter that lets the app find it. Their screens are not played:
 * AppSession prints what they were handed.
 */
fun installOtherApps() {
    val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    fun filter(action: String, vararg categories: String, setUp: IntentFilter.() -> Unit = {}) =
        IntentFilter(action).apply { (categories.toList() + Intent.CATEGORY_DEFAULT).forEach(::addCategory); setUp() }
    mapOf(
        "browser" to filter(Intent.ACTION_VIEW, Intent.CATEGORY_BROWSABLE) { addDataScheme("http"); addDataScheme("https") },
        "browser.main" to filter(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER),
        "dialler" to filter(Intent.ACTION_DIAL) { addDataScheme("tel") },
        "mail" to filter(Intent.ACTION_SENDTO) { addDataScheme("mailto") },
        "messages" to filter(Intent.ACTION_SEND) { addDataType("text/plain") },
    ).forEach { (name, filter) ->
        val app = ComponentName("phone.${name.substringBefore('.')}", "phone.$name")
        packages.addActivityIfNotPresent(app)
        packages.addIntentFilterForActivity(app, filter)
    }
}
