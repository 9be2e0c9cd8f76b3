/*
 * Reports search-results map interactions as analytics events through TrackingUseCase. Every event
 * starts from the location extras of the current criteria and adds per-action extras. Its channel
 * comes from the criteria's transaction type, and it is sent in a coroutine launched on the io
 * dispatcher. criteria must be assigned before any method runs, as the factory does. Two pieces of
 * state link calls: a flag that lets only the first results load after creation or searchHere be
 * reported, and the last carousel index, which pin selection and slides both update.
 */
package com.cytezo.map.multipin.domain.tracking

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.track.MapAnalyticsInfo
import com.cytezo.domain.track.PropertyInfo
import com.cytezo.map.common.domain.MapViewType
import com.cytezo.track.data.PropertyInfoExtrasMapper
import com.cytezo.track.domain.entity.AnalyticsProperty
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
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TotalResultCount
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.filter.SearchCriteriaExtrasMapper
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val PREVIOUS = "previous"
private const val NEXT = "next"
private const val MODULE_PROPERTY = "property"
private const val SAVE_SEARCH = "save search"
private const val MODULE_HEADER = "header"
private const val DRAW_A_SEARCH = "draw a search"
private const val MODULE_MAP = "map"
private const val SEARCH_HERE = "search here"
private const val MODULE_ACTION_MODAL = "action modal"

/**
 * BUY and RENT get their own channels, and every other transaction type falls back to GENERAL.
 */
private fun TransactionType.toAnalyticsChannel(): ScreenChannel {
    return when (this) {
        TransactionType.BUY -> ScreenChannel.BUYING
        TransactionType.RENT -> ScreenChannel.LETTINGS
        else -> ScreenChannel.GENERAL
    }
}

/**
 * Beyond the interface events, it exposes header and modal actions: save search, back to filters,
 * switching results view and unsaving a search.
 */
class SearchResultsMapTracker(
    private val useCase: TrackingUseCase,
    private val extrasMapper: SearchCriteriaExtrasMapper,
    private val propertyMapper: PropertyInfoExtrasMapper,
    private val dispatchers: CoroutineDispatchers,
) : MultiPinMapTracker {

    /**
     * A new scope is built on each read, so each event runs in its own scope on dispatchers.io
     * that nothing here cancels or waits for.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    /**
     * This is recomputed from criteria on each read, and it throws while the lateinit criteria is
     * still unassigned.
     */
    private val channel: ScreenChannel
        get() = criteria.transactionType.toAnalyticsChannel()

    /**
     * Replacing this changes the location extras and channel of every later event.
     */
    lateinit var criteria: PropertySearchCriteria

    /**
     * Every event reports this screen, while saveSearchNavigation's own screenName parameter only
     * names the link destination.
     */
    private val screenName = ScreenName.PropertySearchMap
    /**
     * This is true while the next successLoading may report; the first report clears it and
     * searchHere sets it again.
     */
    private val shouldTrackSuccessLoading = AtomicBoolean(true)
    /**
     * Holds the last carousel index seen, starting at 0, so that a slide is only reported when the
     * index actually changes.
     */
    private val mapCarouselPreviousPosition = AtomicInteger(0)

    override fun navigatedBack() {
        super.navigatedBack()
    }

    override fun registerView() {
        // Reads channel once so that the event channel and the screen-view extras use the same
        // value.
        val screenChannel = channel
        val view = TrackingEvent.ScreenView(
            screenName = screenName,
            channel = screenChannel,
            extras = extrasMapper.locationExtras(criteria)
                .plus(extrasMapper.screenViewExtras(criteria.filters, screenChannel)),
        )
        scope.launch { useCase(view) }
    }

    override fun changeFilters() {}

    override fun successLoading(total: Int) {
        // Only the call that flips true to false reports. For example, a first call with 20 sends
        // TotalResultCount(20), while a later call with 40 returns early until searchHere re-arms
        // the flag.
        if (!shouldTrackSuccessLoading.compareAndSet(true, false)) return

        val screenChannel = channel
        val action = TrackingEvent.Action(
            type = EventType.ResultsDisplayed,
            channel = screenChannel,
            screenName = screenName,
            extras = extrasMapper.locationExtras(criteria)
                .plus(TotalResultCount(total)),
        )
        scope.launch { useCase(action) }
    }

    override fun navigatedToPropertyDetails(position: Int, propertyInfo: MapAnalyticsInfo?) {
        val screenChannel = channel
        // The set is mutable so that property extras can be added below; position is the card's
        // index.
        val extras: MutableSet<AnalyticsProperty> = extrasMapper.locationExtras(criteria).plus(
            setOf(
                LinkUrl(ScreenName.PropertyDetails.fromChannel(screenChannel)),
                LinkType.navigation,
                Module(module = "property"),
                Gesture(GestureType.TAP),
                ListPosition(position),
            ),
        ).toMutableSet()

        // Only a PropertyInfo carries property extras, so null or any other MapAnalyticsInfo
        // leaves just the location and link extras.
        if (propertyInfo is PropertyInfo) {
            extras.addAll(propertyMapper.propertyInfoExtras(propertyInfo))
        }

        val action = TrackingEvent.Action(
            type = EventType.ClickCard,
            channel = screenChannel,
            screenName = screenName,
            extras = extras,
        )
        scope.launch { useCase(action) }
    }

    /**
     * Reports the save-search tap that leads to login, tagged with the login form flow.
     */
    fun navigatedToSignIn() {
        saveSearchNavigation(
            screenName = ScreenName.Login,
            formFlow = FormFlow("login"),
        )
    }

    /**
     * Reports the same save-search tap when it leads straight to the save-search screen, with no
     * form flow.
     */
    fun navigateToSaveSearch() {
        saveSearchNavigation(
            screenName = ScreenName.SaveSearch,
        )
    }

    /**
     * The screenName parameter is only the link target, resolved for the current channel;
     * this.screenName stays the reporting screen.
     */
    private fun saveSearchNavigation(screenName: ScreenName, formFlow: FormFlow? = null) {
        val screenChannel = channel
        // setOfNotNull drops formFlow when it is null, so the save-search path sends one extra
        // fewer than the login path.
        val action = TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = screenChannel,
            screenName = this.screenName,
            extras = extrasMapper.locationExtras(criteria).plus(
                setOfNotNull(
                    Gesture(GestureType.TAP),
                    Module(module = "header"),
                    LinkText(text = "save search"),
                    LinkUrl(screenName.fromChannel(screenChannel)),
                    LinkType.navigation,
                    formFlow,
                ),
            ),
        )
        scope.launch { useCase(action) }
    }

    /**
     * Reports a header tap that leads back to the filters screen for the current channel.
     */
    fun navigateBackToFilters() {
        val screenChannel = channel
        val action = TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = screenChannel,
            screenName = this.screenName,
            extras = extrasMapper.locationExtras(criteria).plus(
                setOf(
                    LinkUrl(ScreenName.Filters.fromChannel(screenChannel)),
                    LinkType.navigation,
                    Gesture(GestureType.TAP),
                    Module(module = "header"),
                ),
            ),
        )
        scope.launch { useCase(action) }
    }

    fun navigatedToResultsView(viewType: ResultsViewType) {
        // List and gallery map to tracker types, while MAP_VIEW returns without sending any event.
        val trackerType = when (viewType) {
            ResultsViewType.LIST_VIEW -> SearchResultsTrackerType.List
            ResultsViewType.GALLERY_VIEW -> SearchResultsTrackerType.Gallery
            ResultsViewType.MAP_VIEW -> return
        }

        navigateToSearchResults(trackerType)
    }

    /**
     * The event is sent as ClickCard with the header module, and its text and destination come
     * from the enum entry. For example, Gallery gives link text gallery and PropertySearchGallery
     * resolved for the channel.
     */
    private fun navigateToSearchResults(type: SearchResultsTrackerType) {
        val screenChannel = channel
        val action = TrackingEvent.Action(
            type = EventType.ClickCard,
            channel = screenChannel,
            screenName = screenName,
            extras = extrasMapper.locationExtras(criteria).plus(
                setOf(
                    LinkText(text = type.text),
                    LinkUrl(type.screenName.fromChannel(screenChannel)),
                    LinkType.navigation,
                    Gesture(GestureType.TAP),
                    Module(module = "header"),
                ),
            ),
        )
        scope.launch { useCase(action) }
    }

    fun searchUnsaved(fromModal: Boolean) {
        // The module records where the unsave was tapped: the action modal or the header.
        val module = if (fromModal) {
            "action modal"
        } else {
            "header"
        }
        val screenChannel = channel
        val action = TrackingEvent.Action(
            type = EventType.PropertySearchUnsaveSearch,
            channel = screenChannel,
            screenName = screenName,
            extras = extrasMapper.locationExtras(criteria).plus(
                setOf(
                    Gesture(GestureType.TAP),
                    Module(module = module),
                ),
            ),
        )
        scope.launch { useCase(action) }
    }

    /**
     * The link text is the view type's tag, and the link type is fixed to toggle.
     */
    override fun viewToggled(viewType: MapViewType) {
        val screenChannel = channel
        val action = TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = screenChannel,
            screenName = screenName,
            extras = extrasMapper.locationExtras(criteria).plus(
                setOf(
                    LinkText(text = viewType.tag),
                    LinkType("toggle"),
                    Gesture(GestureType.TAP),
                    Module(module = "header"),
                ),
            ),
        )
        scope.launch { useCase(action) }
    }

    override fun mapPinSelected(position: Int, propertyInfo: MapAnalyticsInfo?) {
        // Storing the pin's index first means a later carousel move to that same card is not
        // reported as a slide.
        mapCarouselPreviousPosition.set(position)

        val extras: MutableSet<AnalyticsProperty> = extrasMapper.locationExtras(criteria).plus(
            setOf(
                LinkType("pin"),
                Gesture(GestureType.TAP),
                Module(module = "map"),
            ),
        ).toMutableSet()

        // As in navigatedToPropertyDetails, only a PropertyInfo adds its property extras.
        if (propertyInfo is PropertyInfo) {
            extras.addAll(propertyMapper.propertyInfoExtras(propertyInfo))
        }

        val screenChannel = channel
        val action = TrackingEvent.Action(
            type = EventType.ClickPin,
            channel = screenChannel,
            screenName = screenName,
            extras = extras,
        )
        scope.launch { useCase(action) }
    }

    override fun myLocationClicked() {
        trackMapButton("go to current location")
    }

    override fun drawSearchClicked() {
        trackMapButton("draw a search")
    }

    override fun loadMoreClicked() {
        trackMapButton("load more results")
    }

    fun searchHere() {
        // The flag is re-armed before tracking, so the next successLoading reports again.
        shouldTrackSuccessLoading.set(true)
        trackMapButton("search here")
    }

    override fun carouselSlid(position: Int) {
        // If the previous position is the same as the new, we don't need to track it.
        val previousPosition = mapCarouselPreviousPosition.getAndSet(position)
        if (previousPosition == position) {
            return
        }

        val direction = if (position > previousPosition) {
            "next"
        } else {
            "previous"
        }
        val screenChannel = channel

        val action = TrackingEvent.Action(
            type = EventType.PropertyCardSlideCarousel,
            channel = screenChannel,
            screenName = screenName,
            extras = extrasMapper.locationExtras(criteria).plus(
                setOf(
                    CarouselInput(direction),
                    Gesture(GestureType.SWIPE),
                    Module(module = "map"),
                ),
            ),
        )
        scope.launch { useCase(action) }
    }

    /**
     * The tag serves as both link text and link type, so search here fills both; the four map
     * buttons share the map module and tap gesture.
     */
    private fun trackMapButton(tag: String) {
        val screenChannel = channel
        val action = TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = screenChannel,
            screenName = screenName,
            extras = extrasMapper.locationExtras(criteria).plus(
                setOf(
                    LinkText(text = tag),
                    LinkType(type = tag),
                    Gesture(GestureType.TAP),
                    Module(module = "map"),
                ),
            ),
        )
        scope.launch { useCase(action) }
    }
}
