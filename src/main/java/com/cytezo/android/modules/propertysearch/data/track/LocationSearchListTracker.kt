/*
 * Builds analytics events for the location search screen and passes each one to the injected
 * TrackingUseCase. Each tracker is bound to one ScreenChannel at construction, usually through the
 * Factory, and that channel and the LocationSearch screen name go on every event it sends. The
 * three methods share no mutable state and can be called in any order: a screen view, a location
 * pick reported as an add-filter action, and a clear reported as a clear-filter action.
 */
package com.cytezo.android.modules.propertysearch.data.track

import com.cytezo.filter.location.domain.track.LocationSelectionSource
import com.cytezo.domain.propertysearch.LocationInfo
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FilterLabel
import com.cytezo.track.domain.entity.FilterValue
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.SearchLocation
import com.cytezo.track.domain.entity.SearchLocationId
import com.cytezo.track.domain.entity.SearchLocationType
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase

import java.util.Locale

class LocationSearchListTracker(
    private val useCase: TrackingUseCase,
    private val channel: ScreenChannel
) {

    /**
     * A fun interface, so a lambda can act as the factory; callers choose the channel at runtime
     * while the use case stays injected.
     */
    fun interface Factory {
        fun create(channel: ScreenChannel): LocationSearchListTracker
    }

    suspend fun trackScreen() {
        useCase.invoke(
            event = TrackingEvent.ScreenView(
                screenName = ScreenName.LocationSearch,
                channel = channel
            )
        )
    }

    /**
     * The filter value is the location name lowercased with Locale.ROOT, so the result does not
     * depend on the device locale, while SearchLocation keeps the name exactly as given; for
     * example, "London" gives FilterValue "london" and SearchLocation "London". Module and
     * FilterLabel come from the selection source's module and tag.
     */
    suspend fun trackSearchLocation(
        locationInfo: LocationInfo,
        source: LocationSelectionSource
    ) {
        useCase.invoke(
            TrackingEvent.Action(
                type = EventType.PropertySearchFiltersAddFilter,
                channel = channel,
                screenName = ScreenName.LocationSearch,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    Module(source.module),
                    FilterLabel(source.tag),
                    FilterValue(locationInfo.name.lowercase(Locale.ROOT)),
                    SearchLocation(locationInfo.name),
                    SearchLocationType(locationInfo.type.name),
                    SearchLocationId(locationInfo.id)
                )
            )
        )
    }

    /**
     * Sends the source's module and tag with no location fields. Arguments are passed by position
     * here, so reordering them would change which parameter each value fills.
     */
    suspend fun clearedLocations(source: LocationSelectionSource) {
        useCase.invoke(
            TrackingEvent.Action(
                EventType.PropertySearchFiltersClearFilter,
                channel,
                ScreenName.LocationSearch,
                setOf(
                    Gesture(GestureType.TAP),
                    Module(source.module),
                    FilterLabel(source.tag)
                )
            )
        )
    }
}
