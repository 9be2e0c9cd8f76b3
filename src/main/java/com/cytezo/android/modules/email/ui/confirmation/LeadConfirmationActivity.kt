/*
 * Hosts the lead confirmation Compose screen. It builds the screen's view model from the injected
 * factory and the params read from the launch intent, and finishes itself when the screen invokes
 * its close callback. createRoute builds a launch route that stores those params under the same
 * key the view model factory reads.
 */
package com.cytezo.android.modules.email.ui.confirmation

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.routes.Route
import com.cytezo.routes.Route.Companion.to
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import javax.inject.Inject

class LeadConfirmationActivity : Hilt_LeadConfirmationActivity() {

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    internal lateinit var viewModelFactory: LeadConfirmationViewModel.Factory

    /**
     * A custom factory is needed because the view model takes the parcelable params. checkNotNull
     * throws IllegalStateException if the activity was started without them, for example by a
     * launch that did not go through createRoute.
     */
    private val viewModel: LeadConfirmationViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return viewModelFactory.create(
                    savedStateHandle = extras.createSavedStateHandle(),
                    confirmationParams = checkNotNull(
                        intent.extras?.getParcelable<LeadConfirmationParams>(PROPERTY_CONFIRMATION_PARAMS),
                    ),
                ) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                // The trailing lambda is the screen's close callback, and it finishes this
                // activity.
                LeadConfirmationScreen(viewModel) { finish() }
            }
        }
    }

    companion object {
        const val PROPERTY_CONFIRMATION_PARAMS = "PROPERTY_CONFIRMATION_PARAMS"

        fun createRoute(
            params: LeadConfirmationParams,
            finishCurrentActivity: Boolean = false,
        ): Route {
            val route =
                Route.to(LeadConfirmationActivity::class.java)
                    .param(PROPERTY_CONFIRMATION_PARAMS, params)
            // When finishCurrentActivity is true, FLAG_ACTIVITY_CLEAR_TOP is added, so any
            // activities above an existing instance of this activity in the task are cleared.
            if (finishCurrentActivity) {
                route.flags(FLAG_ACTIVITY_CLEAR_TOP)
            }
            return route.create()
        }
    }
}
