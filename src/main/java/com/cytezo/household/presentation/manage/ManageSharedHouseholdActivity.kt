/*
 * Hosts the manage-household screen: it locks orientation on phones, renders the Compose route
 * with the injected sign-in launcher and the view model, and separately collects the view model's
 * commands to finish the screen or launch sign-in. The household id reaches the screen through the
 * extra that createRoute writes.
 */
package com.cytezo.household.presentation.manage

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.cytezo.routes.Route
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Key under which createRoute passes the household id.
 */
internal const val EXTRA_HOUSEHOLD_ID = "householdId"

@AndroidEntryPoint
class ManageSharedHouseholdActivity : Hilt_ManageSharedHouseholdActivity() {

    @Inject
    internal lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    internal lateinit var signInLauncher: SignInLauncher

    private val viewModel: ManageSharedHouseholdViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                ManageSharedHouseholdRoute(
                    launcher = signInLauncher,
                    viewModel = viewModel,
                )
            }
        }
        // Commands are collected only while the activity is at least STARTED, so a finish or
        // sign-in launch is not acted on in the background, and collection restarts each time the
        // activity returns to STARTED.
        lifecycleScope.launch {
            viewModel.commands
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { command ->
                    when (command) {
                        is ManageSharedHouseholdCommand.NavigateBack -> finish()
                        is ManageSharedHouseholdCommand.LaunchSignIn -> signInLauncher.launch()
                    }
                }
        }
    }

    companion object {
        fun createRoute(householdId: String? = null): Route {
            val intent = Route.to(ManageSharedHouseholdActivity::class.java)
            return intent.param(EXTRA_HOUSEHOLD_ID, householdId).create()
        }
    }
}
