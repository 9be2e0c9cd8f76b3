/*
 * Sends analytics for the profile benefits screen: one screen view and tap actions for its start
 * and close controls, all under the OnBoarding screen name and the GENERAL channel. Every event
 * carries a Module property with the benefits label. Each public call returns at once while the
 * send runs in a launched coroutine.
 */
package com.cytezo.android.modules.user.domain

import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sent verbatim in tracking payloads.
 */
private const val BENEFITS_MODULE = "profile benefits"
private const val START = "start"

/**
 * Tracks the benefits screen that opens the profile capture. Each event is sent on its own IO job.
 */
class BenefitsTracker(
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * A getter, so each access builds a new scope on the IO dispatcher. No job is kept, and
     * nothing here can cancel or wait for a sent event.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    fun registerView() {
        scope.launch {
            track(TrackingEvent.ScreenView(ScreenName.OnBoarding, ScreenChannel.GENERAL, setOf(Module(BENEFITS_MODULE))))
        }
    }

    fun startClicked() {
        action(EventType.ClickButton, LinkText(START), LinkType.navigation)
    }

    fun closeClicked() {
        action(EventType.ClickArrowLink, LinkUrl.previous, LinkType.navigation)
    }

    /**
     * Starts from the tap gesture and the module label and adds the extras. For startClicked the
     * set is tap, module, LinkText start and navigation.
     */
    private fun action(type: EventType, vararg extras: AnalyticsProperty) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = type,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.OnBoarding,
                    extras = setOf(Gesture(GestureType.TAP), Module(BENEFITS_MODULE)) + extras,
                ),
            )
        }
    }
}
