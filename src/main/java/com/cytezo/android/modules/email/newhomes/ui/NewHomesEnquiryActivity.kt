/*
 * Hosts the new-homes enquiry flow: it draws the Compose navigation inside the app theme and turns
 * one-off commands from the view model into activity-level actions. Moves between steps stay with
 * the composable, while opening web pages, leaving for other routes, closing and the logout exit
 * are handled here.
 */
package com.cytezo.android.modules.email.newhomes.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.android.R
import com.cytezo.android.modules.email.newhomes.presentation.NewHomesEnquiryCommand
import com.cytezo.android.modules.email.newhomes.presentation.NewHomesEnquiryViewModel
import com.cytezo.android.modules.email.newhomes.ui.compose.EnhancedNewHomesNavigation
import com.cytezo.android.utils.helper.view.createDialog
import com.cytezo.routes.startActivity
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class NewHomesEnquiryActivity : Hilt_NewHomesEnquiryActivity() {
    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    private val viewModel: NewHomesEnquiryViewModel by viewModels()
    private val customTabLauncher = CustomTabLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        // Comes after super.onCreate, where Hilt fills in the injected locker; reading the
        // lateinit field earlier would throw.
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                EnhancedNewHomesNavigation(viewModel)
            }
        }

        lifecycleScope.launch {
            // Collection is cancelled whenever the activity drops below STARTED and restarts on
            // return, so no dialog or activity start is attempted while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::invoke)
            }
        }
    }

    private fun invoke(command: NewHomesEnquiryCommand) {
        when (command) {
            is NewHomesEnquiryCommand.OpenWebsite -> customTabLauncher.launchUrl(command.url)
            is NewHomesEnquiryCommand.NavigateExternal -> startActivity(command.route)
            // Close ends only this activity, while FinishTask ends this one and every activity
            // beneath it with the same affinity.
            NewHomesEnquiryCommand.Close -> finish()
            NewHomesEnquiryCommand.FinishTask -> finishAffinity()
            // The navigation composable handles moves between the steps.
            is NewHomesEnquiryCommand.NavigateBack, is NewHomesEnquiryCommand.NavigateInternal -> Unit
            // The dialog cannot be dismissed by back or an outside tap, so its positive button is
            // the only way out, and it closes the whole affinity.
            NewHomesEnquiryCommand.NotifyUserOfLogoutAndExit -> {
                val title = getString(R.string.lead_unauthorized_alert_title)
                val description = getString(R.string.lead_unauthorized_alert_description)
                createDialog(
                    title,
                    description,
                    positiveAction = { finishAffinity() },
                ).apply { setCancelable(false) }.show()
            }
        }
    }
}
