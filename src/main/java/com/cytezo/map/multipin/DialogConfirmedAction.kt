package com.cytezo.map.multipin

import com.cytezo.map.multipin.domain.MultiPinSearchResultsMapUseCase

// MARK: - Dialog Actions

/**
 * Called when user confirms action in the delete saved search dialog.
 */
internal suspend fun MultiPinMapViewModel.dialogConfirmedAction(
    dontShowAgain: Boolean,
    searchUseCase: MultiPinSearchResultsMapUseCase
) {
    // The preference is saved before deleting, so it stays set even if the delete then fails.
    if (dontShowAgain) {
        searchUseCase.setShouldSkipDeleteConfirmation(true)
    }
    performDeleteSavedSearch(fromModal = true)
}
