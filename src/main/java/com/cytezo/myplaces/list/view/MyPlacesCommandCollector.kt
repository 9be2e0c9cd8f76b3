/*
 * Collects the view model's commands and turns each one into the matching navigation callback.
 * Back navigation always passes a null result.
 */
package com.cytezo.myplaces.list.view

import com.cytezo.myplaces.common.ui.MyPlacesNavigationResult
import com.cytezo.myplaces.list.presentation.MyPlacesCommand
import com.cytezo.myplaces.list.presentation.MyPlacesViewModel

internal suspend fun collectMyPlacesCommands(
    viewModel: MyPlacesViewModel,
    onAddPlace: () -> Unit,
    onEditPlace: (id: String, positionInList: Int) -> Unit,
    onBack: (result: MyPlacesNavigationResult?) -> Unit
) {
    // collect suspends until the flow completes or the calling coroutine is cancelled, so callers
    // should launch this in a scope tied to the screen.
    viewModel.commands.collect { command ->
        when (command) {
            MyPlacesCommand.NavigateToAddAPlace -> onAddPlace()
            is MyPlacesCommand.NavigateToEditAPlace ->
                onEditPlace(command.myPlaceId, command.positionInList)

            MyPlacesCommand.NavigateBack -> onBack(null)
        }
    }
}
