/*
 * Shows the data consent banner and carries out the commands its view model emits. On creation it
 * locks orientation for phones, renders the banner screen bound to the view model, and collects
 * commands only while the activity is at least started. Each command goes to invoke, which opens
 * the preference center, opens a URL in a custom tab, or closes the activity with a fade.
 * createRoute builds a route that targets this activity.
 */
package com.cytezo.account.dataconsent.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.account.dataconsent.presentation.DataConsentBannerCommand
import com.cytezo.account.dataconsent.presentation.DataConsentBannerViewModel
import com.cytezo.account.dataconsent.presentation.DataConsentPreferenceCenterHelper
import com.cytezo.routes.Route
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DataConsentBannerActivity : Hilt_DataConsentBannerActivity() {
    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    internal lateinit var dataConsentPreferenceCenterHelper: DataConsentPreferenceCenterHelper


    /**
     * Scoped to this activity, so the same view model outlives configuration changes.
     */
    private val viewModel: DataConsentBannerViewModel by viewModels()

    private val customTabLauncher = CustomTabLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the fields during super.onCreate, so the locker and helper are usable only
        // after this call.
        super.onCreate(savedInstanceState)

        orientationLocker.lockOrientationForPhones(this)

        setContent {
            RmTheme {
                DataConsentBannerScreen(viewModel = viewModel)
            }
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, so no
            // command is handled while it is not visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::invoke)
            }
        }
    }

    private fun invoke(command: DataConsentBannerCommand) {
        when (command) {
            DataConsentBannerCommand.ShowPreferenceCenter -> dataConsentPreferenceCenterHelper.showPreferenceCenter(
                this@DataConsentBannerActivity
            )

            is DataConsentBannerCommand.OpenWebsite -> customTabLauncher.launchUrl(
                command.url
            )

            DataConsentBannerCommand.Finish -> {
                finish()
                // Called right after finish so the Material fade animations replace the default
                // exit transition.
                overridePendingTransition(
                    com.google.android.material.R.anim.m3_motion_fade_enter,
                    com.google.android.material.R.anim.m3_motion_fade_exit
                )
            }
        }
    }

    companion object {
        fun createRoute() = Route.to(DataConsentBannerActivity::class.java).create()
    }
}
