/*
 * Reports analytics for the appearance settings screen through TrackingUseCase. registerView sends
 * a screen-view event that includes whatever deeplinkEventCreator.getEvent() returns when it is
 * sent; trackDeeplink passes links to that same creator. A selection is sent as a click action
 * that records both the previous and the newly chosen mode as fixed tracking strings.
 */
package com.cytezo.android.modules.myrightmove.appearance

import com.cytezo.track.domain.deeplink.DeeplinkEventCreator
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.LinkHeader
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.android.appearance.AppAppearanceMode

class AppearanceTracker(
    private val useCase: TrackingUseCase,
    private val deeplinkEventCreator: DeeplinkEventCreator,
) {

    fun trackDeeplink(deepLink: String) {
        deeplinkEventCreator.createDeeplinkEvent(deepLink)
    }

    suspend fun registerView() {
        useCase(
            TrackingEvent.ScreenView(
                screenName = ScreenName.Appearance,
                channel = ScreenChannel.GENERAL,
                deeplink = deeplinkEventCreator.getEvent(),
            ),
        )
    }

    /**
     * The chosen mode goes into LinkText and the previous one into LinkHeader. For example,
     * switching from Light to Dark sends link text "dark" and header "light".
     */
    suspend fun trackAppearanceSelected(
        originalOption: AppAppearanceMode,
        chosenOption: AppAppearanceMode,
    ) {
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = ScreenChannel.GENERAL,
                screenName = ScreenName.Appearance,
                extras = setOf<AnalyticsProperty>(
                    Module(APPEARANCE_SETTINGS_MODULE),
                    LinkText(toTrackingString(chosenOption)),
                    LinkHeader(toTrackingString(originalOption)),
                    LinkType.select,
                ),
            ),
        )
    }

    /**
     * The `when` has no else branch, so a new AppAppearanceMode value will not compile until it is
     * given a string here.
     */
    private fun toTrackingString(appAppearanceMode: AppAppearanceMode): String =
        when (appAppearanceMode) {
            AppAppearanceMode.Light -> APPEARANCE_OPTION_LIGHT
            AppAppearanceMode.Dark -> APPEARANCE_OPTION_DARK
            AppAppearanceMode.System -> APPEARANCE_OPTION_SYSTEM
        }
}

/**
 * This module name is attached to every selection event from this screen.
 */
internal const val APPEARANCE_SETTINGS_MODULE = "appearance settings"

/**
 * These strings are fixed analytics values and do not depend on the localised labels shown to the
 * user.
 */
internal const val APPEARANCE_OPTION_LIGHT = "light"
internal const val APPEARANCE_OPTION_DARK = "dark"
internal const val APPEARANCE_OPTION_SYSTEM = "follow system"
