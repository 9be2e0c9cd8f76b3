/*
 * Describes a multi-pin map's data source: a flow of map state, a title, optional features whose
 * defaults switch them off, and a Factory that builds one for each multi-pin map type.
 */
package com.cytezo.map.multipin.domain

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.map.MapType
import kotlinx.coroutines.flow.Flow

interface MultiPinMapUseCase {

    val state: Flow<MultiPinMapState>
    val title: String
    val navigationOptions: MultiPinNavigationOptions
        get() = MultiPinNavigationOptions.None

    val searchHereEnabled: Boolean
        get() = false

    val filterCriteria: FilterCriteria?
        get() = null

    val loadMoreType: LoadMore
        get() = LoadMore.Disabled

    data class FilterCriteria(
        val transactionType: TransactionType,
        val appliedFilterCount: Int
    )

    enum class LoadMore { Disabled, Header }

    suspend fun getMoreProperties()

    interface Factory {
        fun create(
            mapType: MapType.MultiPin,
            tracker: MultiPinMapTracker
        ): MultiPinMapUseCase
    }

    /**
     * Does nothing by default, which pairs with searchHereEnabled defaulting to false.
     */
    suspend fun searchProperties(boundary: MapBoundary) = Unit
}
