/*
 * Sends analytics for the accept-invitation screen: one screen-view event and one join-list button
 * click, both tagged with the shared-list collaborator properties. trackDeeplink passes the deep
 * link to the event creator. registerView then attaches whatever getEvent returns once its
 * coroutine runs. Each tracking call starts a new coroutine on the IO dispatcher and returns
 * without waiting for the event to be sent.
 */
package com.cytezo.android.modules.saved.collaboration.domain

import com.cytezo.track.domain.deeplink.DeeplinkEventCreator
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.PageType
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.ViewType
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val JOIN_LIST_LABEL = "join list"
private const val JOIN_LIST_MODULE = "join list screen"

// Properties attached to every shared-list tracking event
private val COLLABORATION_DATA: Set<AnalyticsProperty> = setOf(
    ViewType("collaborator"),
    PageType("shared list")
)

class AcceptInvitationTracker(
    private val trackingUseCase: TrackingUseCase,
    private val deeplinkEventCreator: DeeplinkEventCreator,
    private val dispatchers: CoroutineDispatchers
) {
    // This is a getter, so each access builds a fresh scope on the IO dispatcher. Nothing here
    // keeps or cancels these scopes, so launched jobs run until they finish.
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    fun trackDeeplink(deepLink: String) {
        deeplinkEventCreator.createDeeplinkEvent(deepLink)
    }

    fun registerView() {
        scope.launch {
            trackingUseCase(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.AcceptInvitation,
                    channel = ScreenChannel.GENERAL,
                    extras = COLLABORATION_DATA + setOf(Gesture.tap),
                    deeplink = deeplinkEventCreator.getEvent()
                )
            )
        }
    }

    fun joinListClicked() {
        scope.launch {
            trackingUseCase(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.AcceptInvitation,
                    extras = COLLABORATION_DATA + setOf(
                        Gesture.tap,
                        LinkLabel(JOIN_LIST_LABEL),
                        Module(JOIN_LIST_MODULE)
                    )
                )
            )
        }
    }
}
