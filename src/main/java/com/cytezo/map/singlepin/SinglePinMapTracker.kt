/*
 * Turns a change of single pin view type into an analytics click event and passes it to the
 * tracking use case. trackChangeMapViewType chooses the event by map type. Properties use their
 * own channel, screen name and analytics info. Sold properties use a fixed sold channel and the
 * property details screen. Branch locations produce no event.
 */
package com.cytezo.map.singlepin

import com.cytezo.map.MapType
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.GenericProperty
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.utils.toAnalyticsChannel

class SinglePinMapTracker internal constructor(
    private val trackingUseCase: TrackingUseCase,
) {
    suspend fun trackChangeMapViewType(
        mapType: MapType.SinglePin,
        viewType: SinglePinViewType,
    ) {
        when (mapType) {
            is MapType.SinglePin.Property -> {
                // Analytics entries with null values are dropped first. The module, tap gesture,
                // view type tag and toggle link type are then added to that set.
                TrackingEvent.Action(
                    EventType.ClickButton,
                    mapType.property.channel.toAnalyticsChannel(),
                    mapType.screenName,
                    mapType.property.analyticsInfo.toAnalyticsProperty() +
                        Module(MODULE) +
                        Gesture(GestureType.TAP) +
                        LinkText(viewType.tag) +
                        LinkType(TOGGLE),
                )
            }

            is MapType.SinglePin.SoldProperty -> {
                // Carries only the four fixed properties, with no per-property analytics.
                TrackingEvent.Action(
                    EventType.ClickButton,
                    ScreenChannel.SOLD,
                    ScreenName.PropertyDetails,
                    setOf(
                        Module(MODULE),
                        Gesture(GestureType.TAP),
                        LinkText(viewType.tag),
                        LinkType(TOGGLE),
                    ),
                )
            }

            is MapType.SinglePin.BranchLocation -> {
                // A null here makes the let below skip, so nothing is tracked for branch
                // locations.
                null
            }
        }?.let {
            trackingUseCase(it)
        }
    }
}

private const val MODULE = "map view"

private const val TOGGLE = "toggle"

/**
 * A null map gives an empty set. For example, a to "1" and b to null gives a single
 * GenericProperty, a = 1.
 */
private fun Map<String, String?>?.toAnalyticsProperty(): Set<GenericProperty> =
    this
        ?.mapNotNull { (key, value) ->
            value?.let {
                GenericProperty(
                    key = key,
                    value = value,
                )
            }
        }?.toSet()
        .orEmpty()
