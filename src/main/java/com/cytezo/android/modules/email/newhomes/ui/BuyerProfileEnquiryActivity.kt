/*
 * Hosts the buyer profile enquiry flow: it turns on edge-to-edge display, locks orientation on
 * phones, shows the Compose navigation bound to the view model, and carries out the view model's
 * one-off commands. Commands are collected only while the activity is at least STARTED and go to
 * invoke, which opens a custom tab, starts a route, or closes the screen or task.
 */
package com.cytezo.android.modules.email.newhomes.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.android.modules.email.newhomes.presentation.BuyerProfileEnquiryViewModel
import com.cytezo.android.modules.email.newhomes.presentation.NewHomesEnquiryCommand
import com.cytezo.android.modules.email.newhomes.ui.compose.BuyerProfileNavigation
import com.cytezo.routes.startActivity
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BuyerProfileEnquiryActivity : Hilt_BuyerProfileEnquiryActivity() {

    @Inject lateinit var orientationLocker: ActivityOrientationLocker

    private val viewModel: BuyerProfileEnquiryViewModel by viewModels()

    private val customTabLauncher = CustomTabLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        // Must come after super.onCreate, where Hilt fills the injected field; calling it earlier
        // would throw UninitializedPropertyAccessException.
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                BuyerProfileNavigation(model = viewModel)
            }
        }
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and starts again on each return to
            // STARTED, so commands never act on a backgrounded screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::invoke)
            }
        }
    }

    private fun invoke(command: NewHomesEnquiryCommand) {
        when (command) {
            is NewHomesEnquiryCommand.OpenWebsite -> {
                customTabLauncher.launchUrl(command.url)
            }

            is NewHomesEnquiryCommand.NavigateExternal -> {
                startActivity(command.route)
            }

            NewHomesEnquiryCommand.Close -> {
                finish()
            }

            NewHomesEnquiryCommand.FinishTask -> {
                // Unlike finish, this also closes the activities below this one in the task that
                // share its affinity.
                finishAffinity()
            }

            // The navigation composable handles moves between the steps; this flow never logs out.
            is NewHomesEnquiryCommand.NavigateBack,
            is NewHomesEnquiryCommand.NavigateInternal,
            NewHomesEnquiryCommand.NotifyUserOfLogoutAndExit -> Unit
        }
    }
}
