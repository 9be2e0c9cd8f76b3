/*
 * Turns a data source's saved-properties flow into map state for one titled list. Each emission is
 * converted by the mapper into MapState. When an emission carries a total, that total is reported
 * to the tracker as a successful load. At construction, a separate coroutine reads the first
 * emission and reports its total as the count. Paging is disabled, and only map and satellite
 * views are offered.
 */
package com.cytezo.android.modules.saved.map

import com.cytezo.android.modules.map.domain.MapState
import com.cytezo.android.modules.map.domain.MapUseCase
import com.cytezo.map.common.domain.MapViewType
import com.cytezo.android.modules.savedproperty.domain.map.SavedPropertiesMapDomainMapper
import com.cytezo.android.modules.savedproperty.domain.track.SavedPropertiesMapUseTracker
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PropertyListMapUseCase(
    private val listTitle: String,
    private val tracker: SavedPropertiesMapUseTracker,
    private val mapper: SavedPropertiesMapDomainMapper,
    dataSource: PropertyListMapDataSource,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers), MapUseCase {

    override val title = listTitle

    override val loadMoreType: LoadMore = LoadMore.Disabled

    override val availableMapViewTypes: Set<MapViewType> =
        setOf(MapViewType.MapView, MapViewType.SatelliteView)

    override val finishOnHardError = true

    // A scope on the IO dispatcher, cancelled with this use case, for fire-and-forget tracking work
    private val scope: CoroutineScope
        get() = CoroutineScope(coroutineContext + dispatchers.io)

    /**
     * This flow is cold: nothing is mapped or tracked until something collects it, and each
     * collector subscribes to the data source anew. Tracking is launched in its own coroutine, so
     * it does not hold up the emission.
     */
    override val state: Flow<MapState> =
        dataSource.properties.onEach { properties ->
            properties.total?.let { scope.launch { tracker.successLoading(it.toInt()) } }
        }.map { properties ->
            mapper.domainToMapDomain(properties, false)
        }

    override suspend fun getMoreProperties() {
        // No action required
    }

    /**
     * Runs once at construction. If the source completes without emitting, or the first value has
     * no total, no count is reported.
     */
    init {
        scope.launch {
            dataSource.properties.firstOrNull()?.let { properties ->
                properties.total?.let { tracker.updateCount(it.toInt()) }
            }
        }
    }

    interface Factory {
        fun create(
            listTitle: String,
            tracker: SavedPropertiesMapUseTracker
        ): PropertyListMapUseCase
    }
}
