/*
 * Extension helpers for Android components: open this app's settings or notification settings
 * screen, check whether a screen is at least resumed, dismiss a bottom sheet, and open a URL.
 * openBrowser tries three steps in order: a browser selector intent, then an explicit ACTION_VIEW
 * sent to another app's package, then a toast. Each launch goes through tryStartActivity, which
 * logs the failure so the next step can run.
 */
package com.cytezo.utility.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytezo.utility.R
import com.cytezo.utility.logging.ErrorTracker

@Suppress("unused")
fun Activity.navigateToAppSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The "package:" URI names this app, so the details screen opens for it rather than for
        // some other app.
        data = "package:$packageName".toUri()
    }
    startActivity(intent)
}

@Suppress("unused")
val ComponentActivity.isInForeground get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

@Suppress("unused")
val Fragment.isInForeground get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

fun BottomSheetDialogFragment.safeDismiss() {
    if (!isAdded) return
    // Calling dismiss() after the state is saved throws IllegalStateException, so that case drops
    // the state change instead; an unattached sheet is skipped entirely.
    if (isStateSaved) dismissAllowingStateLoss() else dismiss()
}

@Suppress("unused")
fun Context.navigateToNotificationSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    }
    startActivity(intent)
}

fun Activity.openBrowser(url: String) {
    // 1. Try the default browser
    val browserIntent: Intent =
        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            .setData(url.toUri())
    // Checking resolution first avoids an exception when no app matches the selector.
    if (canHandle(browserIntent)) {
        if (tryStartActivity(browserIntent))
            return
    }

    // 2. Try the first available browser other than our own app
    val viewIntent = Intent(Intent.ACTION_VIEW, url.toUri())
    val packages = packageManager.queryIntentActivities(viewIntent, PackageManager.MATCH_DEFAULT_ONLY)
        .mapNotNull { it.activityInfo?.packageName }
    // Own package is excluded so the app never hands the URL back to itself.
    val packageToUse = packages.firstOrNull { it != packageName }
    if (packageToUse != null) {
        viewIntent.setPackage(packageToUse)
        if (tryStartActivity(viewIntent))
            return
    }

    // 3. Show a toast advising that no browser is available
    Toast.makeText(
        this,
        R.string.browser_unavailable_message,
        Toast.LENGTH_SHORT
    ).show()
}

/**
 * Returns false instead of throwing, letting openBrowser fall through to its next step.
 */
private fun Activity.tryStartActivity(intent: Intent): Boolean {
    return try {
        startActivity(intent)
        true
    } catch (exception: Exception) {
        ErrorTracker.log(this, exception)
        false
    }
}

private fun Context.canHandle(intent: Intent): Boolean {
    return packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
}
