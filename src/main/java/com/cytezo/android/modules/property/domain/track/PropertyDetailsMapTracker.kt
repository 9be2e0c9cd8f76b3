/*
 * Sends map analytics for a property details screen, where only toggling the map view produces an
 * event and every other map callback does nothing. Each instance is bound to one property's info
 * and screen name through its factory. The toggle event combines that property's channel and
 * extras with fixed map-view tags.
 */
package com.cytezo.android.modules.property.domain.track

import com.cytezo.domain.property.PropertyDetailsInfo
import com.cytezo.android.modules.map.domain.MapTracker
import com.cytezo.domain.track.MapAnalyticsInfo
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.utils.toAnalyticsChannel

private const val TOGGLE = "toggle"

class PropertyDetailsMapTracker(
    private val useCase: TrackingUseCase,
    private val propertyDetailsInfo: PropertyDetailsInfo,
    private val screenName: ScreenName,
) : MapTracker {

    /**
     * Creates a tracker for one property and screen; the tracking use case is not a parameter, so
     * implementations must supply it.
     */
    interface Factory {
        fun create(
            propertyDetailsInfo: PropertyDetailsInfo,
            screenName: ScreenName,
        ): PropertyDetailsMapTracker
    }

    override suspend fun registerView() {
        // No operation: map view doesn't need to be registered
    }

    override suspend fun viewToggled(mapViewType: MapViewType) {
        // Extras are the property's own set plus four map entries; as a set union, an entry
        // already present is not added twice. The link text is the toggled view type's tag.
        val trackEvent =
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = propertyDetailsInfo.channel.toAnalyticsChannel(),
                screenName = screenName,
                extras =
                    propertyDetailsInfo.extras +
                        setOf(
                            Module(PropertyDetailsModule.MapView.tag),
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
