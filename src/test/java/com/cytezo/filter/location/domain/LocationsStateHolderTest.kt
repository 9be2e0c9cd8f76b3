/*
 * Checks that LocationsStateHolder keeps at most one collector on the recent-locations flow. A
 * repeated init must not add a second collector, and stop must remove it. The flow is a
 * MutableSharedFlow that never emits, so its subscriptionCount shows how many collectors are live.
 */
package com.cytezo.filter.location.domain

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.filter.location.domain.recent.LastLocationsUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test

class LocationsStateHolderTest {

    /**
     * Never emits; only its subscriber count is read.
     */
    private val locations = MutableSharedFlow<List<SearchableLocation>>()

    private val holder = LocationsStateHolder(
        object : LastLocationsUseCase {
            override fun observeMostRecent(config: CriteriaConfig) = flowOf<SearchableLocation?>(null)
            override fun observeAll(config: CriteriaConfig) = locations
        },
        object : CoroutineDispatchers() {
            // Unconfined, so collection starts inside init and the count can be read straight
            // after.
            override val ui = Dispatchers.Unconfined
            override val io = Dispatchers.Unconfined
        },
    )

    @Test
    fun reopeningTheScreenKeepsOneCollectorAndClosingItStopsIt() {
        holder.init(CriteriaConfig.ToRent)
        // A second init for the same config, as when the screen is opened again.
        holder.init(CriteriaConfig.ToRent)
        assertEquals(1, locations.subscriptionCount.value)

        holder.stop()
        assertEquals(0, locations.subscriptionCount.value)
    }
}
