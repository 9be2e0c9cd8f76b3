/*
 * Builds analytics events for the property search filters screen and hands each one to
 * TrackingUseCase inside background blocks. The CriteriaConfig given at construction picks the
 * channel, event types, module names and extras, and sold-prices mode often gets its own event
 * shape. Location extras come from the current value in LocationsStateHolder, read at the moment
 * each event is built. Deeplink data reaches the screen-view event through DeeplinkEventCreator:
 * trackDeeplink passes the link in, and registerScreen reads getEvent() from the same creator.
 */
package com.cytezo.filter.filter.domain

import androidx.annotation.StringRes
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.Keyword
import com.cytezo.filter.criteria.CriteriaConfig
import com.cytezo.filter.location.domain.LocationsStateHolder
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator
import com.cytezo.track.domain.entity.ActiveNumber
import com.cytezo.track.domain.entity.ActiveOptionsNumeric
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FilterLabel
import com.cytezo.track.domain.entity.FilterValue
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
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
import com.cytezo.utility.orNullString
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

class PropertySearchTracker(
    private val useCase: TrackingUseCase,
    private val deeplinkEventCreator: DeeplinkEventCreator,
    private val locationStateHolder: LocationsStateHolder,
    private val stringRes: StringResolver,
    private val config: CriteriaConfig,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    /**
     * Worked out once with isNewHome left false, so this tracker's channel is BUYING, LETTINGS or
     * SOLD and never NEW_HOMES.
     */
    private val channel = config.toAnalyticsChannel()

    /**
     * Reads the state's current value on each call, so the location reflects whatever is selected
     * when the event is built.
     */
    private fun getSearchableLocation(): SearchableLocation? {
        return locationStateHolder.state.value.currentLocation
    }

    fun trackDeeplink(link: String) {
        deeplinkEventCreator.createDeeplinkEvent(link)
    }

    /**
     * Attaches whatever deeplinkEventCreator.getEvent() returns when this runs, so a link passed
     * to trackDeeplink afterwards is not part of this screen view.
     */
    fun registerScreen() {
        val screenView = TrackingEvent.ScreenView(
            screenName = ScreenName.Filters,
            channel = channel,
            deeplink = deeplinkEventCreator.getEvent(),
        )
        background {
            useCase(event = screenView)
        }
    }

    /**
     * Sends no event at all when there is no current location. In sold-prices mode the keywords
     * are ignored and only the location name goes into the extras.
     */
    fun search(keywords: Set<Keyword> = emptySet()) {
        val location = getSearchableLocation() ?: return
        val action = when (config) {
            CriteriaConfig.SoldPrices -> TrackingEvent.Action(
                type = EventType.SoldPricesSearch,
                channel = ScreenChannel.SOLD,
                screenName = ScreenName.Filters,
                extras = setOf(
                    Gesture(type = GestureType.TAP),
                    Module("sold prices search"),
                    Service.soldPrices,
                    SearchLocation(location.name ?: ""),
                ),
            )

            else -> {
                // Enhanced keywords are reported with a leading "*"
                val filters = keywords
                    .map { keyword ->
                        when (keyword) {
                            is Keyword.Enhanced -> "*${keyword.value}"
                            else -> keyword.value
                        }
                    }.toSet()

                // Example: one plain keyword "garden" and one enhanced keyword "pool" give
                // SortKeyword {"garden", "*pool"}, ActiveOptionsNumeric 2 and ActiveNumber 1. With
                // no keywords, SortKeyword is dropped by setOfNotNull and both counts are 0.
                // Because the rendered strings go into a set while the counts use keywords.size,
                // two keywords that render to the same text give one SortKeyword entry but still
                // count twice.
                TrackingEvent.Action(
                    type = EventType.PropertySearchFiltersSearch,
                    channel = channel,
                    screenName = ScreenName.Filters,
                    extras = setOfNotNull(
                        Gesture(type = GestureType.TAP),
                        Module("action tray"),
                        SearchLocation(location.name ?: ""),
                        SearchLocationType(location.locationType()),
                        SearchLocationId(location.locationID()),
                        SortKeyword(filters)
                            .takeIf { filters.isNotEmpty() },
                        ActiveOptionsNumeric(keywords.size),
                        ActiveNumber(
                            value = keywords
                                .filterIsInstance<Keyword.Enhanced>()
                                .size,
                        ),
                    ),
                )
            }
        }

        background {
            useCase(event = action)
        }
    }

    /**
     * Only sold-prices mode records the opening of a filter; every other config returns without
     * sending anything.
     */
    fun filterOpened(label: String) {
        when (config) {
            CriteriaConfig.SoldPrices -> {
                val action = TrackingEvent.Action(
                    type = EventType.SoldPricesFiltersOpenFilter,
                    channel = ScreenChannel.SOLD,
                    screenName = ScreenName.Filters,
                    extras = setOf(
                        Gesture(type = GestureType.TAP),
                        FilterLabel(label),
                        Module("sold prices filter"),
                        Service.soldPrices,
                    ),
                )
                background {
                    useCase(event = action)
                }
            }

            else -> Unit
        }
    }

    /**
     * filterValue is a string resource id, and it is resolved to text by StringResolver before
     * being sent. Sold-prices mode swaps in its own event type and module and also adds the
     * soldPrices service extra.
     */
    fun filterSelected(label: String, @StringRes filterValue: Int) {
        val eventType = when (config) {
            CriteriaConfig.SoldPrices -> EventType.SoldPricesFiltersAddFilter
            else -> EventType.PropertySearchFiltersAddFilter
        }
        val module = when (config) {
            CriteriaConfig.SoldPrices -> "sold prices filter"
            else -> "filter section"
        }

        val action = TrackingEvent.Action(
            type = eventType,
            channel = channel,
            screenName = ScreenName.Filters,
            extras = mutableSetOf<AnalyticsProperty>(
                Gesture(type = GestureType.TAP),
                FilterLabel(label),
                Module(module),
                FilterValue(stringRes.resolve(filterValue)),
            ).apply {
                // Added after the shared extras are built, so the other properties stay the same
                // in both modes.
                if (config == CriteriaConfig.SoldPrices) {
                    add(Service.soldPrices)
                }
            },
        )
        background {
            useCase(event = action)
        }
    }

    /**
     * Uses the property-search add-filter event whatever the config is, and the Boolean is sent as
     * text through toTOrF.
     */
    fun filterToggled(label: String, filterValue: Boolean) {
        val action = TrackingEvent.Action(
            type = EventType.PropertySearchFiltersAddFilter,
            channel = channel,
            screenName = ScreenName.Filters,
            extras = setOf(
                Gesture(type = GestureType.TAP),
                FilterLabel(label),
                Module("filter section"),
                FilterValue(filterValue.toTOrF()),
            ),
        )
        background {
            useCase(event = action)
        }
    }

    /**
     * The label is always "all filters". Sold-prices mode changes the event type and module and
     * adds the soldPrices service.
     */
    fun filtersCleared() {
        val eventType = when (config) {
            CriteriaConfig.SoldPrices -> EventType.SoldPricesClearFilter
            else -> EventType.PropertySearchFiltersClearFilter
        }
        val module = when (config) {
            CriteriaConfig.SoldPrices -> "sold prices filter"
            else -> "action tray"
        }

        val action = TrackingEvent.Action(
            type = eventType,
            screenName = ScreenName.Filters,
            channel = channel,
            extras = mutableSetOf<AnalyticsProperty>(
                Gesture(type = GestureType.TAP),
                Module(module),
                FilterLabel("all filters"),
            ).apply {
                if (config == CriteriaConfig.SoldPrices) {
                    add(Service.soldPrices)
                }
            },
        )
        background {
            useCase(event = action)
        }
    }

    /**
     * Sold-prices mode returns early and records nothing for back navigation.
     */
    fun navigatedBack() {
        if (config == CriteriaConfig.SoldPrices) return

        // May be null here, unlike in search. Instead of skipping the event, each location field
        // falls back through orNullString.
        val location = getSearchableLocation()

        val action = TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = channel,
            screenName = ScreenName.Filters,
            extras = setOf(
                LinkUrl("previous"),
                Gesture(type = GestureType.TAP),
                Module("header"),
                SearchLocation(location?.name.orNullString()),
                SearchLocationType(location?.locationType().orNullString()),
                SearchLocationId(location?.locationID().orNullString()),
            ),
        )
        background {
            useCase(event = action)
        }
    }

    /**
     * Lets the tracker be created for a given CriteriaConfig. That config fixes the channel and
     * every mode-dependent branch for the tracker's lifetime.
     */
    interface Factory {
        fun create(config: CriteriaConfig): PropertySearchTracker
    }
}

private const val ALL_FILTERS = "all filters"
private const val ENHANCED_KEYWORD_IDENTIFIER = "*"

private const val SOLD_PRICES_FILTER = "sold prices filter"
private const val SOLD_PRICES_SEARCH = "sold prices search"

/**
 * isNewHome is checked first, so it overrides the config: ToRent with isNewHome true gives
 * NEW_HOMES. Any config other than ForSale or ToRent, SoldPrices included, falls through to SOLD.
 */
fun CriteriaConfig.toAnalyticsChannel(isNewHome: Boolean = false): ScreenChannel = when {
    isNewHome -> ScreenChannel.NEW_HOMES
    this == CriteriaConfig.ForSale -> ScreenChannel.BUYING
    this == CriteriaConfig.ToRent -> ScreenChannel.LETTINGS
    else -> ScreenChannel.SOLD
}
