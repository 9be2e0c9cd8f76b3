/*
 * Declares the analytics events a multi-pin map screen reports: screen view, loading, pin and
 * carousel use, navigation and map-control taps.
 */
package com.cytezo.map.multipin.domain.tracking

import com.cytezo.domain.track.MapAnalyticsInfo
import com.cytezo.map.common.domain.MapViewType

interface MultiPinMapTracker {
    fun registerView()
    fun successLoading(total: Int)
    fun loadMoreClicked()
    fun mapPinSelected(position: Int, propertyInfo: MapAnalyticsInfo? = null)
    fun carouselSlid(position: Int)
    fun navigatedToPropertyDetails(position: Int, propertyInfo: MapAnalyticsInfo? = null)
    /**
     * These default to empty bodies, so implementations may leave the two events unreported.
     */
    fun navigatedBack() {}
    fun myLocationClicked()
    fun changeFilters()
    fun viewToggled(viewType: MapViewType)
    fun drawSearchClicked() {}
}
