/*
 * Turns each SavedProperties emission into UI state for the model. It refreshes the title when the
 * use case is a property list, then recomputes the top-bar actions from the mapped state and the
 * collaboration permissions. Only after that does it publish the mapped state, so title and
 * actions are already updated when the new state is emitted.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

import com.cytezo.domain.savedproperty.PropertyListUseCase
import com.cytezo.domain.savedproperty.SavedProperties
import kotlinx.coroutines.flow.FlowCollector

internal class PropertyListUiModelStateCollector(
    private val model: PropertyListUiModel,
) : FlowCollector<SavedProperties> {

    override suspend fun emit(value: SavedProperties) {
        val state = value
        // For other use case types the title stays unchanged, and this check guards the cast on
        // the next line.
        if (model.isPropertyList(model.useCase)) {
            model.onTitleChanged((model.useCase as PropertyListUseCase).listTitle)
        }
        // The state is mapped once, and that result feeds both the top-bar actions and the
        // published state.
        val mappedState = model.mapState(state)
        model.onTopBarActionsChanged(
            model.mapTopBarActions(mappedState, state.collaborationState.permissions),
        )
        model._state.emit(mappedState)
    }
}
