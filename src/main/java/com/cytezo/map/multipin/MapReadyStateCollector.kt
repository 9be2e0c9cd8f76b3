/*
 * Merges each emitted domain map state into the view model's current UI state and publishes the
 * result.
 */
package com.cytezo.map.multipin

import com.cytezo.map.multipin.domain.MultiPinMapState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Collects [MultiPinMapState] for use by [MultiPinMapViewModel.onMapReady]. */
internal class MapReadyStateCollector(private val viewModel: MultiPinMapViewModel) : FlowCollector<MultiPinMapState> {
    override suspend fun emit(value: MultiPinMapState) {
        val state = viewModel._state
        // update reruns the merge if state changes concurrently.
        state.update { currentState ->
            viewModel.toUiState(value, currentState)
        }
    }
}
