/*
 * Builds analytics events for the location search list and passes each one to TrackingUseCase. The
 * LocationChannel given at construction sets the ScreenChannel and ScreenName on every event. A
 * buy-or-sell channel maps through toAnalyticsChannel and reports the location search screen,
 * while estate agents get their own channel and the branch-find screen. Each public method builds
 * one event and invokes the use case once, and no state is kept between calls.
 */
package com.cytezo.android.modules.propertysearch.data.track

import com.cytezo.android.modules.propertysearch.domain.track.LocationChannel
import com.cytezo.android.modules.propertysearch.domain.track.LocationSearchListTracker
import com.cytezo.filter.location.domain.track.LocationSelectionSource
import com.cytezo.domain.propertysearch.LocationInfo
import com.cytezo.track.domain.entity.Content
import com.cytezo.track.domain.entity.EventCategory
import com.cytezo.track.domain.entity.EventLabel
import com.cytezo.track.domain.entity.FilterValue
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureProp
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.SearchLocation
import com.cytezo.track.domain.entity.SearchLocationId
import com.cytezo.track.domain.entity.SearchLocationType
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.TrackingEventType
import com.cytezo.track.domain.usecase.TrackingUseCase

internal class LocationSearchListTrackerImpl(
    private val useCase: TrackingUseCase,
    private val channel: LocationChannel,
) : LocationSearchListTracker {

    /**
     * Recomputed on every access. The when is exhaustive over the sealed LocationChannel, so
     * adding a subclass needs a new branch here and in screenName.
     */
    private val analyticsChannel: ScreenChannel
        get() = when (channel) {
            is LocationChannel.BuyOrSell -> channel.channel.toAnalyticsChannel()
            LocationChannel.EstateAgents -> ScreenChannel.ESTATE_AGENTS
        }

    private val screenName
        get() = when (channel) {
            is LocationChannel.BuyOrSell -> ScreenName.LocationSearch
            LocationChannel.EstateAgents -> ScreenName.BranchFindLocation
        }

    override suspend fun trackSearchLocation(
        locationInfo: LocationInfo,
        source: LocationSelectionSource
    ) {
        // The location name is recorded twice, once as the search location and once as the filter
        // value. Location type and id go alongside it.
        val action = TrackingEvent.Action(
            type = TrackingEventType.APPLIED_FILTER,
            category = EventCategory.Filters,
            channel = analyticsChannel,
            screenName = screenName,
            values = setOf(
                GestureProp(Gesture.TAP),
                EventLabel(source.tag),
                Content(source.content),
                SearchLocation(locationInfo.name),
                SearchLocationType(locationInfo.type.name),
                SearchLocationId(locationInfo.id),
                FilterValue(locationInfo.name)
            )
        )

        useCase.invoke(action)
    }

    /**
     * A clear carries only the gesture, plus the label and content from the source. No location
     * details are attached.
     */
    override suspend fun clearedLocations(source: LocationSelectionSource) {
        val action = TrackingEvent.Action(
            type = TrackingEventType.CLEARED_FILTERS,
            category = EventCategory.Filters,
            channel = analyticsChannel,
            screenName = screenName,
            values = setOf(
                GestureProp(Gesture.TAP),
                EventLabel(source.tag),
                Content(source.content),
            )
        )

        useCase.invoke(action)
    }

    /**
     * Screen views carry only the screen name and the channel, with no extra values.
     */
    override suspend fun trackScreen() {
        val view = TrackingEvent.ScreenView(
            screenName = screenName,
            channel = analyticsChannel
        )

        useCase.invoke(view)
    }

    /**
     * Narrows the factory's return type, so this Factory hands back the implementation class
     * itself.
     */
    interface Factory : LocationSearchListTracker.Factory {
        override fun create(channel: LocationChannel): LocationSearchListTrackerImpl
    }
}
