/*
 * Serves one already loaded property to the map screen through the MapUseCase contract. The state
 * flow emits a single MapState.Property, which the mapper builds at construction. Sorting and
 * paging do nothing, and the menu only offers street view and the map toggle.
 */
package com.cytezo.android.modules.property.domain.usecase

import com.cytezo.android.modules.map.domain.MapMenuOption
import com.cytezo.android.modules.map.domain.MapSort
import com.cytezo.android.modules.map.domain.MapState
import com.cytezo.android.modules.map.domain.MapUseCase
import com.cytezo.android.modules.property.domain.Property
import com.cytezo.android.modules.property.domain.PropertyDetailsMapMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PropertyDetailsMapUseCase(
    mapper: PropertyDetailsMapMapper,
    private val property: Property,
) : MapUseCase {
    /**
     * Stays null because nothing in this class assigns it, and the private setter keeps callers
     * from setting it.
     */
    override var currentSort: MapSort? = null
        private set
    /**
     * The property is mapped once here, and flowOf emits that one value to every collector and
     * then completes.
     */
    override val state: Flow<MapState> = flowOf(MapState.Property(mapper.toMapProperty(property)))
    override val sortOptions: List<MapSort> = emptyList()
    override val menuOptions: List<MapMenuOption> = listOf(MapMenuOption.StreetView, MapMenuOption.MapToggle)

    override suspend fun getMoreProperties() {}

    override suspend fun sortProperties(sort: MapSort) {}

    /**
     * Because this is a fun interface, a lambda that takes a Property can serve as the factory.
     */
    fun interface Factory {
        fun create(property: Property): PropertyDetailsMapUseCase
    }
}
