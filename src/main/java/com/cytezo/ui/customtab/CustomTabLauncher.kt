package com.cytezo.ui.customtab

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens web addresses in a Custom Tab of the browser that offers one, or, when no browser does,
 * hands them to whatever app views the address. From a context that is not an Activity the tab
 * or the app opens in a new task.
 */
class CustomTabLauncher(private val context: Context) {

    fun launchUrl(url: String) {
        val uri = Uri.parse(url)
        val packageName = CustomTabsClient.getPackageName(context, null)
        if (packageName == null) {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).inTaskOf(context))
        } else {
            val customTabsIntent = CustomTabsIntent.Builder().setShowTitle(true).build()
            customTabsIntent.intent.setPackage(packageName).inTaskOf(context)
            customTabsIntent.launchUrl(context, uri)
        }
    }

    private fun Intent.inTaskOf(context: Context): Intent =
        if (context is Activity) this else addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
