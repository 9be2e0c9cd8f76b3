/*
 * Pairs a transport mode with a travel time stored as text.
 */
package com.cytezo.myplaces.common.domain.entity

import com.cytezo.myplaces.common.data.MyPlaceTransportMode

public data class MyPlaceTravelTime(
    val transportMode: MyPlaceTransportMode,
    val time: String,
)
