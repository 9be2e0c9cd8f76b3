/*
 * Copies each search-here state from a flow into browsing mode, through updateBrowsing, replacing
 * only its searchHere field.
 */
package com.cytezo.map.multipin.presentation

import com.cytezo.map.multipin.presentation.map.SearchHereState
import kotlinx.coroutines.flow.FlowCollector

internal class SearchHereStateCollector(
    private val viewModel: MultiPinMapViewModel,
) : FlowCollector<SearchHereState> {
    override suspend fun emit(state: SearchHereState) {
        viewModel.updateBrowsing { it.copy(searchHere = state) }
    }
}
