/*
 * Turns home page interactions into TrackingEvent values and passes each to TrackingUseCase, one
 * invoke per suspend call. Navigation-style actions share a property set: a tap gesture, a Content
 * built from a HomePageContent alias and an EventLabel. Deeplinks take a separate path.
 * trackDeeplink only hands the link to DeeplinkEventCreator and sends nothing through the use
 * case. registerVew later attaches whatever that creator's getEvent() returns to the Home screen
 * view.
 */
package com.cytezo.android.modules.home.data.track

import com.cytezo.android.modules.home.domain.entity.HomePageContent
import com.cytezo.android.modules.home.domain.track.HomePageTracker
import com.cytezo.android.modules.propertysearch.data.track.toAnalyticsChannel
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.tracking.domain.deeplink.DeeplinkEventCreator
import com.cytezo.android.modules.tracking.domain.entity.Content
import com.cytezo.android.modules.tracking.domain.entity.EventCategory
import com.cytezo.android.modules.tracking.domain.entity.EventLabel
import com.cytezo.android.modules.tracking.domain.entity.Gesture
import com.cytezo.android.modules.tracking.domain.entity.GestureProp
import com.cytezo.android.modules.tracking.domain.entity.ScreenChannel
import com.cytezo.android.modules.tracking.domain.entity.ScreenName
import com.cytezo.android.modules.tracking.domain.entity.TrackingEvent
import com.cytezo.android.modules.tracking.domain.entity.TrackingEventType
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase

/**
 * Labels for the two steps of clearing recent searches: opening the menu, then confirming the
 * clear.
 */
private const val CLEAR = "clear"
private const val CLEAR_RECENT_SEARCHES = "clear recent searches"

class HomePageTrackerImpl(
  private val useCase: TrackingUseCase,
  private val deeplinkEventCreator: DeeplinkEventCreator
) : HomePageTracker {

  override fun trackDeeplink(link: String) {
    deeplinkEventCreator.createDeeplinkEvent(link)
  }

  override suspend fun registerVew() {
    useCase.invoke(
      TrackingEvent.ScreenView(
        screenName = ScreenName.Home,
        screenChannel = ScreenChannel.GENERAL,
        listOfDeeplinkEvent = deeplinkEventCreator.getEvent()
      )
    )
  }

  override suspend fun trackGlobalAttributes(currentDate: String) {
    useCase.invoke(TrackingEvent.GlobalAttributes(currentDate = currentDate))
  }

  /**
   * The channel is fixed to GENERAL here, whereas trackRecentSearchNavigation maps the search's
   * own channel.
   */
  override suspend fun trackFirebaseNavigationEvent(
    eventType: TrackingEventType,
    label: String?,
    content: HomePageContent
  ) {
    // setOfNotNull drops a null label, so such an event carries only the gesture and the content.
    useCase.invoke(
      TrackingEvent.Action(
        event = eventType,
        category = EventCategory.Navigation,
        channel = ScreenChannel.GENERAL,
        setOfProperty = setOfNotNull(
          GestureProp(Gesture.TAP),
          Content(content.alias),
          label?.let { EventLabel(it) }
        )
      )
    )
  }

  /**
   * The count travels as label text, e.g. 3 recent searches gives EventLabel("3").
   */
  override suspend fun trackRecentSearchesLoaded(numberOfRecentSearches: Int) {
    useCase.invoke(
      TrackingEvent.Action(
        event = TrackingEventType.RECENT_SEARCHES_LOADED,
        category = EventCategory.MyRightmove,
        channel = ScreenChannel.GENERAL,
        setOfProperty = setOf(EventLabel(numberOfRecentSearches.toString()))
      )
    )
  }

  override suspend fun trackRecentSearchNavigation(
    label: String,
    channel: Channel,
    position: Int
  ) {
    // Content joins the card alias and the position, e.g. position 2 gives the alias followed by "
    // - 2", so each card slot is told apart.
    useCase.invoke(
      TrackingEvent.Action(
        event = TrackingEventType.NAVIGATE_TO,
        category = EventCategory.Navigation,
        channel = channel.toAnalyticsChannel(),
        setOfProperty = setOf(
          GestureProp(Gesture.TAP),
          Content(HomePageContent.RECENT_SEARCH_CARD.alias + " - " + position),
          EventLabel(labelText = label)
        )
      ),
    )
  }

  /**
   * First step of clearing, recorded as OPENED_MENU; recentSearchesCleared records the confirming
   * SELECTED_VALUE with the shorter label.
   */
  override suspend fun clearRecentSearchesSelected() {
    useCase.invoke(
      TrackingEvent.Action(
        event = TrackingEventType.OPENED_MENU,
        category = EventCategory.Navigation,
        channel = ScreenChannel.GENERAL,
        setOfProperty = setOf(
          GestureProp(Gesture.TAP),
          Content(HomePageContent.RECENT_SEARCHES.alias),
          EventLabel(labelText = CLEAR_RECENT_SEARCHES)
        )
      ),
    )
  }

  override suspend fun recentSearchesCleared() {
    useCase.invoke(
      TrackingEvent.Action(
        event = TrackingEventType.SELECTED_VALUE,
        category = EventCategory.Navigation,
        channel = ScreenChannel.GENERAL,
        setOfProperty = setOf(
          GestureProp(Gesture.TAP),
          Content(HomePageContent.RECENT_SEARCHES.alias),
          EventLabel(labelText = CLEAR)
        )
      ),
    )
  }
}
