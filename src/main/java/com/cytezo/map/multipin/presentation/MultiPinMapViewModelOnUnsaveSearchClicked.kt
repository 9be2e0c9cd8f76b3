/*
 * A top-level version of the unsave flow that takes the search and the view model explicitly. It
 * deletes at once when the stored skip preference is true, and otherwise opens the delete
 * confirmation dialog.
 */
package com.cytezo.map.multipin.presentation

import com.cytezo.map.multipin.domain.usecase.MultiPinMapUseCase
import kotlinx.coroutines.flow.update

internal suspend fun onUnsaveSearchClicked(
    search: MultiPinMapUseCase.PropertySearch,
    vm: MultiPinMapViewModel,
) {
    if (search.getShouldSkipDeleteConfirmation() == true) {
        vm.performDeleteSavedSearch(false)
    } else {
        vm.model.update { it.copy(dialog = vm.dialogMapper.deleteSavedSearch()) }
    }
}
