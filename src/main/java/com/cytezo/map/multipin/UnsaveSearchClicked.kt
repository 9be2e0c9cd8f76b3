/*
 * Handles an unsave-search tap: unless the user earlier chose to skip confirmation, it opens a
 * delete confirmation dialog with OK, Cancel and a checkbox; otherwise it deletes at once.
 */
package com.cytezo.map.multipin

import com.cytezo.map.R
import com.cytezo.map.multipin.domain.MultiPinSearchResultsMapUseCase
import com.cytezo.ui.AlertDialogConfig
import com.cytezo.ui.R as Ru

import kotlinx.coroutines.flow.update

/**
 * Called when unsave search is clicked.
 */
internal suspend fun MultiPinMapViewModel.unsaveSearchClicked(searchUseCase: MultiPinSearchResultsMapUseCase) {
    if (!searchUseCase.getShouldSkipDeleteConfirmation()) {
        val updatedState = _state
        // Setting activeDialog only shows the dialog; deletion waits for confirmation, where a
        // checked box stores the skip preference.
        updatedState.update { current ->
            current.copy(
                activeDialog = MultiPinDialog.ConfirmDelete(
                    AlertDialogConfig(
                        title = stringResolver.resolve(R.string.map_confirm_delete_title),
                        message = stringResolver.resolve(R.string.map_confirm_delete_message_no_alerts),
                        primaryButtonText = stringResolver.resolve(Ru.string.ok),
                        secondaryButtonText = stringResolver.resolve(Ru.string.cancel),
                        checkboxText = stringResolver.resolve(R.string.map_confirm_delete_checkbox)
                    )
                )
            )
        }
    } else {
        // fromModal is false because no dialog was shown.
        performDeleteSavedSearch(fromModal = false)
    }
}
