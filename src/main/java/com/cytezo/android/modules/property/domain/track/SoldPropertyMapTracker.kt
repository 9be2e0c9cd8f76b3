/*
 * Sends map analytics for sold properties, where only a map view toggle produces an event and
 * every other map callback does nothing. Unlike the property details tracker, it needs only the
 * tracking use case, because channel, screen name and module are fixed constants.
 */
package com.cytezo.android.modules.property.domain.track

import com.cytezo.android.modules.map.domain.MapTracker
import com.cytezo.domain.track.MapAnalyticsInfo
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase

/**
 * Module name reported with the toggle event.
 */
private const val MODULE = "map view"

private const val TOGGLE = "toggle"

class SoldPropertyMapTracker(
    private val useCase: TrackingUseCase,
) : MapTracker {

    override suspend fun registerView() {
        // No operation: map view doesn't need to be registered
    }

    override suspend fun viewToggled(mapViewType: MapViewType) {
        // The event always reports the SOLD channel and property details screen and carries just
        // the four map entries, with no property-specific extras. Only the link text changes with
        // the view type.
        val trackEvent =
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = ScreenChannel.SOLD,
                screenName = ScreenName.PropertyDetails,
                extras =
                    setOf(
                        Module(MODULE),
                        Gesture(GestureType.TAP),
                        LinkText(mapViewType.tag),
                        LinkType(TOGGLE),
                    ),
            )
        useCase(trackEvent)
    }

    override suspend fun navigatedToPropertyDetails(
        position: Int,
        propertyInfo: MapAnalyticsInfo,
    ) {
        // No operation: not required for map tracking
    }

    override suspend fun mapPinSelected(
        position: Int,
        propertyInfo: MapAnalyticsInfo,
    ) {
        // No operation: not required for map tracking
    }

    override suspend fun myLocationClicked() {
        // No operation: not required for map tracking
    }

    override suspend fun loadMoreClicked() {
        // No operation: not required for map tracking
    }
}
