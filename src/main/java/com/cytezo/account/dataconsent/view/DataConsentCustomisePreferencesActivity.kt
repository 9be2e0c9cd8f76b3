/*
 * Hosts the data consent preferences screen: it draws the Compose screen from the Hilt-provided
 * view model and turns that view model's one-off commands into Android actions. Commands flow from
 * viewModel.commands into invoke, which opens a URL, closes the screen, or closes it and reports
 * success to the caller.
 */
package com.cytezo.account.dataconsent.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.account.dataconsent.presentation.DataConsentCustomisePreferencesCommand
import com.cytezo.account.dataconsent.presentation.DataConsentCustomisePreferencesViewModel
import com.cytezo.routes.Route
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui_compose.theme.KansoTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DataConsentCustomisePreferencesActivity : Hilt_DataConsentCustomisePreferencesActivity() {
    internal val viewModel: DataConsentCustomisePreferencesViewModel by viewModels()
    private val customTabLauncher = CustomTabLauncher(this)

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must follow super.onCreate, where Hilt fills orientationLocker; touching the lateinit
        // field earlier would throw.
        orientationLocker.lockOrientationForPhones(this)

        setContent {
            KansoTheme {
                DataConsentCustomisePreferencesScreen(viewModel)
            }
        }

        lifecycleScope.launch {
            // Collects only while the activity is at least STARTED, so commands are not handled
            // while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect {
                    invoke(it)
                }
            }
        }
    }

    private operator fun invoke(command: DataConsentCustomisePreferencesCommand) {
        when (command) {
            is DataConsentCustomisePreferencesCommand.OpenWebsite -> customTabLauncher.launchUrl(command.url)
            // Finishing without setResult leaves the default cancelled result for the caller.
            DataConsentCustomisePreferencesCommand.Finish -> finish()
            DataConsentCustomisePreferencesCommand.FinishTask -> {
                // Set before finish so the launching screen receives RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        fun createRoute(): Route {
            return Route.to(DataConsentCustomisePreferencesActivity::class.java).create()
        }
    }
}
