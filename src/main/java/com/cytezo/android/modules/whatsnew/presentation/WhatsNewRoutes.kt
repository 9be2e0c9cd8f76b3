/*
 * Builds a navigation Route to WhatsNewActivity; JvmName exposes the function to Java callers as
 * WhatsNewRoutes.
 */
@file:JvmName("WhatsNewRoutes")

package com.cytezo.android.modules.whatsnew.presentation

import com.cytezo.android.modules.whatsnew.presentation.ui.WhatsNewActivity
import com.cytezo.routes.Route

/**
 * Passes only the activity class to the builder, with no arguments added before create.
 */
fun createWhatsNewRoute(): Route =
    Route.to(WhatsNewActivity::class.java)
        .create()
