/*
 * Hands each domain map state collected from a flow straight to the view model's onDomainState,
 * without changing it.
 */
package com.cytezo.map.multipin.presentation

import com.cytezo.map.multipin.domain.model.MultiPinMapState
import kotlinx.coroutines.flow.FlowCollector

internal class DomainStateCollector(
    private val viewModel: MultiPinMapViewModel,
) : FlowCollector<MultiPinMapState> {
    override suspend fun emit(state: MultiPinMapState) {
        viewModel.onDomainState(state)
    }
}
