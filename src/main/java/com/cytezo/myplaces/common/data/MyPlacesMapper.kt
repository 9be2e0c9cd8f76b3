/*
 * Converts between wire DTOs and domain entities. On the way in, mode names are parsed into
 * MyPlaceTransportMode and unrecognised ones are dropped. On the way out, modes go back as enum
 * names and travel times are left out.
 */
package com.cytezo.myplaces.common.data

import com.cytezo.myplaces.common.domain.entity.MyPlace
import com.cytezo.myplaces.common.domain.entity.MyPlaceTravelTime
import com.cytezo.myplaces.common.domain.entity.MyPlaces

class MyPlacesMapper {

    fun toDomain(items: List<MyPlaceDto>) = MyPlaces(
        items = items.map {

            MyPlace(
                placeId = it.placeId,
                address = it.address,
                name = it.name,
                upid = it.upid,
                transportModes = it.transportModes.mapNotNull(::getTransportMode),
                travelTimes = it.travelTimes?.mapNotNull { travelTime ->
                    getTransportMode(travelTime.transportMode)?.let { transportMode ->
                        MyPlaceTravelTime(transportMode, travelTime.time)
                    }
                }
            )
        }
    )

    fun toDomain(myPlace: MyPlaceDto): MyPlace =
        MyPlace(
            placeId = myPlace.placeId,
            address = myPlace.address,
            name = myPlace.name,
            upid = myPlace.upid,
            transportModes = myPlace.transportModes.mapNotNull(::getTransportMode),
            travelTimes = myPlace.travelTimes?.mapNotNull { travelTime ->
                getTransportMode(travelTime.transportMode)?.let { transportMode ->
                    MyPlaceTravelTime(transportMode, travelTime.time)
                }
            }
        )

    /**
     * travelTimes is set to null, so this mapper never sends travel times back to the server.
     */
    fun toDto(myPlace: MyPlace): MyPlaceDto =
        MyPlaceDto(
            placeId = myPlace.placeId,
            address = myPlace.address,
            name = myPlace.name,
            upid = myPlace.upid,
            transportModes = myPlace.transportModes.map { transportMode -> transportMode.name },
            travelTimes = null
        )

    // Unknown mode names map to null
    private fun getTransportMode(name: String) =
        runCatching { MyPlaceTransportMode.valueOf(name) }.getOrNull()
}

const val MY_PLACES_MAX_LIMIT = 5
