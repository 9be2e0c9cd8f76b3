/*
 * Turns user actions on the search results screens into TrackingEvent actions and screen views,
 * and passes each to TrackingUseCase. Most card and map events go through trackAction and
 * navigation events through navigateTo; both add location extras from the criteria and a tap
 * gesture. Carousel and banner events go through sendNativeAdSelectionEvent and sendNativeAdEvent,
 * which add no location data. The mutable viewType comes from the assisted factory and can be
 * replaced by changeViewType; it supplies the screen name for most events. Two fields persist
 * across calls: the last map carousel position, and the last criteria and count reported as
 * displayed. Both suppress repeated events.
 */
package com.cytezo.android.modules.propertysearch.data.track

import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.android.kanso.imagecarousel.SwipeDirection
import com.cytezo.map.common.domain.MapViewType
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultContent
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsSignInSource
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsTracker
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsTrackerType
import com.cytezo.android.modules.propertysearch.presentation.ui.models.DaysSinceAddedModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.track.PropertyInfo
import com.cytezo.track.data.PropertyInfoExtrasMapper
import com.cytezo.track.domain.entity.Added
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.Auction
import com.cytezo.track.domain.entity.Content
import com.cytezo.track.domain.entity.EventCategory
import com.cytezo.track.domain.entity.EventLabel
import com.cytezo.track.domain.entity.FurnishedType
import com.cytezo.track.domain.entity.GaEventValue
import com.cytezo.track.domain.entity.Garden
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureProp
import com.cytezo.track.domain.entity.LetAgreed
import com.cytezo.track.domain.entity.ListPosition
import com.cytezo.track.domain.entity.MaxBeds
import com.cytezo.track.domain.entity.MaxPrice
import com.cytezo.track.domain.entity.MinBeds
import com.cytezo.track.domain.entity.MinPrice
import com.cytezo.track.domain.entity.Ownership
import com.cytezo.track.domain.entity.Parking
import com.cytezo.track.domain.entity.PropertyTypes
import com.cytezo.track.domain.entity.ResultsDisplayed
import com.cytezo.track.domain.entity.Retirement
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.SoldSTC
import com.cytezo.track.domain.entity.SortKeyword
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.TrackingEventType
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.domain.auth.AuthContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

private const val SAVED_SEARCH = "saved search"
private const val SEARCH_HERE = "search here"
private const val LOAD_MORE_RESULTS = "load more results"
private const val CURRENT_LOCATION = "current location"
private const val LABEL_PROPERTY_CAROUSEL = "property carousel - "
private const val LABEL_DEVELOPER_CAROUSEL = "developer carousel - "
private const val LABEL_AGENT_CAROUSEL = "agent carousel - "
private const val LABEL_BANNER = "showcase me - "
private const val LABEL_CTA_SUFFIX = " - cta"
private const val LABEL_IMAGE_CTA_SUFFIX = " - tap image"
private const val LABEL_PLAY_BUTTON_SUFFIX = " - play button"
private const val LABEL_SAVE_SEARCH_TOOLTIP = "saved search tooltip"

@StabilityInferred(parameters = 0)
class SearchResultsTrackerImpl @AssistedInject constructor(
    private val useCase: TrackingUseCase,
    private val stringResolver: StringResolver,
    @Assisted
    private var viewType: SearchResultsTrackerType,
    private val authContext: AuthContext,
    private val locationMapper: SearchCriteriaExtrasMapper,
    private val propertyMapper: PropertyInfoExtrasMapper,
) : SearchResultsTracker {

    /**
     * Dagger assisted factory: the caller supplies the view type at creation, and every other
     * constructor parameter is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(viewType: SearchResultsTrackerType): SearchResultsTrackerImpl
    }

    /**
     * Remembers which criteria and result count were last reported, so that resultsDisplayed fires
     * once for each distinct pair. NotTracked always asks for tracking. Tracked asks only when the
     * criteria (compared with equals) or the count differ.
     */
    private sealed interface ResultsDisplayedStatus {
        fun trackingRequired(criteria: PropertySearchCriteria, count: Int): Boolean

        object NotTracked : ResultsDisplayedStatus {
            override fun trackingRequired(criteria: PropertySearchCriteria, count: Int) = true
        }

        /**
         * Example: after Tracked(c, 20), a call with (c, 20) sends nothing, while (c, 0) sends a
         * no-results event and stores Tracked(c, 0).
         */
        data class Tracked(val criteria: PropertySearchCriteria, val count: Int) :
            ResultsDisplayedStatus {
            override fun trackingRequired(criteria: PropertySearchCriteria, count: Int) =
                this.criteria != criteria || this.count != count
        }
    }

    /**
     * The map carousel's last reported position. It starts at 0, so a first slide to position 0 is
     * not tracked.
     */
    private var mapCarouselPreviousPosition: Int = 0
    private var resultsDisplayedStatus: ResultsDisplayedStatus = ResultsDisplayedStatus.NotTracked

    /**
     * Affects only events sent after this call, because every builder reads viewType when it runs.
     */
    override fun changeViewType(viewType: SearchResultsTrackerType) {
        this.viewType = viewType
    }

    /**
     * Builds a screen view whose extras describe the active filters. Garden, retirement and
     * parking flags are always added. Bedroom and price bounds and days-since-added are added only
     * when set. Channel-specific flags are added only for buying or lettings.
     */
    override suspend fun registerView(criteria: PropertySearchCriteria) {
        val filters = criteria.filters
        val channel = criteria.channel.toAnalyticsChannel()
        val screenName = viewType.screenName

        val extras = mutableSetOf<AnalyticsProperty>()
        extras.addAll(locationMapper.locationExtras(criteria))
        extras.add(Garden(filters.requiresCharacteristic(PropertyCharacteristic.GARDEN)))
        extras.add(Retirement(filters.requiresCharacteristic(PropertyCharacteristic.RETIREMENT_HOME)))
        extras.add(Parking(filters.requiresCharacteristic(PropertyCharacteristic.PARKING)))
        filters.minBedrooms?.let { minBeds -> extras.add(MinBeds(minBeds)) }
        filters.maxBedrooms?.let { maxBeds -> extras.add(MaxBeds(maxBeds)) }
        filters.minPrice?.let { minPrice -> extras.add(MinPrice(minPrice)) }
        filters.maxPrice?.let { maxPrice -> extras.add(MaxPrice(maxPrice)) }
        // The day count is mapped to a string resource and resolved. The recorded value is
        // therefore the displayed label text, not the number.
        filters.daysSinceAdded?.let { daysSinceAdded ->
            extras.add(
                Added(
                    stringResolver.resolve(
                        DaysSinceAddedModel.getResIDFromInt(
                            daysSinceAdded
                        )
                    )
                )
            )
        }
        // Property type aliases are collected into a set, so duplicates collapse, and an empty
        // filter adds no entry.
        if (filters.propertyTypes.isNotEmpty()) {
            extras.add(PropertyTypes(filters.propertyTypes.map { it.alias }.toSet()))
        }

        // includeUnavailable is reported as SoldSTC when buying and as LetAgreed when letting; any
        // other channel reports neither.
        if (channel == ScreenChannel.BUYING) {
            extras.add(Ownership(filters.requiresCharacteristic(PropertyCharacteristic.SHARED_OWNERSHIP)))
            extras.add(Auction(filters.requiresCharacteristic(PropertyCharacteristic.AUCTION_PROPERTY)))
            extras.add(SoldSTC(filters.includeUnavailable))
        }
        if (channel == ScreenChannel.LETTINGS) {
            extras.add(LetAgreed(filters.includeUnavailable))
            if (filters.furnishTypes.isNotEmpty()) {
                extras.add(FurnishedType(filters.furnishTypes.map { it.alias }.toSet()))
            }
        }
        // Keywords are sent as SortKeyword only when non-empty.
        if (criteria.filters.keywords.isNotEmpty()) {
            extras.add(SortKeyword(criteria.filters.keywords))
        }

        useCase(TrackingEvent.ScreenView(screenName, channel, extras))
    }

    /**
     * Sends RESULTS_DISPLAYED, or NO_RESULTS_DISPLAYED when count is 0, at most once per distinct
     * criteria and count. The new status is stored before the event is sent, so the pair counts as
     * tracked even if sending throws.
     */
    override suspend fun resultsDisplayed(criteria: PropertySearchCriteria, count: Int) {
        // trackingRequired runs on the status held when the block starts. Reassigning the field
        // inside the block does not change this receiver.
        with(resultsDisplayedStatus) {
            if (trackingRequired(criteria, count)) {
                resultsDisplayedStatus = ResultsDisplayedStatus.Tracked(criteria, count)
                trackAction(
                    criteria = criteria,
                    type = if (count == 0) {
                        TrackingEventType.NO_RESULTS_DISPLAYED
                    } else {
                        TrackingEventType.RESULTS_DISPLAYED
                    },
                    category = EventCategory.SearchResults,
                    results = ResultsDisplayed(count),
                )
            }
        }
    }

    override suspend fun sortApplied(criteria: PropertySearchCriteria, tag: String) {
        trackAction(
            criteria = criteria,
            type = TrackingEventType.SORT_SEARCH,
            category = EventCategory.Navigation,
            content = SearchResultContent.Header,
            label = EventLabel(tag),
        )
    }

    /**
     * Card-level actions use trackAction with its default PropertyCard category, which adds the
     * property extras and the list position.
     */
    override suspend fun clickedToCall(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    ) {
        trackAction(
            criteria = criteria,
            type = TrackingEventType.CLICKED_TO_CALL,
            content = SearchResultContent.PropertyCardActions,
            propertyInfo = propertyInfo,
            position = position,
        )
    }

    /**
     * A completed hide is attributed to the hide control on the card. A hide attempt is attributed
     * to the general card actions.
     */
    override suspend fun propertyHidden(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    ) {
        trackAction(
            criteria = criteria,
            type = TrackingEventType.HIDE,
            content = SearchResultContent.PropertyCardImageHide,
            propertyInfo = propertyInfo,
            position = position,
        )
    }

    override suspend fun propertyHideAttempt(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    ) {
        trackAction(
            criteria = criteria,
            type = TrackingEventType.HIDE_ATTEMPT,
            content = SearchResultContent.PropertyCardActions,
            propertyInfo = propertyInfo,
            position = position,
        )
    }

    override suspend fun propertyShown(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    ) {
        trackAction(
            criteria = criteria,
            type = TrackingEventType.SHOW,
            content = SearchResultContent.PropertyCardActions,
            propertyInfo = propertyInfo,
            position = position,
        )
    }

    /**
     * Feedback chosen after hiding is sent as SELECTED_VALUE, with the chosen tag as the label.
     */
    override suspend fun hidePropertyFeedback(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
        tag: String,
    ) {
        trackAction(
            criteria = criteria,
            type = TrackingEventType.SELECTED_VALUE,
            content = SearchResultContent.FeedbackList,
            propertyInfo = propertyInfo,
            position = position,
            label = EventLabel(tag),
        )
    }

    /**
     * Saved, unsaved and save-attempt events all use the like content and differ only in event
     * type.
     */
    override suspend fun propertySaved(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    ) {
        trackAction(
            criteria = criteria,
            type = TrackingEventType.SAVED_PROPERTY,
            content = SearchResultContent.PropertyCardImageLike,
            propertyInfo = propertyInfo,
            position = position,
        )
    }

    override suspend fun propertyUnsaved(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    ) {
        trackAction(
            criteria = criteria,
            type = TrackingEventType.UNSAVED_PROPERTY,
            content = SearchResultContent.PropertyCardImageLike,
            propertyInfo = propertyInfo,
            position = position,
        )
    }

    override suspend fun propertySavedAttempt(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    ) {
        trackAction(
            criteria = criteria,
            type = TrackingEventType.SAVED_PROPERTY_ATTEMPT,
            content = SearchResultContent.PropertyCardImageLike,
            propertyInfo = propertyInfo,
            position = position,
        )
    }

    /**
     * The label is the target view's screen name, formatted for the search channel by fromChannel.
     * The event's own screen name is still the current viewType.
     */
    override suspend fun navigateToResultsView(
        criteria: PropertySearchCriteria,
        viewType: SearchResultsTrackerType,
    ) {
        navigateTo(
            criteria = criteria,
            label = EventLabel(
                viewType.screenName.fromChannel(criteria.channel.toAnalyticsChannel()),
            ),
            content = Content(SearchResultContent.Header.tag),
        )
    }

    override suspend fun navigateBackToFilters(criteria: PropertySearchCriteria) {
        navigateTo(
            criteria = criteria,
            label = EventLabel(
                ScreenName
                    .Filters
                    .fromChannel(criteria.channel.toAnalyticsChannel()),
            ),
            content = Content(SearchResultContent.Header.tag),
        )
    }

    /**
     * Signed-out users are labelled as going to Login. Signed-in users are labelled with uiValue,
     * or with Login when uiValue is null.
     */
    override suspend fun navigateToSaveSearch(criteria: PropertySearchCriteria, uiValue: String?) {
        val destination = when (authContext.isUserAuthenticated()) {
            true -> uiValue ?: ScreenName.Login.tag
            else -> ScreenName.Login.tag
        }
        navigateTo(
            criteria = criteria,
            label = EventLabel(destination),
            content = Content(SearchResultContent.Header.tag),
        )
    }

    /**
     * Uses the PropertyCard category instead of navigateTo's Navigation default. The content tag
     * comes from the caller, so different tap targets on the card can be told apart.
     */
    override suspend fun navigateToPropertyDetails(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        content: SearchResultContent,
        position: Int,
    ) {
        navigateTo(
            criteria = criteria,
            label = EventLabel(
                ScreenName
                    .PropertyDetails
                    .fromChannel(criteria.channel.toAnalyticsChannel()),
            ),
            category = EventCategory.PropertyCard,
            propertyInfo = propertyInfo,
            content = Content(tag = content.tag),
            position = position,
        )
    }

    /**
     * Email contact is always attributed to the main image content.
     */
    override suspend fun navigateToContactEmail(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    ) {
        navigateTo(
            criteria = criteria,
            label = EventLabel(
                ScreenName
                    .ContactAgent
                    .fromChannel(criteria.channel.toAnalyticsChannel()),
            ),
            category = EventCategory.PropertyCard,
            propertyInfo = propertyInfo,
            content = Content(tag = SearchResultContent.MainImage.tag),
            position = position,
        )
    }

    /**
     * source supplies the content tag that identifies where sign-in was started.
     */
    override suspend fun navigateToSignIn(
        criteria: PropertySearchCriteria,
        source: SearchResultsSignInSource,
    ) {
        navigateTo(
            criteria = criteria,
            label = EventLabel(ScreenName.Login.tag),
            content = Content(tag = source.content.tag),
        )
    }

    /**
     * Both map toggles send TOGGLED from the header, with the chosen MapViewType tag as the label.
     */
    override suspend fun satelliteViewSelected(criteria: PropertySearchCriteria) {
        trackAction(
            criteria = criteria,
            type = TrackingEventType.TOGGLED,
            category = EventCategory.MapView,
            content = SearchResultContent.Header,
            label = EventLabel(MapViewType.SatelliteView.tag),
        )
    }

    override suspend fun mapViewSelected(criteria: PropertySearchCriteria) {
        trackAction(
            criteria = criteria,
            type = TrackingEventType.TOGGLED,
            category = EventCategory.MapView,
            content = SearchResultContent.Header,
            label = EventLabel(MapViewType.MapView.tag),
        )
    }

    /**
     * Built directly instead of through trackAction, so the screen name is fixed to the map screen
     * whatever viewType is.
     */
    override suspend fun navigatedToCurrentLocation(criteria: PropertySearchCriteria) {
        useCase(
            TrackingEvent.Action(
                type = TrackingEventType.NAVIGATE_TO,
                category = EventCategory.MapView,
                channel = criteria.channel.toAnalyticsChannel(),
                screenName = ScreenName.PropertySearchMap,
                extras = locationMapper.locationExtras(criteria) +
                    EventLabel("current location") +
                    GestureProp(Gesture.TAP) +
                    Content(SearchResultContent.Map.tag),
            ),
        )
    }

    /**
     * Reports a direction only when the position changes. Moving from 2 to 3 sends "next", from 3
     * to 1 sends "previous", and 1 again sends nothing. The stored position is updated before the
     * event is sent.
     */
    override suspend fun mapCarouselSlid(
        criteria: PropertySearchCriteria,
        position: Int,
    ) {
        if (position != mapCarouselPreviousPosition) {
            val value = if (position > mapCarouselPreviousPosition) "next" else "previous"
            mapCarouselPreviousPosition = position
            useCase(
                TrackingEvent.Action(
                    type = TrackingEventType.SLIDE_CAROUSEL,
                    category = EventCategory.MapView,
                    channel = criteria.channel.toAnalyticsChannel(),
                    screenName = ScreenName.PropertySearchMap,
                    extras = locationMapper.locationExtras(criteria) +
                        EventLabel(value = value) +
                        GestureProp(Gesture.SWIPE) +
                        Content(SearchResultContent.Map.tag),
                ),
            )
        }
    }

    override suspend fun mapPinSelected(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        position: Int,
    ) {
        trackAction(
            criteria = criteria,
            type = TrackingEventType.OPEN_MAP_PIN,
            category = EventCategory.MapView,
            content = SearchResultContent.Map,
            propertyInfo = propertyInfo,
            position = position,
        )
    }

    /**
     * The shown-results count travels as text in GaEventValue (40 becomes "40"). Unlike the
     * current-location and carousel map events, the screen name follows viewType.
     */
    override suspend fun loadMoreTapped(criteria: PropertySearchCriteria, resultsShown: Int) {
        useCase(
            TrackingEvent.Action(
                type = TrackingEventType.SELECTED_VALUE,
                category = EventCategory.MapView,
                channel = criteria.channel.toAnalyticsChannel(),
                screenName = viewType.screenName,
                extras = locationMapper.locationExtras(criteria) +
                    GestureProp(Gesture.TAP) +
                    Content(SearchResultContent.Map.tag) +
                    EventLabel(value = "load more results") +
                    GaEventValue(resultsShown.toString()),
            ),
        )
    }

    override suspend fun searchHere(criteria: PropertySearchCriteria) {
        trackAction(
            criteria = criteria,
            type = TrackingEventType.SELECTED_VALUE,
            category = EventCategory.MapView,
            content = SearchResultContent.Map,
            label = EventLabel(value = "search here"),
        )
    }

    /**
     * Reported on the gallery screen. The label is the swipe direction and GaEventValue holds the
     * new image index as text.
     */
    override suspend fun swipeImageCarousel(
        criteria: PropertySearchCriteria,
        propertyInfo: PropertyInfo,
        newPosition: Int,
        direction: SwipeDirection,
    ) {
        useCase(
            TrackingEvent.Action(
                type = TrackingEventType.SLIDE_CAROUSEL,
                category = EventCategory.PropertyCard,
                channel = criteria.channel.toAnalyticsChannel(),
                screenName = ScreenName.PropertySearchGallery,
                extras = locationMapper.locationExtras(criteria) +
                    propertyMapper.propertyInfoExtras(propertyInfo) +
                    EventLabel(
                        value = when (direction) {
                            SwipeDirection.PREVIOUS -> "previous"
                            SwipeDirection.NEXT -> "next"
                        },
                    ) +
                    GaEventValue(newPosition.toString()) +
                    GestureProp(Gesture.SWIPE) +
                    Content(SearchResultContent.PropertyCardImage.tag),
            ),
        )
    }

    /**
     * Ad and banner events take a Channel rather than criteria, so they carry no location extras.
     * The slot position is embedded in the label, e.g. position 3 gives "developer carousel - 3".
     */
    override suspend fun onDevCarouselViewed(channel: Channel, position: Int) {
        sendNativeAdEvent(
            channel = channel,
            type = TrackingEventType.SAW,
            extras = setOf(EventLabel("developer carousel - $position")),
        )
    }

    /**
     * isImageClick picks the content suffix, so a tap at position 2 on the image gives content
     * "developer carousel - 2 - tap image".
     */
    override suspend fun onDevCarouselSelected(
        channel: Channel,
        position: Int,
        isImageClick: Boolean,
        destination: String,
    ) {
        sendNativeAdSelectionEvent(
            channel = channel,
            destination = destination,
            position = position,
            contentPrefix = "developer carousel - ",
            contentSuffix = isImageClick.nativeAdSelectionSuffix(),
        )
    }

    /**
     * Branch taps are labelled with the channel's branch agents screen rather than a
     * caller-supplied destination.
     */
    override suspend fun onDevCarouselBranchSelected(
        channel: Channel,
        position: Int,
        isImageClick: Boolean,
    ) {
        sendNativeAdSelectionEvent(
            channel = channel,
            destination = ScreenName.BranchAgents.fromChannel(channel.toAnalyticsChannel()),
            position = position,
            contentPrefix = "developer carousel - ",
            contentSuffix = isImageClick.nativeAdSelectionSuffix(),
        )
    }

    override suspend fun onPropertyCarouselViewed(channel: Channel, position: Int) {
        sendNativeAdEvent(
            channel = channel,
            type = TrackingEventType.SAW,
            extras = setOf(EventLabel("property carousel - $position")),
        )
    }

    /**
     * No suffix is passed, so the content is just the prefix followed by the position.
     */
    override suspend fun onPropertyCarouselPropertySelected(channel: Channel, position: Int) {
        sendNativeAdSelectionEvent(
            channel = channel,
            destination = ScreenName.PropertyDetails.fromChannel(channel.toAnalyticsChannel()),
            position = position,
            contentPrefix = "property carousel - ",
        )
    }

    override suspend fun onPropertyCarouselSelected(
        channel: Channel,
        position: Int,
        destination: String,
    ) {
        sendNativeAdSelectionEvent(
            channel = channel,
            destination = destination,
            position = position,
            contentPrefix = "property carousel - ",
        )
    }

    override suspend fun onAgentCarouselViewed(
        channel: Channel,
        position: Int,
    ) {
        sendNativeAdEvent(
            channel = channel,
            type = TrackingEventType.SAW,
            extras = setOf(EventLabel("agent carousel - $position")),
        )
    }

    /**
     * Video plays always use the play-button suffix, and the link becomes the destination label.
     */
    override suspend fun onAgentCarouselVideoPlayed(channel: Channel, position: Int, link: String) {
        sendNativeAdSelectionEvent(
            channel = channel,
            destination = link,
            position = position,
            contentPrefix = "agent carousel - ",
            contentSuffix = " - play button",
        )
    }

    override suspend fun onAgentCarouselSelected(
        channel: Channel,
        position: Int,
        isImageClick: Boolean,
        link: String,
    ) {
        sendNativeAdSelectionEvent(
            channel = channel,
            destination = link,
            position = position,
            contentPrefix = "agent carousel - ",
            contentSuffix = isImageClick.nativeAdSelectionSuffix(),
        )
    }

    override suspend fun onAgentCarouselBranchSelected(
        channel: Channel,
        position: Int,
        isImageClick: Boolean,
    ) {
        sendNativeAdSelectionEvent(
            channel = channel,
            destination = ScreenName.BranchAgents.fromChannel(channel.toAnalyticsChannel()),
            position = position,
            contentPrefix = "agent carousel - ",
            contentSuffix = isImageClick.nativeAdSelectionSuffix(),
        )
    }

    override suspend fun onDeveloperCarouselVideoPlayed(
        channel: Channel,
        position: Int,
        link: String,
    ) {
        sendNativeAdSelectionEvent(
            channel = channel,
            destination = link,
            position = position,
            contentPrefix = "developer carousel - ",
            contentSuffix = " - play button",
        )
    }

    /**
     * Built directly rather than through sendNativeAdEvent, so this banner event carries no screen
     * name.
     */
    override suspend fun onShowcaseMeViewed(channel: Channel, position: Int) {
        useCase(
            TrackingEvent.Action(
                type = TrackingEventType.SAW,
                category = EventCategory.Banner,
                channel = channel.toAnalyticsChannel(),
                extras = setOf(EventLabel(value = "showcase me - $position")),
            ),
        )
    }

    override suspend fun onShowcaseMeSelected(channel: Channel, position: Int, destination: String) {
        sendNativeAdSelectionEvent(
            channel = channel,
            destination = destination,
            position = position,
            contentPrefix = "showcase me - ",
        )
    }

    override suspend fun onShowcaseMeBranchSelected(channel: Channel, position: Int) {
        sendNativeAdSelectionEvent(
            channel = channel,
            destination = ScreenName.BranchAgents.fromChannel(channel.toAnalyticsChannel()),
            position = position,
            contentPrefix = "showcase me - ",
        )
    }

    /**
     * Sends a SAW event labelled as the saved search tooltip, plus the location extras for the
     * criteria.
     */
    override suspend fun saveSearchIconTooltipSeen(criteria: PropertySearchCriteria) {
        useCase(
            TrackingEvent.Action(
                type = TrackingEventType.SAW,
                category = EventCategory.SearchResults,
                channel = criteria.channel.toAnalyticsChannel(),
                screenName = viewType.screenName,
                extras = setOf(EventLabel("saved search tooltip")) + locationMapper.locationExtras(
                    criteria,
                ),
            ),
        )
    }

    /**
     * fromModal chooses the content tag: the action modal when true, the header otherwise.
     */
    override suspend fun searchUnsaved(criteria: PropertySearchCriteria, fromModal: Boolean) {
        val content =
            if (fromModal) SearchResultContent.ActionModal.tag else SearchResultContent.Header.tag

        useCase(
            TrackingEvent.Action(
                type = TrackingEventType.DELETED,
                category = EventCategory.SearchResults,
                channel = criteria.channel.toAnalyticsChannel(),
                screenName = viewType.screenName,
                extras = setOf(
                    EventLabel(value = "saved search"),
                    GestureProp(Gesture.TAP),
                    Content(content),
                ) + locationMapper.locationExtras(
                    criteria,
                ),
            ),
        )
    }

    /**
     * Joins prefix, position and suffix into the content tag. For prefix "agent carousel - ",
     * position 2 and an image click, the content is "agent carousel - 2 - tap image". The
     * destination becomes the label, and the event type is always NAVIGATE_TO.
     */
    private suspend fun sendNativeAdSelectionEvent(
        channel: Channel,
        destination: String,
        position: Int,
        contentPrefix: String,
        contentSuffix: String = "",
    ) {
        sendNativeAdEvent(
            channel = channel,
            type = TrackingEventType.NAVIGATE_TO,
            extras = setOf(
                EventLabel(destination),
                GestureProp(Gesture.TAP),
                Content("$contentPrefix$position$contentSuffix"),
            ),
        )
    }

    /**
     * Every event sent here is in the Banner category and carries exactly the given extras, under
     * the current viewType's screen name.
     */
    private suspend fun sendNativeAdEvent(
        channel: Channel,
        type: TrackingEventType,
        extras: Set<AnalyticsProperty>,
    ) {
        useCase(
            TrackingEvent.Action(
                type = type,
                category = EventCategory.Banner,
                channel = channel.toAnalyticsChannel(),
                screenName = viewType.screenName,
                extras = extras,
            ),
        )
    }

    /**
     * Shared builder for most result events. Extras always hold the location properties and a tap
     * gesture. Property extras, content, list position, label and result count are appended only
     * when non-null, through orEmpty and listOfNotNull. The extras are combined with set addition,
     * so an equal property added twice appears once.
     */
    private suspend fun trackAction(
        criteria: PropertySearchCriteria,
        type: TrackingEventType,
        category: EventCategory = EventCategory.PropertyCard,
        content: SearchResultContent? = null,
        propertyInfo: PropertyInfo? = null,
        position: Int? = null,
        label: EventLabel? = null,
        results: ResultsDisplayed? = null,
    ) {
        useCase(
            TrackingEvent.Action(
                type = type,
                category = category,
                channel = criteria.channel.toAnalyticsChannel(),
                screenName = viewType.screenName,
                extras = locationMapper.locationExtras(criteria) +
                    GestureProp(Gesture.TAP) +
                    propertyInfo?.let { propertyMapper.propertyInfoExtras(it) }.orEmpty() +
                    listOfNotNull(
                        content?.let { Content(tag = it.tag) },
                        position?.let { ListPosition(position = it) },
                        label,
                        results,
                    ),
            ),
        )
    }

    /**
     * Like trackAction, but the type is fixed to NAVIGATE_TO and the destination label is always
     * included. Content arrives already wrapped, so callers pick any tag.
     */
    private suspend fun navigateTo(
        criteria: PropertySearchCriteria,
        label: EventLabel,
        category: EventCategory = EventCategory.Navigation,
        propertyInfo: PropertyInfo? = null,
        content: Content? = null,
        position: Int? = null,
    ) {
        useCase(
            TrackingEvent.Action(
                type = TrackingEventType.NAVIGATE_TO,
                category = category,
                channel = criteria.channel.toAnalyticsChannel(),
                screenName = viewType.screenName,
                extras = locationMapper.locationExtras(criteria) +
                    GestureProp(Gesture.TAP) +
                    label +
                    propertyInfo?.let { propertyMapper.propertyInfoExtras(it) }.orEmpty() +
                    listOfNotNull(
                        content,
                        position?.let { ListPosition(position = it) },
                    ),
            ),
        )
    }

    /**
     * Maps the image-click flag to the content suffix used by carousel selection events.
     */
    private fun Boolean.nativeAdSelectionSuffix(): String {
        return if (this) {
            " - tap image"
        } else {
            " - cta"
        }
    }
}
