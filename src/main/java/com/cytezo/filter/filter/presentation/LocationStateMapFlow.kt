/*
 * Maps a flow of location states to a flow of current locations. Nothing runs until the flow is
 * collected, and each collect call subscribes to the upstream once.
 */
package com.cytezo.filter.filter.presentation

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.filter.location.domain.LocationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocationStateMapFlow(
    private val upstream: Flow<LocationState>,
) : Flow<SearchableLocation?> {
    override suspend fun collect(collector: FlowCollector<SearchableLocation?>) {
        upstream.collect(LocationStateMapCollector(collector))
    }
}
