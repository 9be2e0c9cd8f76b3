/*
 * Turns the domain MyPlaces list into a Success UI state with one item per place, keeping the same
 * order.
 */
package com.cytezo.myplaces.list.presentation

import com.cytezo.myplaces.common.data.MyPlaceTransportMode
import com.cytezo.myplaces.common.domain.entity.MyPlaces

class MyPlacesUiMapper {

    fun toUiState(myPlaces: MyPlaces): MyPlacesUiState {
        return MyPlacesUiState.Success(
            items = myPlaces.items.map { place ->
                MyPlaceUiItem(
                    myPlaceId = place.placeId.orEmpty(),
                    name = if (place.name.isNullOrBlank()) {
                        place.address
                    } else {
                        place.name
                    },
                    publicTransportEnabled = place.transportModes.any { it == MyPlaceTransportMode.PUBLIC_TRANSPORT },
                    drivingEnabled = place.transportModes.any { it == MyPlaceTransportMode.DRIVING },
                    cyclingEnabled = place.transportModes.any { it == MyPlaceTransportMode.CYCLING },
                    walkingEnabled = place.transportModes.any { it == MyPlaceTransportMode.WALKING }
                )
            }
        )
    }
}
