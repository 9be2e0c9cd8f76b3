/*
 * Routes a save-search tap by sign-in state and saveability: signed-in users with a saveable
 * search get a save alert built from the current criteria, signed-in users otherwise see an error
 * dialog, and everyone else is sent to sign-in, with each navigation tracked before its command is
 * emitted.
 */
package com.cytezo.map.multipin

import com.cytezo.map.R
import com.cytezo.map.multipin.domain.MultiPinSearchResultsMapUseCase
import com.cytezo.ui.AlertDialogConfig
import com.cytezo.ui.R as Ru

import kotlinx.coroutines.flow.update

/**
 * Called when save search is clicked.
 */
internal suspend fun MultiPinMapViewModel.saveSearchClicked(searchUseCase: MultiPinSearchResultsMapUseCase) {
    if (searchUseCase.isAuthenticated()) {
        if (searchUseCase.isSearchSaveable) {
            searchUseCase.trackSaveSearchNavigation()
            val criteria = searchUseCase.getCurrentCriteria()
            emitCommand(MultiPinMapCommand.ShowSaveSearchAlert(criteria))
        } else {
            val errorState = _state
            // A null error message from the use case is shown as an empty message.
            errorState.update { current ->
                current.copy(
                    activeDialog = MultiPinDialog.Error(
                        AlertDialogConfig(
                            title = stringResolver.resolve(R.string.map_cannot_save_search_title),
                            message = searchUseCase.getSaveSearchErrorMessage() ?: "",
                            primaryButtonText = stringResolver.resolve(Ru.string.ok)
                        )
                    )
                )
            }
        }
    } else {
        searchUseCase.trackSignInNavigation()
        emitCommand(MultiPinMapCommand.ShowSignIn)
    }
}
