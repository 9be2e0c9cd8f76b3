/*
 * Holds the screen's state: the tabs, the selected index, any pending delete confirmation and the
 * snackbar. It also defines the one-off commands that tell the activity to navigate or finish.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import com.cytezo.android.modules.savedsearch.presentation.ui.compose.SavedSearchesTab
import com.cytezo.routes.Route
import com.cytezo.ui.snackbar.SnackbarUi

/**
 * id names the search deleted on confirm. dontShowAgain starts false for each new dialog.
 */
data class DeleteConfirmationUi(
    val id: Long,
    val title: String,
    val message: String,
    val checkboxText: String,
    val dontShowAgain: Boolean = false,
)

data class SavedSearchesUiState(
    val tabs: List<SavedSearchesTab>,
    val selectedTab: Int = 0,
    val deleteConfirmation: DeleteConfirmationUi? = null,
    val snackbar: SnackbarUi = SnackbarUi.Inactive,
)

sealed interface SavedSearchesViewCommand {
    data class NavigateTo(val route: Route) : SavedSearchesViewCommand
    data object Finish : SavedSearchesViewCommand
}
