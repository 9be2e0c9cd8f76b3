/*
 * Reports analytics for the dark mode onboarding modal through a tracking use case. It sends a
 * screen view and a button click, both tagged with the homepage dark mode onboarding screen name
 * and the general channel. The click also carries the fixed module, link text and header strings
 * declared below, a navigation link type, and the Appearance screen tag as its URL. Both methods
 * suspend, so callers must run them inside a coroutine.
 */
package com.cytezo.android.modules.home.presentation.dark_mode_onboarding

import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.LinkHeader
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase

internal class HomepageDarkModeOnboardingModalTracker(private val useCase: TrackingUseCase) {

    /**
     * Records one screen view each time it is called, with no check for repeat views.
     */
    suspend fun registerView() {
        useCase.invoke(
            TrackingEvent.ScreenView(
                screenName = ScreenName.HomepageDarkModeOnboarding,
                channel = ScreenChannel.GENERAL,
            ),
        )
    }

    /**
     * Tracks a click on the appearance settings CTA of the HomepageDarkModeOnboardingModal,
     * which navigates to the Appearance screen.
     */
    suspend fun navigateToAppearance() {
        useCase.invoke(
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = ScreenChannel.GENERAL,
                screenName = ScreenName.HomepageDarkModeOnboarding,
                extras = setOf(
                    Module(DARK_MODE_ONBOARDING_CTA_MODULE),
                    LinkText(DARK_MODE_ONBOARDING_CTA_LINK_TEXT),
                    LinkHeader(DARK_MODE_ONBOARDING_CTA_LINK_HEADER),
                    LinkType.navigation,
                    LinkUrl(ScreenName.Appearance.tag),
                ),
            ),
        )
    }
}

/**
 * These values go into the click event's extras, so changing them changes the reported analytics
 * values.
 */
internal const val DARK_MODE_ONBOARDING_CTA_LINK_HEADER = "dark mode is here"

internal const val DARK_MODE_ONBOARDING_CTA_LINK_TEXT = "go to appearance settings"

internal const val DARK_MODE_ONBOARDING_CTA_MODULE = "appearance settings cta"
