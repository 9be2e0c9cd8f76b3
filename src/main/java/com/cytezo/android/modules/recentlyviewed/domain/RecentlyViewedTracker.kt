/*
 * Sends analytics events for the recently viewed screen through TrackingUseCase, launching each
 * send in a coroutine on the io dispatcher so callers return without waiting. registerView reports
 * a screen view. navigateToProperty reports a card tap whose link target is the property details
 * screen for the tapped property's channel.
 */
package com.cytezo.android.modules.recentlyviewed.domain

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RecentlyViewedTracker(
    private val useCase: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * Because this is a getter, every access builds a new scope on the io dispatcher, and launched
     * jobs are not tied to any caller's lifecycle.
     */
    private val scope get() = CoroutineScope(dispatchers.io)

    fun registerView() {
        scope.launch {
            val view = TrackingEvent.ScreenView(
                screenName = ScreenName.RecentlyViewed,
                channel = ScreenChannel.GENERAL,
            )
            useCase(view)
        }
    }

    fun navigateToProperty(channel: Channel) {
        val linkUrl = ScreenName.PropertyDetails.fromChannel(channel.toAnalyticsChannel())
        // The same channel-derived details link fills both the url and the label.
        val properties = setOf<AnalyticsProperty>(
            LinkUrl(linkUrl),
            LinkLabel(linkUrl),
            LinkType.navigation,
            Gesture(GestureType.TAP),
        )

        val action = TrackingEvent.Action(
            type = EventType.ClickCard,
            channel = channel.toAnalyticsChannel(),
            screenName = ScreenName.RecentlyViewed,
            extras = properties,
        )
        // The event is built on the caller's thread, and only the send is dispatched to io.
        scope.launch {
            useCase(action)
        }
    }
}
