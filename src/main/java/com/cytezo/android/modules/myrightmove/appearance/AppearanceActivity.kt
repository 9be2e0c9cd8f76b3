/*
 * Hosts the appearance screen. On creation it turns on edge-to-edge drawing, locks orientation on
 * phones, and renders AppearanceScreen in the app theme, where back calls finish(). When the
 * activity pauses on its way out, it clears the injected blocker's flag. The companion builds the
 * route that opens this activity, with an optional deep link.
 */
package com.cytezo.android.modules.myrightmove.appearance

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.cytezo.routes.Route
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppearanceActivity : Hilt_AppearanceActivity() {

    private val viewModel: AppearanceViewModel by viewModels()

    @Inject
    lateinit var accountScreenTrackingBlocker: AccountScreenTrackingBlocker

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()

        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                AppearanceScreen(viewModel, onBack = { finish() })
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The isFinishing check means a pause from going to the background leaves the flag set;
        // only a pause before the activity is destroyed clears it.
        if (this.isFinishing) {
            accountScreenTrackingBlocker.onAppearanceScreenClosed()
        }
    }

    companion object {

        const val APPEARANCE_DEEP_LINK_KEY = "deepLink"

        /**
         * A null deep link, or a builder that returns null, falls back to a plain route with no
         * parameters.
         */
        fun createRoute(deeplink: String? = null): Route {
            deeplink?.let {
                val appearanceRoute = Route.to(AppearanceActivity::class.java).param(APPEARANCE_DEEP_LINK_KEY, it).create()
                if (appearanceRoute != null) {
                    return appearanceRoute
                }
            }
            return Route(AppearanceActivity::class.java)
        }
    }
}
