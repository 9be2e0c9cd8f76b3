/*
 * Builds, but does not launch, a Custom Tabs intent styled for the app, with a back-arrow close
 * icon and a toolbar colour from resources. The optional session passes straight to the builder.
 */
@file:JvmName("CustomTabsExtensions")

package com.cytezo.android.utils.helper.view

import android.content.Context
import android.graphics.BitmapFactory
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import com.cytezo.android.R

fun Context.createCustomTabs(session: CustomTabsSession?): CustomTabsIntent {
    return CustomTabsIntent.Builder(session).apply {
        setCloseButtonIcon(BitmapFactory.decodeResource(this@createCustomTabs.resources, R.drawable.back_arrow))
        setToolbarColor(this@createCustomTabs.resources.getColor(R.color.kanso_berry))
        // The tab slides in from the right as the caller slides left, and exit reverses this.
        setStartAnimations(this@createCustomTabs, R.anim.slide_in_from_right, R.anim.slide_out_from_left)
        setExitAnimations(this@createCustomTabs, R.anim.slide_in_from_left, R.anim.slide_out_from_right)
    }.build()
}
