/*
 * Reports onboarding analytics through TrackingUseCase: a screen view when the screen is shown,
 * and a navigation action for each way the user leaves it. The three exit methods differ only in
 * their label, which is the tag of the destination screen. sendEvent adds the shared onboarding
 * content value and a tap gesture to that label.
 */
package com.cytezo.android.modules.onboarding.data

import com.cytezo.android.modules.onboarding.domain.OnBoardingTracker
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
 * Sent as the Content prop on every onboarding action, whichever exit was chosen.
 */
private const val CONTENT_ON_BOARDING = "onboarding section"

class OnBoardingTrackerImpl(private val useCase: TrackingUseCase) : OnBoardingTracker {

    /**
     * Sends the screen view on the general channel, with no props, unlike the exit actions.
     */
    override suspend fun registerView() {
        useCase.invoke(TrackingEvent.ScreenView(ScreenName.OnBoarding, ScreenChannel.GENERAL))
    }

    override suspend fun createAccountSelected() {
        sendEvent(EventLabel(ScreenName.Registration.tag))
    }

    override suspend fun signInSelected() {
        sendEvent(EventLabel(ScreenName.Login.tag))
    }

    override suspend fun dismissed() {
        sendEvent(EventLabel(ScreenName.Home.tag))
    }

    /**
     * Each call builds a new NAVIGATE_TO action in the Navigation category. The props are a set
     * holding exactly the label, the content and the gesture.
     */
    private suspend fun sendEvent(label: EventLabel) {
        TrackingEvent.Action(
            trackingEventType = TrackingEventType.NAVIGATE_TO,
            category = EventCategory.Navigation,
            screenChannel = ScreenChannel.GENERAL,
            props = setOf(
                label,
                Content(CONTENT_ON_BOARDING),
                GestureProp(Gesture.TAP),
            ),
        ).let { useCase.invoke(it) }
    }
}
