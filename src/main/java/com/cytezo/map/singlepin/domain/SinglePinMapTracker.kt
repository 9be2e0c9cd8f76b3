/*
 * Sends analytics click events when a single-pin map user switches the map view type or taps the
 * go-to-current-location button. Each public method picks one Action per map variant and passes it
 * to the tracking use case. Property maps take channel and screen name from their own data and add
 * the property's analytics info. Sold properties use a fixed SOLD channel and PropertyDetails
 * screen, while Enquiry uses its own channel and the Enquiry screen. Branch maps send nothing.
 */
package com.cytezo.map.singlepin.domain

import com.cytezo.map.MapType
import com.cytezo.map.common.domain.MapViewType
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.GenericProperty
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent.Action
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.utils.toAnalyticsChannel

internal class SinglePinMapTracker(
    private val trackingUseCase: TrackingUseCase,
) {
    /**
     * The link text carries the tag of the view type passed in, so the event records which view
     * was chosen.
     */
    suspend fun trackChangeMapViewType(mapType: MapType.SinglePin, viewType: MapViewType) {
        val action: Action? = when (mapType) {
            is MapType.SinglePin.Property -> {
                // Extras start from the property's non-null analytics entries and then add four
                // fixed items; because extras is a set, an added item equal to an existing entry
                // is kept only once.
                Action(
                    type = EventType.ClickButton,
                    channel = mapType.property.channel.toAnalyticsChannel(),
                    screenName = mapType.screenName,
                    extras = mapType.property.analyticsInfo.toAnalyticsProperty() +
                            Module(MODULE) +
                            Gesture(GestureType.TAP) +
                            LinkText(viewType.tag) +
                            LinkType(TOGGLE),
                )
            }

            is MapType.SinglePin.SoldProperty -> {
                // No analytics map is read for sold properties, so the extras hold only the four
                // fixed items.
                Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.SOLD,
                    screenName = ScreenName.PropertyDetails,
                    extras = setOf(
                        Module(MODULE),
                        Gesture(GestureType.TAP),
                        LinkText(viewType.tag),
                        LinkType(TOGGLE),
                    ),
                )
            }

            is MapType.SinglePin.Enquiry -> {
                Action(
                    type = EventType.ClickButton,
                    channel = mapType.channel.toAnalyticsChannel(),
                    screenName = ScreenName.Enquiry,
                    extras = setOf(
                        Module(MODULE),
                        Gesture(GestureType.TAP),
                        LinkText(viewType.tag),
                        LinkType(TOGGLE),
                    ),
                )
            }

            is MapType.SinglePin.Branch -> null
        }

        // A null action, which only Branch produces, skips the use case, so no event is sent.
        action?.let { trackingUseCase(it) }
    }

    /**
     * Built the same way as the view-type event, but uses the map module and the current-location
     * text as both link text and link type.
     */
    suspend fun trackMyLocationClicked(mapType: MapType.SinglePin) {
        val action: Action? = when (mapType) {
            is MapType.SinglePin.Property -> {
                Action(
                    type = EventType.ClickButton,
                    channel = mapType.property.channel.toAnalyticsChannel(),
                    screenName = mapType.screenName,
                    extras = mapType.property.analyticsInfo.toAnalyticsProperty() +
                            Module(MAP_MODULE) +
                            Gesture(GestureType.TAP) +
                            LinkText(CURRENT_LOCATION) +
                            LinkType(CURRENT_LOCATION),
                )
            }

            is MapType.SinglePin.SoldProperty -> {
                Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.SOLD,
                    screenName = ScreenName.PropertyDetails,
                    extras = setOf(
                        Module(MAP_MODULE),
                        Gesture(GestureType.TAP),
                        LinkText(CURRENT_LOCATION),
                        LinkType(CURRENT_LOCATION),
                    ),
                )
            }

            is MapType.SinglePin.Enquiry -> {
                Action(
                    type = EventType.ClickButton,
                    channel = mapType.channel.toAnalyticsChannel(),
                    screenName = ScreenName.Enquiry,
                    extras = setOf(
                        Module(MAP_MODULE),
                        Gesture(GestureType.TAP),
                        LinkText(CURRENT_LOCATION),
                        LinkType(CURRENT_LOCATION),
                    ),
                )
            }

            is MapType.SinglePin.Branch -> null
        }

        action?.let { trackingUseCase(it) }
    }
}

/**
 * Drops entries whose value is null, and a null map gives an empty set. For example, a map of a to
 * "1" and b to null yields one property with key a and value "1".
 */
private fun Map<String, String?>?.toAnalyticsProperty(): Set<GenericProperty> =
    this?.mapNotNull { value ->
        value.value?.let { externalReference ->
            GenericProperty(
                analyticsKey = value.key,
                analyticsValue = externalReference,
            )
        }
    }?.toSet() ?: emptySet()

private const val MODULE = "map view"

private const val MAP_MODULE = "map"

private const val TOGGLE = "toggle"

private const val CURRENT_LOCATION = "go to current location"
