/*
 * Hosts the search goal page in Compose. The page's mode comes from the intent: the page acts as
 * an onboarding step only when the intent marks communication preferences as not yet given and
 * carries a PathToConsent. In every other case it runs as the account page version. The view model
 * is built from that mode. The activity renders the view model's state and, while it is started,
 * turns the commands into a finish, a move to the communication preferences step, or a snackbar.
 */
package com.cytezo.android.modules.searchgoal.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity
import com.cytezo.android.modules.searchgoal.presentation.SearchGoalType
import com.cytezo.android.modules.searchgoal.presentation.SearchGoalViewCommand
import com.cytezo.android.modules.searchgoal.presentation.SearchGoalViewModel
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Intent extra keys shared by createRoute and the getters below.
 */
private const val COMM_PREFERENCES_POPULATED = "CommPreferencesPopulated"
private const val PATH_TO_CONSENT = "PathToConsent"

/**
 * Saves the user's search goal. Opened from the account page, it closes after saving; opened as the
 * first onboarding step (communication preferences not yet given), it goes on to the
 * communication preferences step.
 */
@AndroidEntryPoint
class SearchGoalActivity : Hilt_SearchGoalActivity() {

    companion object {
        /**
         * The defaults (preferences populated, no path) open the page in Account mode.
         */
        fun createRoute(
            commPreferencesPopulated: Boolean = true,
            pathToConsent: PathToConsent? = null,
        ) = Route
            .to<SearchGoalActivity>()
            .param(COMM_PREFERENCES_POPULATED, commPreferencesPopulated)
            .param(PATH_TO_CONSENT, pathToConsent)
            .create()
    }

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    lateinit var viewModelFactory: SearchGoalViewModel.Factory

    /**
     * With no extras or no key present this reads true, which keeps the page in Account mode.
     */
    private val commPreferencesPopulated: Boolean
        get() = intent.extras?.getBoolean(COMM_PREFERENCES_POPULATED, true) ?: true

    /**
     * A missing extra, or one of another type, gives null, which also falls back to Account mode.
     */
    private val pathToConsent: PathToConsent?
        get() = intent.getSerializableExtra(PATH_TO_CONSENT) as? PathToConsent

    /** The next step exists only when consent must still be asked and we know for what path. */
    private val type: SearchGoalType
        get() = pathToConsent.takeUnless { commPreferencesPopulated }
            ?.let { SearchGoalType.Onboarding(it) } ?: SearchGoalType.Account

    /**
     * One host shared by the composable screen and the command collector, so messages reach the
     * displayed snackbar.
     */
    private val snackbarHostState = SnackbarHostState()

    /**
     * The view model is built once per ViewModel store. type is read from the intent only at that
     * moment, and the same instance then outlives configuration changes.
     */
    private val viewModel: SearchGoalViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The cast holds because viewModels only ever asks this factory for
             * SearchGoalViewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                viewModelFactory.create(type) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        // Runs before setContent, so the first frame already has the locked orientation.
        orientationLocker.lockOrientationForPhones(this)

        setContent {
            RmTheme {
                val state by viewModel.state.collectAsStateWithLifecycle()
                SearchGoalScreen(
                    state = state,
                    snackbarHostState = snackbarHostState,
                    onClosePressed = ::finish,
                )
            }
        }

        // flowWithLifecycle collects only while the activity is STARTED and restarts collection on
        // each return there, so navigation and snackbars do not run in the background.
        lifecycleScope.launch {
            viewModel.commands
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { command ->
                    when (command) {
                        SearchGoalViewCommand.Close -> finish()
                        is SearchGoalViewCommand.OpenCommunicationPreferences -> {
                            startActivity(
                                MarketingCommunicationsActivity.createRoute(
                                    pathToConsent = command.type.pathToConsent,
                                    showStep = true,
                                ),
                            )
                            // The activity finishes after starting the next step, so going back
                            // from communication preferences does not return to the goal page.
                            finish()
                        }
                        is SearchGoalViewCommand.ShowMessage -> snackbarHostState.showSnackbar(command.message)
                    }
                }
        }
    }
}
