/*
 * Holds one saved place: an optional id and name, an address, upid, transport modes and optional
 * travel times.
 */
package com.cytezo.myplaces.common.domain.entity

import com.cytezo.myplaces.common.data.MyPlaceTransportMode

public data class MyPlace(
    val placeId: String?,
    val name: String?,
    val transportModes: List<MyPlaceTransportMode>,
    val address: String,
    val upid: String,
    val travelTimes: List<MyPlaceTravelTime>?,
)
