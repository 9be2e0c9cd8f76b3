/*
 * Declares suspending analytics events for the multi-pin map, covering screen views, load success
 * with a result total, property navigation, pin selection, carousel slides, view toggles, filter
 * changes and button clicks.
 */
package com.cytezo.map.multipin.domain

import com.cytezo.domain.track.MapAnalyticsInfo
import com.cytezo.map.multipin.MultiPinViewType

@SuppressWarnings("TooManyFunctions")
interface MultiPinMapTracker {

    suspend fun registerView()

    suspend fun successLoading(total: Int)

    suspend fun navigatedToPropertyDetails(position: Int, propertyInfo: MapAnalyticsInfo? = null)

    suspend fun loadMoreClicked()

    suspend fun mapPinSelected(position: Int, propertyInfo: MapAnalyticsInfo? = null)

    suspend fun carouselSlid(position: Int)

    suspend fun viewToggled(viewType: MultiPinViewType)

    suspend fun changeFilters()

    suspend fun myLocationClicked()
}
