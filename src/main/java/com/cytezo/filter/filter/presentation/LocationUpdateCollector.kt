/*
 * Applies each emitted location to the view model's state, storing its name and whether it is a
 * drawn area.
 */
package com.cytezo.filter.filter.presentation

import com.cytezo.domain.locationsearch.SearchableLocation
import kotlinx.coroutines.flow.FlowCollector

private class LocationUpdateCollector(
    private val viewModel: FilterViewModel,
) : FlowCollector<SearchableLocation?> {
    override suspend fun emit(location: SearchableLocation?) {
        // A null location becomes an empty name, and isDrawnArea still receives the null.
        viewModel._state.value = viewModel._state.value
            .updateLocation(location?.name ?: "", viewModel.isDrawnArea(location))
    }
}
