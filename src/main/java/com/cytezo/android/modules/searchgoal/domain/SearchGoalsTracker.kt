/*
 * Sends analytics for the search goal page through TrackingUseCase: one screen view, plus a
 * button-click action for save and one for clear. Both button events go through buttonClicked,
 * which builds the same tap, module, link-text and select-type extras and varies only the link
 * text and module label. The deep link event is attached to the screen view only.
 */
package com.cytezo.android.modules.searchgoal.domain

import com.cytezo.track.domain.deeplink.DeeplinkEventCreator
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase

/**
 * Module label; buttonClicked appends " onboarding" to it, giving "search goal onboarding" on the
 * onboarding step.
 */
private const val SEARCH_GOAL_MODULE = "search goal"
private const val SAVE = "save"
private const val CLEAR = "clear"

/**
 * The search goal page's view and button taps; [onboarding] tells the onboarding step from the page
 * opened from the account page.
 */
class SearchGoalsTracker(
    private val useCase: TrackingUseCase,
    private val deeplinkEventCreator: DeeplinkEventCreator,
) {

    /** The deep link that opened the page, if any, goes with this view. */
    suspend fun screenViewed() {
        useCase(
            TrackingEvent.ScreenView(
                screenName = ScreenName.SearchGoal,
                channel = ScreenChannel.GENERAL,
                deeplink = deeplinkEventCreator.getEvent(),
            ),
        )
    }

    suspend fun saveClicked(onboarding: Boolean) = buttonClicked(SAVE, onboarding)

    /**
     * Clear is always tracked under the plain module label, even on the onboarding step.
     */
    suspend fun clearClicked() = buttonClicked(CLEAR, false)

    private suspend fun buttonClicked(text: String, onboarding: Boolean) {
        // The extras go in a set, so each event carries one gesture, one module, one link text and
        // one link type.
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = ScreenChannel.GENERAL,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    Module(if (onboarding) "$SEARCH_GOAL_MODULE onboarding" else SEARCH_GOAL_MODULE),
                    LinkText(text),
                    LinkType.select,
                ),
            ),
        )
    }
}
