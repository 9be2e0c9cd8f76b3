/*
 * Builds saved-searches analytics events in the MyRightmove and Navigation categories and passes
 * each one to TrackingUseCase. The domain Channel is converted once at construction into a
 * ScreenChannel, which every event carries. Navigation events go through trackNavigation, which
 * records the screen being left and labels the event with the destination screen's name for that
 * channel. The other actions record a tap on either the search card or the action modal. Factory
 * creates an instance per Channel.
 */
package com.cytezo.android.modules.savedsearch.data.track

import androidx.compose.runtime.internal.StabilityInferred

import com.cytezo.android.modules.propertysearch.data.track.toAnalyticsChannel
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.savedsearch.domain.track.SavedSearchesTracker
import com.cytezo.android.modules.search.domain.ResultsViewType
import com.cytezo.android.modules.tracking.domain.entity.Content
import com.cytezo.android.modules.tracking.domain.entity.EventCategory
import com.cytezo.android.modules.tracking.domain.entity.EventLabel
import com.cytezo.android.modules.tracking.domain.entity.Gesture
import com.cytezo.android.modules.tracking.domain.entity.GestureProp
import com.cytezo.android.modules.tracking.domain.entity.ScreenChannel
import com.cytezo.android.modules.tracking.domain.entity.ScreenName
import com.cytezo.android.modules.tracking.domain.entity.TrackingEvent
import com.cytezo.android.modules.tracking.domain.entity.TrackingEventType
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.android.modules.user.domain.Frequency

import java.util.Locale

@StabilityInferred(parameters = 0)
class SavedSearchesTrackerImpl(
    private val useCase: TrackingUseCase,
    channel: Channel,
) : SavedSearchesTracker {

    /**
     * Converted once so that every event from this instance reports the same analytics channel.
     */
    private val screenChannel: ScreenChannel = channel.toAnalyticsChannel()

    /**
     * An empty list counts as a separate screen: savedCount 0 gives SavedSearchesNoProperties, and
     * any other count, such as 3, gives SavedSearches.
     */
    override suspend fun registerView(savedCount: Int) {
        val screenName =
            if (savedCount == 0) ScreenName.SavedSearchesNoProperties else ScreenName.SavedSearches
        useCase(TrackingEvent.ScreenView(screenName, screenChannel))
    }

    /**
     * The filters and sign-in routes are reported from the no-properties screen, and search
     * results from the populated screen, matching where each control appears.
     */
    override suspend fun navigateToFilters() {
        trackNavigation(
            "action panel",
            ScreenName.SavedSearchesNoProperties,
            ScreenName.Filters,
        )
    }

    override suspend fun navigateToSearchResults(viewType: ResultsViewType) {
        trackNavigation(
            "search card",
            ScreenName.SavedSearches,
            viewType.getScreenName(),
        )
    }

    override suspend fun navigateToSignIn() {
        trackNavigation(
            "action panel",
            ScreenName.SavedSearchesNoProperties,
            ScreenName.Login,
        )
    }

    override suspend fun dropdownOpened() {
        useCase(
            TrackingEvent.Action(
                category = EventCategory.MyRightmove,
                type = TrackingEventType.OPENED_MENU,
                channel = screenChannel,
                screenName = ScreenName.SavedSearches,
                properties = setOf(
                    Content("search card"),
                    GestureProp(Gesture.TAP),
                    EventLabel("property alert"),
                ),
            ),
        )
    }

    /**
     * Lowercasing with a fixed UK locale keeps the label the same on every device; an alias of
     * "Instant" would be sent as "instant".
     */
    override suspend fun frequencySelected(selectedFrequency: Frequency) {
        useCase(
            TrackingEvent.Action(
                category = EventCategory.MyRightmove,
                type = TrackingEventType.CREATED_ALERT,
                channel = screenChannel,
                screenName = ScreenName.SavedSearches,
                properties = setOf(
                    Content("search card"),
                    GestureProp(Gesture.TAP),
                    EventLabel(selectedFrequency.alias.lowercase(Locale.UK)),
                ),
            ),
        )
    }

    /**
     * fromModal selects where the delete was tapped: true gives "action modal", false gives
     * "search card".
     */
    override suspend fun deletedSearch(fromModal: Boolean) {
        val contentValue = if (fromModal) "action modal" else "search card"
        useCase(
            TrackingEvent.Action(
                category = EventCategory.MyRightmove,
                type = TrackingEventType.DELETED,
                channel = screenChannel,
                screenName = ScreenName.SavedSearches,
                properties = setOf(
                    Content(contentValue),
                    GestureProp(Gesture.TAP),
                    EventLabel("saved search"),
                ),
            ),
        )
    }

    /**
     * The current screen goes into screenName. The destination appears only in the label, resolved
     * through fromChannel for this tracker's channel.
     */
    private suspend fun trackNavigation(
        contentValue: String,
        currentScreen: ScreenName,
        destinationScreen: ScreenName,
    ) {
        useCase(
            TrackingEvent.Action(
                category = EventCategory.Navigation,
                type = TrackingEventType.NAVIGATE_TO,
                channel = screenChannel,
                screenName = currentScreen,
                properties = setOf(
                    Content(contentValue),
                    GestureProp(Gesture.TAP),
                    EventLabel(destinationScreen.fromChannel(screenChannel)),
                ),
            ),
        )
    }

    /**
     * The when is exhaustive, so adding a ResultsViewType value breaks compilation until it is
     * mapped here.
     */
    private fun ResultsViewType.getScreenName(): ScreenName = when (this) {
        ResultsViewType.MAP_VIEW -> ScreenName.PropertySearchMap
        ResultsViewType.LIST_VIEW -> ScreenName.PropertySearchList
        ResultsViewType.GALLERY_VIEW -> ScreenName.PropertySearchGallery
    }

    /**
     * Narrows SavedSearchesTracker.Factory.create to return this implementation.
     */
    interface Factory : SavedSearchesTracker.Factory {
        override fun create(channel: Channel): SavedSearchesTrackerImpl
    }
}
