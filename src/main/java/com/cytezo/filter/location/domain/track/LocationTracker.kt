/*
 * Sends analytics events for the location search screen. Each method builds a TrackingEvent from
 * the assisted CriteriaConfig and passes it to TrackingUseCase inside a background block of the
 * inherited DisposableCoroutineScope. The config fixes the analytics channel, computed once at
 * construction, and decides which events are sent: SoldPrices gets its own location-selection
 * event and sends no clear-filter event. Instances come from the assisted Factory, which takes the
 * config at runtime while Dagger injects the use case and dispatchers. No method needs another to
 * have been called first.
 */
package com.cytezo.filter.location.domain.track

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.propertysearch.LocationInfo
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.filter.filter.domain.toAnalyticsChannel
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FilterLabel
import com.cytezo.track.domain.entity.FilterValue
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkHeader
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.SearchLocation
import com.cytezo.track.domain.entity.SearchLocationId
import com.cytezo.track.domain.entity.SearchLocationType
import com.cytezo.track.domain.entity.SearchTerm
import com.cytezo.track.domain.entity.Service
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

@Suppress("TooManyFunctions")
class LocationTracker @AssistedInject constructor(
    private val useCase: TrackingUseCase,
    @Assisted private val config: CriteriaConfig,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    /**
     * Dagger generates the implementation, so the config is chosen per instance while the other
     * constructor arguments stay injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted config: CriteriaConfig): LocationTracker
    }

    /**
     * Computed once and shared by most events. The SoldPrices location event uses
     * ScreenChannel.SOLD instead of this value.
     */
    private val channel = config.toAnalyticsChannel()

    fun registerScreen() {
        // Returns at once, because the use case call runs inside the background block rather than
        // on the caller's thread.
        background { useCase(TrackingEvent.ScreenView(ScreenName.LocationSearch, channel)) }
    }

    fun trackSearchLocation(
        searchTerm: String,
        locationInfo: LocationInfo,
        source: LocationSelectionSource,
    ) {
        // SoldPrices gets a dedicated sold-prices event type with a fixed search-bar module. Every
        // other config is reported as adding a property search filter, with the module taken from
        // the source.
        val event = when (config) {
            CriteriaConfig.SoldPrices -> {
                TrackingEvent.Action(
                    type = EventType.SoldPricesSelectLocation,
                    channel = ScreenChannel.SOLD,
                    screenName = ScreenName.LocationSearch,
                    extras = setOfNotNull(
                        Gesture(GestureType.TAP),
                        Module(MODULE_SOLD_PROPERTIES_SEARCH_BAR),
                        Service.soldPrices,
                        FilterLabel(source.tag),
                        SearchLocation(locationInfo.name),
                        SearchTerm(searchTerm).takeIf { source == LocationSelectionSource.Search },
                    ),
                )
            }
            else ->
                TrackingEvent.Action(
                    type = EventType.PropertySearchFiltersAddFilter,
                    channel = channel,
                    screenName = ScreenName.LocationSearch,
                    extras = setOf(
                        Gesture(GestureType.TAP),
                        Module(source.module),
                        FilterLabel(source.tag),
                        FilterValue(locationInfo.name.lowercase()),
                        SearchLocation(locationInfo.name),
                        SearchLocationType(locationInfo.type.name),
                        SearchLocationId(locationInfo.id),
                    ),
                )
        }

        // The event is built on the calling thread and only sent in the background.
        background { useCase(event) }
    }

    fun clearedLocations(source: LocationSelectionSource) {
        // SoldPrices sends no clear-filter event, so this method does nothing for that config.
        if (config == CriteriaConfig.SoldPrices) {
            return
        }

        val event = TrackingEvent.Action(
            type = EventType.PropertySearchFiltersClearFilter,
            channel = channel,
            screenName = ScreenName.LocationSearch,
            extras = setOf(
                Gesture(GestureType.TAP),
                Module(source.module),
                FilterLabel(source.tag),
            ),
        )
        background { useCase(event) }
    }

    fun trackRecentSearchesLoaded(numberOfRecentSearches: Int) {
        background {
            // Here the event is built inside the background block. The count goes out as text in a
            // FormLabel, so 3 recent searches are sent as "3".
            val event = TrackingEvent.Action(
                type = EventType.RecentSearchesLoaded,
                channel = channel,
                screenName = ScreenName.LocationSearch,
                extras = setOf(
                    FormLabel(numberOfRecentSearches.toString()),
                ),
            )
            useCase(event)
        }
    }

    fun trackRecentSearchSelected(
        viewPreference: ResultsViewType,
        position: Int,
    ) {
        background {
            // Joins the RecentSearch tag and the position with " - ", so position 2 gives "<tag> -
            // 2".
            val module = "${LocationSelectionSource.RecentSearch.tag} - $position"
            // The link URL is the screen name of the results view the user lands on, resolved for
            // this config's channel.
            val linkUrl = getScreenName(viewPreference, config.toAnalyticsChannel())
            val event = TrackingEvent.Action(
                type = EventType.ClickCard,
                channel = config.toAnalyticsChannel(),
                screenName = ScreenName.LocationSearch,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    Module(module),
                    LinkUrl(linkUrl),
                    LinkType.navigation,
                    LinkHeader(HEADER_RECENT_SEARCHES),
                ),
            )
            useCase(event)
        }
    }

    private fun getScreenName(
        viewPreference: ResultsViewType,
        channel: ScreenChannel,
    ): String {
        // With no else branch, a new ResultsViewType value stops this from compiling until it gets
        // its own screen mapping.
        return when (viewPreference) {
            ResultsViewType.LIST_VIEW -> ScreenName.PropertySearchList.fromChannel(channel)
            ResultsViewType.MAP_VIEW -> ScreenName.PropertySearchMap.fromChannel(channel)
            ResultsViewType.GALLERY_VIEW -> ScreenName.PropertySearchGallery.fromChannel(channel)
        }
    }
}

/**
 * Module label used only by the SoldPrices location event.
 */
private const val MODULE_SOLD_PROPERTIES_SEARCH_BAR = "search bar"

/**
 * Link header attached to recent-search card clicks.
 */
private const val HEADER_RECENT_SEARCHES = "recent searches"
