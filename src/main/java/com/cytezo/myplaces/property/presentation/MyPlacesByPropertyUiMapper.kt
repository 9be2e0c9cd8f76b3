/*
 * Turns a property's saved places into the screen's success state, one row per place, with travel
 * times mapped to icon and label resources.
 */
package com.cytezo.myplaces.property.presentation

import com.cytezo.myplaces.common.data.MyPlaceTransportMode
import com.cytezo.myplaces.common.domain.entity.MyPlaces
import com.cytezo.ui.R

class MyPlacesByPropertyUiMapper {
    /**
     * Name falls back to address when null or blank, missing travel times stay null rather than
     * empty, and a null place id becomes an empty string; reachedMaxLimit starts at five items, so
     * four gives false and five gives true.
     */
    fun toUiState(
        myPlaces: MyPlaces,
        propertyId: Long?,
    ): MyPlacesByPropertyUiState.Success =
        MyPlacesByPropertyUiState.Success(
            items = myPlaces.items.map { place ->
                MyPlacesByPropertyUiItem(
                    name = place.name?.takeIf { it.isNotBlank() } ?: place.address,
                    transportTravelTimes = place.travelTimes?.map { (transportMode, travelTime) ->
                        TransportTravelTime(
                            icon = transportMode.icon(),
                            transportLabel = transportMode.titleRes(),
                            duration = travelTime,
                        )
                    },
                    placeId = place.placeId.orEmpty(),
                    propertyId = propertyId,
                )
            },
            reachedMaxLimit = myPlaces.items.size >= 5,
        )

    /**
     * The when has no else branch, so adding a transport mode won't compile until it gets an icon
     * here.
     */
    private fun MyPlaceTransportMode.icon(): Int =
        when (this) {
            MyPlaceTransportMode.DRIVING -> R.drawable.ic_transport_car
            MyPlaceTransportMode.WALKING -> R.drawable.ic_transport_walk
            MyPlaceTransportMode.CYCLING -> R.drawable.ic_transport_cycle
            MyPlaceTransportMode.PUBLIC_TRANSPORT -> R.drawable.ic_transport_public
        }

    /**
     * Labels come from this module's own string resources, while the icons above come from the
     * shared ui ones.
     */
    private fun MyPlaceTransportMode.titleRes(): Int =
        when (this) {
            MyPlaceTransportMode.DRIVING -> com.cytezo.myplaces.R.string.transport_mode_driving
            MyPlaceTransportMode.WALKING -> com.cytezo.myplaces.R.string.transport_mode_walking
            MyPlaceTransportMode.CYCLING -> com.cytezo.myplaces.R.string.transport_mode_cycling
            MyPlaceTransportMode.PUBLIC_TRANSPORT -> {
                com.cytezo.myplaces.R.string.transport_mode_public_transport
            }
        }
}
