/*
 * Shows the communication-preferences Compose screen and carries out the navigation commands its
 * view model emits. The view model is built from a consent path and a permission list that
 * createRoute puts into the launching intent under the two keys at the end of the file. onCreate
 * sets up the screen, then collects the view model's commands while the activity is at least
 * started, and invoke turns each one into a custom tab, a finish or a task finish.
 */
package com.cytezo.account.commpreferences.view

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.account.commpreferences.presentation.CustomisePreferencesViewCommand
import com.cytezo.account.commpreferences.presentation.CustomisePreferencesViewModel
import com.cytezo.account.commpreferences.view.compose.CustomisePreferencesScreen
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.domain.commspreferences.Permission
import com.cytezo.routes.Route
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CustomisePreferencesActivity : Hilt_CustomisePreferencesActivity() {

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    internal lateinit var viewModelFactory: CustomisePreferencesViewModel.Factory

    // Built from the consent path and permissions passed in the launching intent.
    private val viewModel: CustomisePreferencesViewModel by viewModels {
        // Returns the injected factory's result for any requested class; the unchecked cast holds
        // because this delegate only ever asks for CustomisePreferencesViewModel.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // Throws if the extra is missing or is not a PathToConsent, so the activity must
                // be started through createRoute.
                val pathToConsent = intent
                    .getSerializableExtra(PATH_TO_CONSENT) as PathToConsent
                // A missing array fails requireNotNull; any element that is not a Permission fails
                // the cast.
                val permissions = requireNotNull(intent.getParcelableArrayExtra(PERMISSIONS))
                    .map { it as Permission }

                return viewModelFactory.create(pathToConsent, permissions) as T
            }
        }
    }

    private val customTabLauncher = CustomTabLauncher(context = this@CustomisePreferencesActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(activity = this@CustomisePreferencesActivity)

        setContent {
            RmTheme {
                CustomisePreferencesScreen(model = viewModel)
            }
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts from a fresh
            // collect when it is started again.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.commands.collect { command -> invoke(command) }
            }
        }
    }

    private operator fun invoke(command: CustomisePreferencesViewCommand) {
        when (command) {
            is CustomisePreferencesViewCommand.OpenUrlInCustomTab -> customTabLauncher.launchUrl(command.url)
            CustomisePreferencesViewCommand.Finish -> finish()
            is CustomisePreferencesViewCommand.FinishTask -> {
                // The toast appears only when a message resource id is supplied.
                command.message?.let { messageId ->
                    Toast.makeText(this@CustomisePreferencesActivity, getString(messageId), Toast.LENGTH_SHORT).show()
                }
                // Closes this activity and every activity below it in the task with the same
                // affinity.
                finishAffinity()
            }
        }
    }

    companion object {
        /**
         * Writes the two extras under the same keys the view model factory reads back.
         */
        fun createRoute(pathToConsent: PathToConsent, permissions: List<Permission>): Route {
            return Route
                .to(CustomisePreferencesActivity::class.java)
                .param(PATH_TO_CONSENT, pathToConsent)
                .paramParcelableList(PERMISSIONS, permissions)
                .create()
        }
    }
}

private const val PATH_TO_CONSENT = "PathToConsent"

private const val PERMISSIONS = "Permissions"
