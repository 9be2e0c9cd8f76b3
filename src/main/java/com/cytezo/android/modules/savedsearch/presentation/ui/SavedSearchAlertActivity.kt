/*
 * Builds its view model through an injected factory from the type in the launching intent. It
 * draws the alert page from the view model's state and turns the view model's commands into
 * navigation: finishing, opening notification settings, starting sign-in, or returning a result.
 * onResume is forwarded so push notifications are checked again after the user comes back from the
 * system settings.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.R
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertType
import com.cytezo.android.modules.savedsearch.presentation.ui.compose.SavedSearchAlertPage
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Saves a search with its alerts, or changes the alerts of a saved search, as the
 * SAVED_SEARCH_ALERT_TYPE extra says. Once kept, the saved search's params go back to the caller
 * under SAVED_SEARCH_PARAMS_EXTRA (SaveSearchAlertContract reads them).
 */
@AndroidEntryPoint
class SavedSearchAlertActivity : Hilt_SavedSearchAlertActivity() {

    /**
     * A Provider, so the view model factory is fetched only when the view model is first built,
     * not at injection.
     */
    @Inject
    lateinit var viewModelProvider: Provider<SavedSearchAlertViewModel.Factory>

    /**
     * Used twice: to register for the sign-in result during composition, and to start sign-in when
     * the SignIn command arrives.
     */
    @Inject
    lateinit var signInLauncher: SignInLauncher

    /**
     * viewModels keeps one instance across configuration changes, so the factory below runs only
     * when no instance exists yet.
     */
    private val viewModel: SavedSearchAlertViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked because the factory builds a SavedSearchAlertViewModel
             * whatever class is asked for. requireNotNull throws if the intent carries no
             * SAVED_SEARCH_ALERT_TYPE extra.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                viewModelProvider.get().create(
                    requireNotNull(intent.getParcelableExtra<SavedSearchAlertType>(SAVED_SEARCH_ALERT_TYPE)),
                ) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()

        setContent {
            RmTheme {
                // Collection pauses while the activity is below STARTED; each new state then
                // recomposes the page.
                val state by viewModel.state.collectAsStateWithLifecycle()
                // Registered during composition, as the launcher asks; a completed sign-in saves again.
                signInLauncher.launcher(onComplete = viewModel::onSave)
                // The top bar's back and the page's own back both go through the view model's
                // onBack, which emits NavigateBack, rather than finishing here.
                Scaffold(
                    topBar = {
                        RMTopAppBarLight(
                            title = stringResource(R.string.saved_searches_alerts),
                            navigation = TopAppBarNavigation.Back(viewModel::onBack),
                        )
                    },
                ) { padding ->
                    SavedSearchAlertPage(
                        paddingValues = padding,
                        savedSearchAlertUiModel = state.alert,
                        savedSearchMessage = state.message,
                        notificationsWarningUiModel = state.notificationsWarning,
                        onEmailsCheckedChanged = viewModel::onEmailsCheckedChanged,
                        onPushCheckedChanged = viewModel::onPushCheckedChanged,
                        navigateToBack = viewModel::onBack,
                        navigateToSettings = viewModel::onOpenSettings,
                        isSaving = state.isSaving,
                        error = state.error,
                    )
                }
            }
        }

        // lifecycleScope is cancelled when the activity is destroyed, so the collection ends with
        // it.
        lifecycleScope.launch {
            // Collected while the screen exists: a save done behind the sign-in screens still ends it.
            viewModel.commands
                .collect { command ->
                    when (command) {
                        // Finishes without calling setResult, so the caller gets the default
                        // cancelled result.
                        SavedSearchAlertViewCommand.NavigateBack -> finish()
                        // Opens the system notification page for this app's package. On return,
                        // onResume lets the view model see whether push was allowed.
                        SavedSearchAlertViewCommand.OpenNotificationSettings -> startActivity(
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName),
                        )
                        // When sign-in completes, the onComplete registered during composition
                        // calls onSave again.
                        SavedSearchAlertViewCommand.SignIn -> signInLauncher.launch()
                        is SavedSearchAlertViewCommand.Saved -> {
                            // The result is set before finish so the caller receives the saved
                            // params.
                            setResult(RESULT_OK, Intent().putExtra(SAVED_SEARCH_PARAMS_EXTRA, command.params))
                            finish()
                        }
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on first start; the view model changes state only when push has gone from
        // disabled to allowed.
        viewModel.onResume()
    }

    companion object {
        /**
         * The caller must put a SavedSearchAlertType under this key, or building the view model
         * fails.
         */
        const val SAVED_SEARCH_ALERT_TYPE = "SAVED_SEARCH_ALERT_TYPE"
        const val SAVED_SEARCH_PARAMS_EXTRA = "SAVED_SEARCH_PARAMS_EXTRA"
    }
}
