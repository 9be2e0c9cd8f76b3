/*
 * Sends analytics events for the filters screen of one search type. Each public method builds a
 * TrackingEvent and passes it to TrackingUseCase inside the inherited background block. The
 * CriteriaConfig given at construction decides the event types, modules and extras. Sold prices
 * get their own event types and a Service.soldPrices extra. navigatedBack sends nothing for sold
 * prices, and filterOpened sends only for them. Location extras are read from LocationsStateHolder
 * when each event is built, and Factory creates one tracker per config.
 */
package com.cytezo.filter.filter.domain

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.filter.location.domain.LocationsStateHolder
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator
import com.cytezo.track.domain.entity.ActiveOptionsNumeric
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FilterLabel
import com.cytezo.track.domain.entity.FilterValue
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.SearchLocation
import com.cytezo.track.domain.entity.SearchLocationId
import com.cytezo.track.domain.entity.SearchLocationType
import com.cytezo.track.domain.entity.Service
import com.cytezo.track.domain.entity.SortKeyword
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.toTOrF
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import com.cytezo.utility.orNullString

private const val ALL_FILTERS = "all filters"
private const val LINK_TEXT_LOCATION_BUTTON = "typeahead"

private const val SOLD_PRICES_SEARCH = "sold prices search"
private const val SOLD_PRICES_FILTER = "sold prices filter"

/**
 * isNewHome overrides the config. Otherwise ForSale maps to BUYING and ToRent to LETTINGS, and any
 * other config, such as SoldPrices, falls to SOLD.
 */
fun CriteriaConfig.toAnalyticsChannel(isNewHome: Boolean = false): ScreenChannel {
    return if (isNewHome) {
        ScreenChannel.NEW_HOMES
    } else {
        when (this) {
            CriteriaConfig.ForSale -> ScreenChannel.BUYING
            CriteriaConfig.ToRent -> ScreenChannel.LETTINGS
            else -> ScreenChannel.SOLD
        }
    }
}

@Suppress("TooManyFunctions")
class FilterTracker(
    private val useCase: TrackingUseCase,
    private val deeplinkEventCreator: DeeplinkEventCreator,
    private val locationStateHolder: LocationsStateHolder,
    private val stringRes: StringResolver,
    private val config: CriteriaConfig,
    dispatchers: CoroutineDispatchers
) : DisposableCoroutineScope(dispatchers) {

    /**
     * This is computed once with isNewHome left false, so the tracker's channel is BUYING,
     * LETTINGS or SOLD and never NEW_HOMES.
     */
    private val channel = config.toAnalyticsChannel()

    /**
     * Reads the holder's current state at call time, so each event carries the location selected
     * when it was built. Returns null when no location is set.
     */
    private fun getSearchableLocation(): SearchableLocation? {
        return locationStateHolder.state.value.currentLocation
    }

    fun trackDeeplink(link: String) {
        deeplinkEventCreator.createDeeplinkEvent(link)
    }

    /**
     * The deeplink field holds whatever deeplinkEventCreator.getEvent() returns at this moment. A
     * link passed to trackDeeplink before this call can therefore be included in the screen view.
     */
    fun registerScreen() {
        val event = TrackingEvent.ScreenView(
            screenName = ScreenName.Filters,
            channel = channel,
            deeplink = deeplinkEventCreator.getEvent()
        )
        background { useCase(event) }
    }

    /**
     * keywords feed both SortKeyword and ActiveOptionsNumeric. For the set {"garden", "parking"}
     * the event gets a SortKeyword with both words and a count of 2. An empty set gives no
     * SortKeyword, because setOfNotNull drops the null, and a count of 0.
     */
    fun search(keywords: Set<String> = setOf()) {
        // With no current location the search is not tracked at all.
        val searchableLocation = getSearchableLocation() ?: return
        val action = when (config) {
            // Sold prices always report on the SOLD channel, ignore keywords and send only the
            // location name.
            CriteriaConfig.SoldPrices -> TrackingEvent.Action(
                type = EventType.SoldPricesSearch,
                channel = ScreenChannel.SOLD,
                screenName = ScreenName.Filters,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    Module(module = "sold prices search"),
                    Service.soldPrices,
                    SearchLocation(searchableLocation.name.orEmpty())
                )
            )
            else -> TrackingEvent.Action(
                type = EventType.PropertySearchFiltersSearch,
                screenName = ScreenName.Filters,
                channel = channel,
                extras = setOfNotNull(
                    Gesture(GestureType.TAP),
                    Module(module = "action tray"),
                    SearchLocation(searchableLocation.name.orEmpty()),
                    SearchLocationType(searchableLocation.locationType()),
                    SearchLocationId(searchableLocation.locationID()),
                    SortKeyword(keywords).takeIf { keywords.isNotEmpty() },
                    ActiveOptionsNumeric(keywords.size.toLong())
                ),
            )
        }
        background { useCase(action) }
    }

    fun filterOpened(filterTitle: String) {
        // Only sold prices report opening a filter; every other config returns without sending an
        // event.
        if (config != CriteriaConfig.SoldPrices) return
        val action = TrackingEvent.Action(
            type = EventType.SoldPricesFiltersOpenFilter,
            channel = ScreenChannel.SOLD,
            screenName = ScreenName.Filters,
            extras = setOf(
                Gesture(GestureType.TAP),
                FilterLabel(filterTitle),
                Module("sold prices filter"),
                Service.soldPrices
            )
        )
        background { useCase(action) }
    }

    fun filterSelected(
        filterTitle: String,
        filterValue: Int
    ) {
        // Event type and module follow the config, while the channel is the tracker's own.
        val type = when (config) {
            CriteriaConfig.SoldPrices -> EventType.SoldPricesFiltersAddFilter
            else -> EventType.PropertySearchFiltersAddFilter
        }
        val module = when (config) {
            CriteriaConfig.SoldPrices -> "sold prices filter"
            else -> "filter section"
        }
        val action = TrackingEvent.Action(
            type = type,
            channel = channel,
            screenName = ScreenName.Filters,
            extras = mutableSetOf(
                Gesture(GestureType.TAP),
                FilterLabel(filterTitle),
                Module(module),
                FilterValue(stringRes.resolve(filterValue))
            ).apply {
                // Service.soldPrices is appended only for sold prices, which is why the extras
                // start as a mutable set.
                if (config == CriteriaConfig.SoldPrices) {
                    add(Service.soldPrices)
                }
            }
        )
        background { useCase(action) }
    }

    fun filterToggled(
        filterTitle: String,
        filterValue: Boolean
    ) {
        // Always uses the property-search add-filter type, even when the tracker is for sold
        // prices. The Boolean is encoded through toTOrF.
        val action = TrackingEvent.Action(
            type = EventType.PropertySearchFiltersAddFilter,
            channel = channel,
            screenName = ScreenName.Filters,
            extras = setOf(
                Gesture(GestureType.TAP),
                FilterLabel(filterTitle),
                Module("filter section"),
                FilterValue(filterValue.toTOrF())
            )
        )
        background { useCase(action) }
    }

    fun filtersCleared() {
        // Follows the same pattern as filterSelected: sold prices get their own type, module and
        // Service extra. The label is fixed, since clearing affects every filter at once.
        val type = when (config) {
            CriteriaConfig.SoldPrices -> EventType.SoldPricesClearFilter
            else -> EventType.PropertySearchFiltersClearFilter
        }
        val module = when (config) {
            CriteriaConfig.SoldPrices -> "sold prices filter"
            else -> "action tray"
        }
        val action = TrackingEvent.Action(
            type = type,
            screenName = ScreenName.Filters,
            channel = channel,
            extras = mutableSetOf(
                Gesture(GestureType.TAP),
                Module(module),
                FilterLabel("all filters")
            ).apply {
                if (config == CriteriaConfig.SoldPrices) {
                    add(Service.soldPrices)
                }
            }
        )
        background { useCase(action) }
    }

    fun navigatedBack() {
        // Sold prices send no back-navigation event.
        if (config == CriteriaConfig.SoldPrices) return
        // The location may be null here, but the event is still sent. Each location field is
        // passed through orNullString rather than being dropped.
        val location = getSearchableLocation()
        val action = TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = channel,
            screenName = ScreenName.Filters,
            extras = setOf(
                LinkUrl("previous"),
                Gesture(GestureType.TAP),
                Module("header"),
                SearchLocation(location?.name.orNullString()),
                SearchLocationType(location?.locationType().orNullString()),
                SearchLocationId(location?.locationID().orNullString())
            )
        )
        background { useCase(action) }
    }

    fun locationOpened() {
        // LinkUrl and LinkLabel both carry the location-search screen name derived from this
        // tracker's channel.
        val action = TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = channel,
            screenName = ScreenName.Filters,
            extras = setOfNotNull(
                Gesture(GestureType.TAP),
                Module("location section"),
                LinkUrl(ScreenName.LocationSearch.fromChannel(channel)),
                LinkLabel(ScreenName.LocationSearch.fromChannel(channel)),
                LinkText("typeahead"),
                LinkType.navigation
            )
        )
        background { useCase(action) }
    }

    fun keywordRemoved(keyword: String) {
        // The removed keyword itself is reported as the filter value under the keyword section
        // module.
        val action = TrackingEvent.Action(
            type = EventType.PropertySearchFiltersDeleteFilter,
            channel = channel,
            screenName = ScreenName.Filters,
            extras = setOfNotNull(
                Gesture(GestureType.TAP),
                Module("keyword section"),
                FilterValue(keyword)
            )
        )
        background { useCase(action) }
    }

    /**
     * Builds a tracker bound to a single CriteriaConfig, which fixes its channel and every later
     * event choice.
     */
    interface Factory {
        fun create(config: CriteriaConfig): FilterTracker
    }
}
