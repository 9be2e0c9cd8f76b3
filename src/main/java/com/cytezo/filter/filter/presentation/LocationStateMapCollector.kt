/*
 * Turns each incoming location state into its current location and passes that downstream
 * unchanged, null included.
 */
package com.cytezo.filter.filter.presentation

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.filter.location.domain.LocationState
import kotlinx.coroutines.flow.FlowCollector

internal class LocationStateMapCollector(
    private val downstream: FlowCollector<SearchableLocation?>,
) : FlowCollector<LocationState> {
    override suspend fun emit(value: LocationState) {
        downstream.emit(value.currentLocation)
    }
}
