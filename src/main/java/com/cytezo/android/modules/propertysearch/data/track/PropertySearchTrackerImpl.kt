/*
 * Implements PropertySearchTracker by turning interactions on the filters screen into
 * TrackingEvent objects for ScreenName.Filters and sending them through TrackingUseCase. The
 * analytics channel is derived on every call from the TransactionType argument, so the instance
 * keeps no per-screen state beyond its two collaborators. DeeplinkEventCreator joins two calls:
 * trackDeeplink hands it a link, and trackScreenView attaches whatever getEvent returns at that
 * moment to the screen view. Keyword additions and removals share one private builder and differ
 * only in event type.
 */
package com.cytezo.android.modules.propertysearch.data.track

import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.android.modules.propertysearch.domain.track.PropertySearchTracker
import com.cytezo.android.modules.tracking.data.locationID
import com.cytezo.android.modules.tracking.data.locationType
import com.cytezo.utility.orNullString
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FilterLabel
import com.cytezo.track.domain.entity.FilterValue
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.SearchLocation
import com.cytezo.track.domain.entity.SearchLocationId
import com.cytezo.track.domain.entity.SearchLocationType
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.toTOrF
import com.cytezo.track.domain.usecase.TrackingUseCase

/**
 * Filter label sent by trackClearedFilters when the whole filter set is cleared in one action.
 */
private const val ALL_FILTERS = "all filters"

class PropertySearchTrackerImpl(
    private val useCase: TrackingUseCase,
    private val deeplinkEventCreator: DeeplinkEventCreator
) : PropertySearchTracker {

    /**
     * The location may be null. In that case each safe call yields null and orNullString still
     * turns it into a string, so all three location properties are always present instead of being
     * left out.
     */
    override suspend fun trackBackNavigation(transactionType: TransactionType, searchableLocation: SearchableLocation?) {
        useCase.invoke(
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = transactionType.toAnalyticsChannel(),
                screenName = ScreenName.Filters,
                extras = setOf(
                    LinkUrl("previous"),
                    Gesture(GestureType.TAP),
                    Module("header"),
                    SearchLocation(searchableLocation?.name.orNullString()),
                    SearchLocationType(searchableLocation?.locationType().orNullString()),
                    SearchLocationId(searchableLocation?.locationID().orNullString())
                )
            )
        )
    }

    /**
     * Reports a clear of every filter, with the "action tray" module and the shared all-filters
     * label.
     */
    override suspend fun trackClearedFilters(transactionType: TransactionType) {
        useCase.invoke(
            TrackingEvent.Action(
                type = EventType.PropertySearchFiltersClearFilter,
                channel = transactionType.toAnalyticsChannel(),
                screenName = ScreenName.Filters,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    Module("action tray"),
                    FilterLabel(ALL_FILTERS)
                )
            )
        )
    }

    /**
     * This is the only method here that does not suspend and does not call the use case; it only
     * forwards the link to the creator.
     */
    override fun trackDeeplink(link: String) {
        deeplinkEventCreator.createDeeplinkEvent(link)
    }

    /**
     * Label and value pass through unchanged, without the lowercasing the location search tracker
     * applies, under the "filter section" module.
     */
    override suspend fun trackFilterSelection(
        transactionType: TransactionType,
        label: String,
        filterValue: String
    ) {
        useCase.invoke(
            TrackingEvent.Action(
                type = EventType.PropertySearchFiltersAddFilter,
                channel = transactionType.toAnalyticsChannel(),
                screenName = ScreenName.Filters,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    FilterLabel(label),
                    Module("filter section"),
                    FilterValue(filterValue)
                )
            )
        )
    }

    /**
     * Uses the same add-filter event and the same extras as trackFilterSelection, but the Boolean
     * is converted with toTOrF, so toggles and selections reach analytics in one shape.
     */
    override suspend fun trackFilterToggle(
        transactionType: TransactionType,
        label: String,
        filterValue: Boolean
    ) {
        useCase.invoke(
            TrackingEvent.Action(
                type = EventType.PropertySearchFiltersAddFilter,
                channel = transactionType.toAnalyticsChannel(),
                screenName = ScreenName.Filters,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    FilterLabel(label),
                    Module("filter section"),
                    FilterValue(filterValue.toTOrF())
                )
            )
        )
    }

    /**
     * The deeplink event is read when this is called, so its result depends on what the creator
     * holds at that time, for example after a preceding trackDeeplink call.
     */
    override suspend fun trackScreenView(transactionType: TransactionType) {
        useCase.invoke(
            TrackingEvent.ScreenView(
                screenName = ScreenName.Filters,
                channel = transactionType.toAnalyticsChannel(),
                deeplinkEvent = deeplinkEventCreator.getEvent()
            )
        )
    }

    /**
     * Here the location is non-null. A null name becomes an empty string through orEmpty, and the
     * type and ID are used directly, unlike trackBackNavigation, which converts all three with
     * orNullString.
     */
    override suspend fun trackSearchLocation(
        transactionType: TransactionType,
        searchableLocation: SearchableLocation
    ) {
        useCase.invoke(
            TrackingEvent.Action(
                type = EventType.PropertySearchFiltersSearch,
                screenName = ScreenName.Filters,
                channel = transactionType.toAnalyticsChannel(),
                extras = setOf(
                    Gesture(GestureType.TAP),
                    Module("action tray"),
                    SearchLocation(searchableLocation.name.orEmpty()),
                    SearchLocationType(searchableLocation.locationType()),
                    SearchLocationId(searchableLocation.locationID())
                )
            )
        )
    }

    /**
     * The position comes in zero-based and the label is one-based; for example, position 0 gives
     * "keyword sort - 1" and position 2 gives "keyword sort - 3".
     */
    private suspend fun trackKeywordEvent(
        eventType: EventType,
        transactionType: TransactionType,
        keyword: String,
        position: Int
    ) {
        useCase.invoke(
            TrackingEvent.Action(
                type = eventType,
                channel = transactionType.toAnalyticsChannel(),
                screenName = ScreenName.Filters,
                extras = setOf(
                    FilterLabel("keyword sort - ${position.plus(1)}"),
                    Gesture(GestureType.TAP),
                    Module("filter section"),
                    FilterValue(keyword)
                )
            )
        )
    }

    /**
     * Sends the keyword as an add-filter event.
     */
    override suspend fun keywordAdded(
        transactionType: TransactionType,
        keyword: String,
        position: Int
    ) {
        trackKeywordEvent(
            EventType.PropertySearchFiltersAddFilter,
            transactionType,
            keyword,
            position
        )
    }

    /**
     * Sends the keyword as a delete-filter event, with the same label and extras as keywordAdded.
     */
    override suspend fun keywordRemoved(
        transactionType: TransactionType,
        keyword: String,
        position: Int
    ) {
        trackKeywordEvent(
            EventType.PropertySearchFiltersDeleteFilter,
            transactionType,
            keyword,
            position
        )
    }
}
