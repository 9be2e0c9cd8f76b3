/*
 * Hosts the phone enquiry leads screen: it sets up edge-to-edge display and orientation locking,
 * renders EnquiriesPhoneLeadsScreen inside RmTheme with the view model, and turns the view model's
 * command stream into navigation or closing the activity. The view model is initialised only on a
 * fresh creation, and its commands are collected only while the activity is started.
 */
package com.cytezo.enquiries.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsCommand
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsViewModel
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
public class EnquiriesPhoneLeadsActivity : Hilt_EnquiriesPhoneLeadsActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()

        orientationLocker.lockOrientationForPhones(this)

        setContent {
            RmTheme {
                EnquiriesPhoneLeadsScreen(model = viewModel)
            }
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns,
            // so no command is handled while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::invoke)
            }
        }

        // A null bundle marks a fresh start; after recreation the view model kept by viewModels()
        // has already been initialised.
        if (savedInstanceState == null) viewModel.initialise()
    }

    private operator fun invoke(command: EnquiriesPhoneLeadsCommand) {
        when (command) {
            is EnquiriesPhoneLeadsCommand.NavigateTo -> startActivity(command.route)
            EnquiriesPhoneLeadsCommand.Finish -> finish()
        }
    }

    @Inject
    internal lateinit var orientationLocker: ActivityOrientationLocker

    private val viewModel: EnquiriesPhoneLeadsViewModel by viewModels()

    public companion object {
        public fun createRoute(): Route {
            return Route.to(EnquiriesPhoneLeadsActivity::class.java).create()
        }
    }
}
