/*
 * Takes each keyword set emitted by a flow and writes it into the view model's state, preferring
 * the sale state over the rent state.
 */
package com.cytezo.filter.filter.presentation

import kotlinx.coroutines.flow.FlowCollector

private class KeywordsCollector(
    private val viewModel: FilterViewModel,
) : FlowCollector<Set<String>> {
    override suspend fun emit(keywords: Set<String>) {
        val saleState = viewModel._state.value.saleState
        // If both the sale and rent states are null, the keywords are dropped and the state stays
        // unchanged.
        if (saleState != null) {
            viewModel._state.value = saleState.copy(keywords = keywords)
        } else {
            val rentState = viewModel._state.value.rentState
            if (rentState != null) {
                viewModel._state.value = rentState.copy(keywords = keywords)
            }
        }
    }
}
