/*
 * Sends analytics for the onboarding screen through the injected tracking use case. It sends one
 * screen-view event, plus a tap action for each of the three exits, which differ only in the link
 * URL taken from the target screen's tag.
 */
package com.cytezo.android.modules.onboarding.domain

import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase

/**
 * Module label attached to every onboarding click event.
 */
private const val CONTENT_ON_BOARDING = "onboarding section"

class OnBoardingTracker(private val useCase: TrackingUseCase) {
    suspend fun registerView() {
        useCase(
            TrackingEvent.ScreenView(
                screenName = ScreenName.OnBoarding,
                channel = ScreenChannel.GENERAL
            )
        )
    }

    suspend fun createAccountSelected() = sendEvent(LinkUrl(url = ScreenName.Registration.tag))
    suspend fun signInSelected() = sendEvent(LinkUrl(url = ScreenName.Login.tag))
    suspend fun dismissed() = sendEvent(LinkUrl(url = ScreenName.Home.tag))

    /**
     * Every click is a ClickButton action on the onboarding screen in the general channel,
     * carrying the link URL, the module, a tap gesture and the navigation link type as extras.
     */
    private suspend fun sendEvent(linkUrl: LinkUrl) = useCase(
        TrackingEvent.Action(
            type = EventType.ClickButton,
            screenName = ScreenName.OnBoarding,
            channel = ScreenChannel.GENERAL,
            extras = setOf<AnalyticsProperty>(
                linkUrl,
                Module(CONTENT_ON_BOARDING),
                Gesture(GestureType.TAP),
                LinkType.Navigation
            ),
        )
    )
}
