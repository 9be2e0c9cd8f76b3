/*
 * Hosts the renter checklists screens in a Compose nav host and picks the start screen from an
 * intent extra. The companion builds routes that either open the checklists list or go straight to
 * one checklist by storing a Checklist destination under START_DESTINATION. onCreate reads that
 * same key back. Back finishes the activity, and a selected property opens property details
 * through the injected navigation.
 */
package com.cytezo.enquiries.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import com.cytezo.domain.routes.PropertyDetailsNavigation
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * createChecklistRoute and onCreate share this intent extra key. Both must use it for the start
 * destination to carry over.
 */
private const val START_DESTINATION = "START_DESTINATION"

@AndroidEntryPoint
class RenterChecklistsActivity : Hilt_RenterChecklistsActivity() {
    @Inject internal lateinit var orientationLocker: ActivityOrientationLocker

    @Inject internal lateinit var propertyDetailsNavigation: PropertyDetailsNavigation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)

        setContent {
            RmTheme {
                // If the extra is missing or is not a RenterChecklistsDestination, the screen
                // falls back to the checklists list.
                val startDestination = intent.getSerializableExtra(START_DESTINATION) as? RenterChecklistsDestination ?: RenterChecklistsDestination.Checklists
                RenterChecklistsNavHost(destination = startDestination, onBack = { finish() }) { propertyId ->
                    startActivity(route = propertyDetailsNavigation.getPropertyDetailsRoute(propertyId))
                }
            }
        }
    }

    companion object {
        fun createChecklistsRoute() =
            Route
                .to(RenterChecklistsActivity::class.java)
                .create()
        fun createChecklistRoute(checklistId: Long) =
            Route
                .to(RenterChecklistsActivity::class.java)
                .param(START_DESTINATION, RenterChecklistsDestination.Checklist(checklistId))
                .create()
    }
}
