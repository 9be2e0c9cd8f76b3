/*
 * Opens a web address in a styled custom tab from an Activity. launchUrl builds the tab intent
 * with createCustomTabs, reusing the helper's current session, then hands the intent and parsed
 * address to CustomTabActivityHelper.openCustomTab along with a fallback.
 */
package com.cytezo.android.utils.url

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import com.cytezo.android.R
import com.cytezo.android.utils.helper.customtabs.CustomTabActivityHelper

/**
 * Uri.parse does not check the string, so a malformed url reaches the tab or the fallback
 * unchanged.
 */
fun Activity.launchUrl(url: String, helper: CustomTabActivityHelper) {
    // Falls back to a plain VIEW intent when no custom tabs provider is available
    CustomTabActivityHelper.openCustomTab(this, createCustomTabs(this, helper.session), Uri.parse(url)) { uri ->
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}

private fun createCustomTabs(context: Context, session: CustomTabsSession?): CustomTabsIntent {
    // The session may be null, in which case the intent is built without a bound session; the
    // entry animation slides in from the right and the exit animation reverses it.
    return CustomTabsIntent.Builder(session)
            .setCloseButtonIcon(BitmapFactory.decodeResource(context.resources, R.drawable.back_arrow))
            .setToolbarColor(context.resources.getColor(R.color.kanso_berry))
            .setStartAnimations(context, R.anim.slide_in_from_right, R.anim.slide_out_from_left)
            .setExitAnimations(context, R.anim.slide_in_from_left, R.anim.slide_out_from_right)
            .build()
}
