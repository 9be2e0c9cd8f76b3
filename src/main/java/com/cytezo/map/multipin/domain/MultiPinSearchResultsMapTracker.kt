/*
 * Sends analytics events for the multi-pin property search map screen through TrackingUseCase.
 * Each event builds its extras the same way: it starts from the location extras of the current
 * criteria, then adds link, gesture and module markers, plus property extras when a PropertyInfo
 * is given. The criteria property must be set before any tracking method runs, because channel and
 * every event read it. Two pieces of state persist between calls: the last carousel position,
 * which pin selection and carousel slides update, and a flag that lets the results-displayed event
 * fire once until searchHere re-arms it.
 */
package com.cytezo.map.multipin.domain

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.track.MapAnalyticsInfo
import com.cytezo.domain.track.PropertyInfo
import com.cytezo.map.multipin.MultiPinViewType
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

@Suppress("EmptyFunctionBlock")
class MultiPinSearchResultsMapTracker(
    private val useCase: TrackingUseCase,
    private val extrasMapper: SearchCriteriaExtrasMapper,
    private val propertyMapper: PropertyInfoExtrasMapper
) : MultiPinMapTracker {

    private val screenName = ScreenName.PropertySearchMap

    /**
     * Recomputed from the criteria's transaction type on every read, so replacing criteria changes
     * the channel of all later events.
     */
    private val channel
        get() = criteria.transactionType.toAnalyticsChannel()

    /**
     * Starts at 0, so a slide to position 0 before any pin is selected reports nothing.
     */
    private var mapCarouselPreviousPosition: Int = 0
    lateinit var criteria: PropertySearchCriteria
    private var shouldTrackSuccessLoading = true

    override suspend fun registerView() = useCase(
        TrackingEvent.ScreenView(
            screenName = screenName,
            channel = channel,
            extras = extrasMapper.locationExtras(criteria) +
                extrasMapper.screenViewExtras(criteria.filters, channel)
        )
    )

    /**
     * Only the first load after construction, or after searchHere, is reported. For example, loads
     * with totals 20 and then 35 send TotalResultCount(20) only, unless searchHere runs between
     * them.
     */
    override suspend fun successLoading(total: Int) {
        if (shouldTrackSuccessLoading) {
            useCase(
                TrackingEvent.Action(
                    type = EventType.ResultsDisplayed,
                    channel = channel,
                    screenName = screenName,
                    extras = extrasMapper.locationExtras(criteria) + TotalResultCount(total)
                )
            )
            // The flag is cleared only after useCase returns, so if tracking throws, the next load
            // tries again.
            shouldTrackSuccessLoading = false
        }
    }

    /**
     * The fixed extras are copied into a mutable set so that property extras can be appended.
     * ListPosition carries the caller's position unchanged.
     */
    override suspend fun navigatedToPropertyDetails(
        position: Int,
        propertyInfo: MapAnalyticsInfo?
    ) = useCase(
        TrackingEvent.Action(
            type = EventType.ClickCard,
            channel = channel,
            screenName = screenName,
            extras = (
                extrasMapper.locationExtras(criteria) +
                    LinkUrl(ScreenName.PropertyDetails.fromChannel(channel)) +
                    LinkType.navigation +
                    Module(MODULE_PROPERTY) +
                    Gesture(GestureType.TAP) +
                    ListPosition(position)
                )
                .toMutableSet()
                .apply {
                    // Other MapAnalyticsInfo types add no property extras, as for a map pin.
                    (propertyInfo as? PropertyInfo)?.let { addAll(propertyMapper.propertyInfoExtras(it)) }
                }
        )
    )

    /**
     * Sign-in and save search send the same button event with SAVE_SEARCH as link text. Only the
     * sign-in event adds a login form flow.
     */
    suspend fun navigatedToSignIn() = saveSearchNavigation(ScreenName.Login, FormFlow.login)

    suspend fun navigateToSaveSearch() = saveSearchNavigation(ScreenName.SaveSearch)

    /**
     * setOfNotNull drops a null formFlow, so the save search event carries no form flow extra.
     */
    private suspend fun saveSearchNavigation(
        screen: ScreenName,
        formFlow: FormFlow? = null
    ) = useCase(
        TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = channel,
            screenName = screenName,
            extras = extrasMapper.locationExtras(criteria) +
                setOfNotNull(
                    Gesture(GestureType.TAP),
                    Module(MODULE_HEADER),
                    LinkText(SAVE_SEARCH),
                    LinkUrl(screen.fromChannel(channel)),
                    LinkType.navigation,
                    formFlow
                )
        )
    )

    suspend fun navigateBackToFilters() = useCase(
        TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = channel,
            screenName = screenName,
            extras = extrasMapper.locationExtras(criteria) +
                LinkUrl(ScreenName.Filters.fromChannel(channel)) +
                LinkType.navigation +
                Gesture(GestureType.TAP) +
                Module(MODULE_HEADER)
        )
    )

    /**
     * List and gallery switches are reported as ClickCard. The link text and the target screen
     * both come from the SearchResultsTrackerType.
     */
    suspend fun navigatedToListView() = navigateToSearchResults(SearchResultsTrackerType.List)

    suspend fun navigatedToGalleryView() = navigateToSearchResults(SearchResultsTrackerType.Gallery)

    private suspend fun navigateToSearchResults(type: SearchResultsTrackerType) = useCase(
        TrackingEvent.Action(
            type = EventType.ClickCard,
            channel = channel,
            screenName = screenName,
            extras = extrasMapper.locationExtras(criteria) +
                LinkText(type.text) +
                LinkUrl(type.screenName.fromChannel(channel)) +
                LinkType.navigation +
                Gesture(GestureType.TAP) +
                Module(MODULE_HEADER)
        )
    )

    suspend fun searchUnsaved(fromModal: Boolean) {
        // Unsaving from the action modal is attributed to that module; any other source counts as
        // the header.
        val moduleName = if (fromModal) MODULE_ACTION_MODAL else MODULE_HEADER
        useCase(
            TrackingEvent.Action(
                type = EventType.PropertySearchUnsaveSearch,
                channel = channel,
                screenName = screenName,
                extras = extrasMapper.locationExtras(criteria) +
                    Gesture(GestureType.TAP) +
                    Module(moduleName)
            )
        )
    }

    /**
     * The view type's tag becomes the link text, and the link type is always TOGGLE.
     */
    override suspend fun viewToggled(viewType: MultiPinViewType) = useCase(
        TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = channel,
            screenName = screenName,
            extras = extrasMapper.locationExtras(criteria) +
                LinkText(viewType.tag) +
                LinkType(TOGGLE) +
                Gesture(GestureType.TAP) +
                Module(MODULE_HEADER)
        )
    )

    override suspend fun mapPinSelected(
        position: Int,
        propertyInfo: MapAnalyticsInfo?
    ) {
        // Stored before the event is sent, so the next carouselSlid measures its direction from
        // the selected pin.
        mapCarouselPreviousPosition = position

        useCase(
            TrackingEvent.Action(
                type = EventType.ClickPin,
                channel = channel,
                screenName = screenName,
                extras = (
                    extrasMapper.locationExtras(criteria) +
                        LinkType(PIN) +
                        Gesture(GestureType.TAP) +
                        Module(MODULE_MAP)
                    )
                    .toMutableSet()
                    .apply {
                        if (propertyInfo is PropertyInfo) {
                            addAll(propertyMapper.propertyInfoExtras(propertyInfo))
                        }
                    }
            )
        )
    }

    override suspend fun carouselSlid(position: Int) {
        // Repeated positions are ignored. With a previous position of 2, sliding to 3 sends
        // "next", then sliding to 1 sends "previous", and a second report of 1 sends nothing.
        if (position != mapCarouselPreviousPosition) {
            val direction = if (position > mapCarouselPreviousPosition) NEXT else PREVIOUS
            // Updated before sending, so the direction is computed against this position even if
            // tracking throws.
            mapCarouselPreviousPosition = position

            useCase(
                TrackingEvent.Action(
                    type = EventType.PropertyCardSlideCarousel,
                    channel = channel,
                    screenName = screenName,
                    extras = (
                        extrasMapper.locationExtras(criteria) +
                            CarouselInput(direction) +
                            Gesture(GestureType.SWIPE) +
                            Module(MODULE_MAP)
                        )
                )
            )
        }
    }

    override suspend fun myLocationClicked() = trackMapButton(CURRENT_LOCATION)

    override suspend fun changeFilters() {
        /* Not tracked */
    }

    override suspend fun loadMoreClicked() = trackMapButton(LOAD_MORE_RESULTS)

    suspend fun searchHere() {
        // Re-armed before tracking, so the next successLoading reports the total for the newly
        // searched area.
        shouldTrackSuccessLoading = true
        trackMapButton(SEARCH_HERE)
    }

    /**
     * The same tag serves as both the link text and the link type of the map button event.
     */
    private suspend fun trackMapButton(tag: String) = useCase(
        TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = channel,
            screenName = screenName,
            extras = extrasMapper.locationExtras(criteria) +
                LinkText(tag) +
                LinkType(tag) +
                Gesture(GestureType.TAP) +
                Module(MODULE_MAP)
        )
    )
}
