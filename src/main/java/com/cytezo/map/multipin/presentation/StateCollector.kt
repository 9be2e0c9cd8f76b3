/*
 * Maps each collected model through the screen mapper and publishes the result as the view model's
 * state.
 */
package com.cytezo.map.multipin.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val viewModel: MultiPinMapViewModel,
) : FlowCollector<MultiPinModel> {
    override suspend fun emit(model: MultiPinModel) {
        viewModel._state.value = viewModel.screenMapper.map(model)
    }
}
