/*
 * Hosts the saved-searches screen. It builds SavedSearchesViewModel from the injected provider and
 * draws the view model's state: a tab row over the selected tab's page, a snackbar, and an
 * optional delete-confirmation dialog. Each gesture is passed straight back to the view model.
 * One-off commands to navigate or finish arrive on a separate flow and are acted on only while the
 * activity is at least started. Every resume asks the view model to refresh from the stored copy.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.R
import com.cytezo.routes.startActivity
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The user's saved searches, in a for-sale and a to-rent tab.
 */
@AndroidEntryPoint
class SavedSearchesActivity : Hilt_SavedSearchesActivity() {

    /**
     * The factory below reads this field only when the view model is first requested. That first
     * request happens after super.onCreate, inside the composition or the command collection, so
     * the field must be set by then.
     */
    @Inject
    lateinit var viewModelProvider: Provider<SavedSearchesViewModel>

    /**
     * viewModels keeps the instance in the activity's ViewModelStore. The factory, and so
     * viewModelProvider.get(), runs only on first creation, and a recreated activity gets the same
     * view model with its state.
     */
    private val viewModel: SavedSearchesViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked because the provider returns a SavedSearchesViewModel whatever
             * modelClass is asked for. This delegate only ever asks for that class.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                viewModelProvider.get() as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so the first frame is already laid out edge to edge. The
        // Scaffold's padding below is applied to the content column.
        enableEdgeToEdgeSupport()

        setContent {
            RmTheme {
                // Collection pauses while the activity is below STARTED. Each new state value
                // recomposes everything below.
                val state by viewModel.state.collectAsStateWithLifecycle()
                // remember keeps one host across recompositions, so a snackbar being shown
                // survives later state changes.
                val snackbarHostState = remember { SnackbarHostState() }
                // When the snackbar is dismissed, the view model sets it back to
                // SnackbarUi.Inactive.
                SnackbarHandler(state.snackbar, snackbarHostState, onDismissed = viewModel::onSnackbarDismiss)
                Scaffold(
                    topBar = {
                        RMTopAppBarLight(
                            title = stringResource(R.string.account_page_saved_searches),
                            navigation = TopAppBarNavigation.Back(viewModel::onBack),
                        )
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                ) { padding ->
                    Column(modifier = Modifier.padding(padding)) {
                        // The view model starts with an empty tab list before its init puts
                        // loading tabs in. This guard keeps the index below from reading an empty
                        // list.
                        if (state.tabs.isNotEmpty()) {
                            TabRow(selectedTabIndex = state.selectedTab) {
                                state.tabs.forEachIndexed { index, tab ->
                                    Tab(
                                        selected = index == state.selectedTab,
                                        onClick = { viewModel.onTabSelected(index) },
                                        text = { Text(stringResource(tab.title)) },
                                    )
                                }
                            }
                            // Only the selected tab's page is composed. selectedTab comes only
                            // from this row's indices, so it stays inside the two-item list the
                            // mapper always returns.
                            state.tabs[state.selectedTab].Screen()
                        }
                    }
                    // The dialog exists only while deleteConfirmation is non-null. Tapping outside
                    // and Cancel both clear it, and Delete clears it and starts the delete.
                    state.deleteConfirmation?.let { confirmation ->
                        AlertDialog(
                            onDismissRequest = viewModel::onDeleteDismissed,
                            title = { Text(confirmation.title) },
                            text = {
                                Column {
                                    Text(confirmation.message)
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        // The box shows the state's flag, and each change goes
                                        // through the view model. The value is read only when
                                        // Delete is pressed.
                                        Checkbox(
                                            checked = confirmation.dontShowAgain,
                                            onCheckedChange = viewModel::onDontShowAgainChecked,
                                        )
                                        Text(confirmation.checkboxText)
                                    }
                                }
                            },
                            confirmButton = {
                                TextButton(onClick = viewModel::onDeleteConfirmed) {
                                    Text(stringResource(R.string.saved_search_delete))
                                }
                            },
                            dismissButton = {
                                TextButton(onClick = viewModel::onDeleteDismissed) { Text(stringResource(R.string.cancel)) }
                            },
                        )
                    }
                }
            }
        }

        // flowWithLifecycle cancels this collection when the activity drops below STARTED and
        // starts it again on the next start, so navigation never starts from a stopped activity.
        lifecycleScope.launch {
            viewModel.commands
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { command ->
                    when (command) {
                        is SavedSearchesViewCommand.NavigateTo -> startActivity(command.route)
                        // The view model emits Finish from the back arrow and when the user is not
                        // signed in.
                        SavedSearchesViewCommand.Finish -> finish()
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs after the first onCreate, so on first display a stored-copy refresh runs
        // alongside the view model's initial load.
        viewModel.onResume()
    }
}
