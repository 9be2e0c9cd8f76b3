/*
 * Turns user actions on the property search map screen into analytics events and sends each one
 * through the tracking use case. Every event is built from the current criteria: the channel comes
 * from its transaction type and the location extras from the criteria extras mapper, and each
 * method then adds extras naming the gesture, module and link. Two fields carry state between
 * calls: a flag that limits results-displayed reporting, and the last carousel position, which
 * decides whether a swipe counts as next or previous. Because criteria is a mutable override,
 * events sent after it is replaced use the new criteria. The nested factory builds a tracker for a
 * given criteria.
 */
package com.cytezo.android.modules.propertysearch.domain.track

import com.cytezo.android.modules.map.domain.MapTracker
import com.cytezo.map.common.domain.MapViewType
import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.track.MapAnalyticsInfo
import com.cytezo.domain.track.PropertyInfo
import com.cytezo.track.data.PropertyInfoExtrasMapper
import com.cytezo.track.domain.entity.CarouselInput
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.ListPosition
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TotalResultCount
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.filter.SearchCriteriaExtrasMapper
import com.cytezo.track.domain.usecase.TrackingUseCase

/**
 * These strings are sent as analytics values for link text, link type or carousel input, so
 * changing one changes the reported data.
 */
private const val CURRENT_LOCATION = "go to current location"

private const val LOAD_MORE_RESULTS = "load more results"

private const val NEXT = "next"

private const val PIN = "pin"

private const val PREVIOUS = "previous"

private const val SAVE_SEARCH = "save search"

private const val SEARCH_HERE = "search here"

private const val TOGGLE = "toggle"

/**
 * Each override sends one event through useCase or none, and that send is awaited inside the
 * caller's coroutine.
 */
class SearchResultsMapTracker(
    private val useCase: TrackingUseCase,
    private val extrasMapper: SearchCriteriaExtrasMapper,
    private val propertyMapper: PropertyInfoExtrasMapper,
    override var criteria: PropertySearchCriteria,
) : MapTracker, MapUseCaseTracker {
    /**
     * Every event names the map screen as its source, including those whose link points to another
     * screen.
     */
    private val screenName = ScreenName.PropertySearchMap

    // Results are only reported once per search; "search here" re-arms it.
    private var shouldTrackSuccessLoading: Boolean = true
    /**
     * This starts at 0, so before any pin is selected, a first slide to a position above 0 counts
     * as "next".
     */
    private var mapCarouselPreviousPosition: Int = 0

    /**
     * The screen view event combines location extras with extras built from the active filters and
     * the same channel.
     */
    override suspend fun registerView() {
        val channel = criteria.transactionType.toAnalyticsChannel()
        val extras = extrasMapper.locationExtras(criteria) + extrasMapper.screenViewExtras(
            criteria.filters,
            channel
        )
        useCase(
            TrackingEvent.ScreenView(
                screenName,
                channel,
                extras,
            )
        )
    }

    /**
     * Only the first load after creation or after searchHere is reported, and it carries the
     * result count as TotalResultCount.
     */
    override suspend fun successLoading(total: Int) {
        if (shouldTrackSuccessLoading) {
            useCase(
                TrackingEvent.Action(
                    type = EventType.ResultsDisplayed,
                    channel = criteria.transactionType.toAnalyticsChannel(),
                    screenName = screenName,
                    extras = extrasMapper.locationExtras(criteria) + TotalResultCount(total),
                )
            )
            // Clearing the flag here stops later reloads of the same search from being counted
            // again.
            shouldTrackSuccessLoading = false
        }
    }

    /**
     * The tapped card's list position is sent. When propertyInfo is present, its property extras
     * are added to a mutable copy of the base extras. When it is null, only the base extras are
     * sent.
     */
    override suspend fun navigatedToPropertyDetails(position: Int, propertyInfo: MapAnalyticsInfo?) {
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickCard,
                channel = criteria.transactionType.toAnalyticsChannel(),
                screenName = screenName,
                extras = (extrasMapper.locationExtras(criteria) +
                    LinkUrl(ScreenName.PropertyDetails.fromChannel(criteria.transactionType.toAnalyticsChannel())) +
                    LinkType.navigation +
                    Module(SearchResultModule.Property.tag) +
                    Gesture(GestureType.TAP) +
                    ListPosition(position)).toMutableSet()
                    .apply {
                        if (propertyInfo != null) addAll(propertyMapper.propertyInfoExtras((propertyInfo as PropertyInfo)))
                    },
            )
        )
    }

    /**
     * Signing in and saving both start from the header's save-search button. The sign-in path adds
     * FormFlow.login to show that the link leads into the login form.
     */
    override suspend fun navigatedToSignIn() {
        saveSearchNavigation(ScreenName.Login, FormFlow.login)
    }

    override suspend fun navigateToSaveSearch() {
        saveSearchNavigation(ScreenName.SaveSearch)
    }

    /**
     * setOfNotNull drops a null formFlow, so the plain save-search event carries no form flow
     * extra.
     */
    private suspend fun saveSearchNavigation(screen: ScreenName, formFlow: FormFlow? = null) {
        val channel = criteria.transactionType.toAnalyticsChannel()
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = channel,
                screenName = screenName,
                extras = extrasMapper.locationExtras(criteria) +
                    setOfNotNull(
                        Gesture(GestureType.TAP),
                        Module(SearchResultModule.Header.tag),
                        LinkText(SAVE_SEARCH),
                        LinkUrl(screen.fromChannel(channel)),
                        LinkType.navigation,
                        formFlow
                    ),
            )
        )
    }

    /**
     * This records a tap on the header button that links back to the filters screen for the
     * current channel.
     */
    override suspend fun navigateBackToFilters() {
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = criteria.transactionType.toAnalyticsChannel(),
                screenName = screenName,
                extras = extrasMapper.locationExtras(criteria) +
                    LinkUrl(ScreenName.Filters.fromChannel(criteria.transactionType.toAnalyticsChannel())) +
                    LinkType.navigation +
                    Gesture(GestureType.TAP) +
                    Module(SearchResultModule.Header.tag)
            )
        )
    }

    override suspend fun navigatedToListView() {
        navigateToSearchResults(SearchResultsTrackerType.List)
    }

    override suspend fun navigatedToGalleryView() {
        navigateToSearchResults(SearchResultsTrackerType.Gallery)
    }

    /**
     * The list and gallery switches share this builder. The tracker type supplies both the link
     * text and the target screen, and that screen is resolved for the current channel.
     */
    private suspend fun navigateToSearchResults(type: SearchResultsTrackerType) {
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickCard,
                channel = criteria.transactionType.toAnalyticsChannel(),
                screenName = screenName,
                extras = extrasMapper.locationExtras(criteria) +
                    LinkText(type.text) +
                    LinkUrl(type.screenName.fromChannel(criteria.transactionType.toAnalyticsChannel())) +
                    LinkType.navigation +
                    Gesture(GestureType.TAP) +
                    Module(SearchResultModule.Header.tag),
            )
        )
    }

    /**
     * The module tag shows where the unsave came from: the action modal when fromModal is true,
     * otherwise the header.
     */
    override suspend fun searchUnsaved(fromModal: Boolean) {
        val moduleTag = if (fromModal) SearchResultModule.ActionModal.tag
        else SearchResultModule.Header.tag

        useCase(
            TrackingEvent.Action(
                EventType.PropertySearchUnsaveSearch,
                criteria.transactionType.toAnalyticsChannel(),
                screenName = screenName,
                extrasMapper.locationExtras(criteria) +
                    Gesture(GestureType.TAP) +
                    Module(moduleTag),
            ),
        )
    }

    /**
     * The selected view type's tag becomes the link text, and TOGGLE marks the link type.
     */
    override suspend fun viewToggled(mapViewType: MapViewType) {
        useCase(
            TrackingEvent.Action(
                EventType.ClickButton,
                criteria.transactionType.toAnalyticsChannel(),
                screenName = screenName,
                extrasMapper.locationExtras(criteria) +
                    LinkText(mapViewType.tag) +
                    LinkType(TOGGLE) +
                    Gesture(GestureType.TAP) +
                    Module(SearchResultModule.Header.tag),
            ),
        )
    }

    /**
     * Storing the pin's position makes the next carousel slide measure its direction from the
     * selected card. For example, after a pin at 5, a slide to 6 is sent as "next".
     */
    override suspend fun mapPinSelected(position: Int, propertyInfo: MapAnalyticsInfo?) {
        mapCarouselPreviousPosition = position
        useCase(
            TrackingEvent.Action(
                EventType.ClickPin,
                criteria.transactionType.toAnalyticsChannel(),
                screenName = screenName,
                (extrasMapper.locationExtras(criteria) +
                    LinkType(PIN) +
                    Gesture(GestureType.TAP) +
                    Module(SearchResultModule.Map.tag))
                    .toMutableSet()
                    .apply {
                        // The safe cast means any info that is not a PropertyInfo adds nothing,
                        // and the event keeps only its base extras.
                        if ((propertyInfo as? PropertyInfo) != null) addAll(propertyMapper.propertyInfoExtras(propertyInfo as PropertyInfo))
                    }
            ),
        )
    }

    override suspend fun myLocationClicked() {
        trackMapButton(CURRENT_LOCATION)
    }

    override suspend fun loadMoreClicked() {
        trackMapButton(LOAD_MORE_RESULTS)
    }

    override suspend fun searchHere() {
        // The flag is re-armed before the button event is sent, so the next successLoading reports
        // the results for the new area.
        shouldTrackSuccessLoading = true
        trackMapButton(SEARCH_HERE)
    }

    /**
     * The same tag is sent as both link text and link type, with the map as the module.
     */
    private suspend fun trackMapButton(tag: String) {
        useCase(
            TrackingEvent.Action(
                EventType.ClickButton,
                criteria.transactionType.toAnalyticsChannel(),
                screenName = screenName,
                extras = extrasMapper.locationExtras(criteria) +
                    LinkText(tag) +
                    LinkType(tag) +
                    Gesture(GestureType.TAP) +
                    Module(SearchResultModule.Map.tag),
            )
        )
    }

    override suspend fun carouselSlid(position: Int) {
        // Settling on the card that is already current sends nothing and leaves the stored
        // position unchanged.
        if (position == mapCarouselPreviousPosition) return

        // Direction is taken from the stored position before it is overwritten. For example,
        // stored 3 with position 2 gives "previous", and 2 is then stored.
        val input = if (position > mapCarouselPreviousPosition) NEXT else PREVIOUS
        mapCarouselPreviousPosition = position

        useCase(
            TrackingEvent.Action(
                EventType.PropertyCardSlideCarousel,
                criteria.transactionType.toAnalyticsChannel(),
                screenName = screenName,
                extrasMapper.locationExtras(criteria) +
                    CarouselInput(input) +
                    Gesture(GestureType.SWIPE) +
                    Module(SearchResultModule.Map.tag)
            )
        )
    }

    /**
     * This creates a tracker bound to one criteria value. That value can still be replaced later
     * through the criteria property.
     */
    interface Factory {
        fun create(criteria: PropertySearchCriteria): SearchResultsMapTracker
    }
}
