/*
 * One row of places for a property, with optional travel times.
 */
package com.cytezo.myplaces.property.presentation

data class MyPlacesByPropertyUiItem(
    val name: String,
    val transportTravelTimes: List<TransportTravelTime>?,
    val placeId: String,
    val propertyId: Long? = null,
)
