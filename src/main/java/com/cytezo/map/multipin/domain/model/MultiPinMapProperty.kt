/*
 * Immutable record of one property shown on the multi-pin map, holding display text, flags,
 * bedroom count and a location.
 */
package com.cytezo.map.multipin.domain.model

import com.cytezo.domain.track.MapAnalyticsInfo

data class MultiPinMapProperty(
    val id: Long,
    val url: String?,
    val propertyImageUrl: String,
    val price: String,
    val priceQualifier: String?,
    val secondaryPrice: String?,
    val address: String,
    val propertyType: String,
    val isPremium: Boolean,
    val isNoLongerOnTheMarket: Boolean,
    val statusInformation: String?,
    val location: Location,
    val bedrooms: Int,
    val analyticsInfo: MapAnalyticsInfo? = null,
) {
    /**
     * Sealed, so a when over Location needs no else branch. Only Available carries coordinates.
     */
    sealed interface Location {
        data class Available(val lat: Double, val long: Double) : Location
        data object Unavailable : Location
    }
}
