/*
 * Runs the data consent banner: it turns on edge-to-edge drawing, locks orientation on phones,
 * shows DataConsentBannerScreen bound to the view model, and carries out the view model's
 * commands. Commands are collected only while the activity is at least STARTED. Each command
 * becomes one Android action: finishing with a fade, opening the preference center, or opening a
 * URL in a custom tab.
 */
package com.cytezo.dataconsent.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.R
import com.cytezo.dataconsent.presentation.DataConsentBannerCommand
import com.cytezo.dataconsent.presentation.DataConsentBannerViewModel
import com.cytezo.dataconsent.presentation.DataConsentPreferenceCenterHelper
import com.cytezo.routes.Route
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
public class DataConsentBannerActivity : Hilt_DataConsentBannerActivity() {
    @Inject
    public lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    internal lateinit var dataConsentPreferenceCenterHelper: DataConsentPreferenceCenterHelper

    private val customTabLauncher = CustomTabLauncher(this)

    private val viewModel: DataConsentBannerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        // Hilt fills the injected locker during super.onCreate, so this call has to stay after it.
        orientationLocker.lockOrientationForPhones(activity = this)

        setContent {
            RmTheme {
                DataConsentBannerScreen(viewModel)
            }
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the activity falls below STARTED and
            // starts it again on each return, so commands are not acted on while the activity is
            // stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::invoke)
            }
        }
    }

    private fun invoke(command: DataConsentBannerCommand) {
        when (command) {
            DataConsentBannerCommand.Finish -> {
                finish()
                // This call comes straight after finish() so that the fade pair replaces the
                // default closing transition.
                overridePendingTransition(
                    R.anim.m3_motion_fade_enter,
                    R.anim.m3_motion_fade_exit,
                )
            }

            DataConsentBannerCommand.ShowPreferenceCenter ->
                dataConsentPreferenceCenterHelper.showPreferenceCenter(this)

            is DataConsentBannerCommand.OpenWebsite ->
                customTabLauncher.launchUrl(command.url)
        }
    }

    public companion object {
        /**
         * Gives other screens a route that opens this activity.
         */
        public fun createRoute(): Route {
            return Route.to(
                destination = DataConsentBannerActivity::class.java
            )
                .create()
        }
    }
}
