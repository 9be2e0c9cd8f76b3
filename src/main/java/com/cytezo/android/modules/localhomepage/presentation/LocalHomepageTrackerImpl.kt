/*
 * Turns local homepage banner events into tracking actions and passes them to the tracking use
 * case. Both events carry the position as the value, a gesture, and a content string chosen by
 * whether the banner is a Rightmove ad, so the events can be grouped by destination type. Swipes
 * label the direction with next or previous. Taps label the destination URL when there is one.
 */
package com.cytezo.android.modules.localhomepage.presentation

import com.cytezo.android.modules.localhomepage.domain.track.LocalHomePageTracker
import com.cytezo.android.modules.tracking.domain.entity.Content
import com.cytezo.android.modules.tracking.domain.entity.EventCategory
import com.cytezo.android.modules.tracking.domain.entity.EventLabel
import com.cytezo.android.modules.tracking.domain.entity.GaEventValue
import com.cytezo.android.modules.tracking.domain.entity.Gesture
import com.cytezo.android.modules.tracking.domain.entity.GestureProp
import com.cytezo.android.modules.tracking.domain.entity.ScreenChannel
import com.cytezo.android.modules.tracking.domain.entity.TrackingEvent
import com.cytezo.android.modules.tracking.domain.entity.TrackingEventType
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase

private const val NEXT = "next"
private const val PREVIOUS = "previous"
private const val BANNER_RM = "local homepage banner - RM destination"
private const val BANNER_CUSTOMER = "local homepage banner - customer destination"

class LocalHomepageTrackerImpl(private val useCase: TrackingUseCase) : LocalHomePageTracker {

    override suspend fun trackSlideCarousel(
        isRightMoveAd: Boolean,
        position: Int,
        isNext: Boolean
    ) {
        // Example: swiping forward on a customer banner at position 2 sends the label next, the
        // value "2", the gesture SWIPE and the customer destination content, all filed under the
        // PropertyCard category.
        useCase(
            TrackingEvent.Action(
                type = TrackingEventType.SLIDE_CAROUSEL,
                category = EventCategory.PropertyCard,
                channel = ScreenChannel.GENERAL,
                props = setOf(
                    EventLabel((if (isNext) NEXT else PREVIOUS)),
                    GaEventValue(position.toString()),
                    GestureProp(Gesture.SWIPE),
                    Content(if (isRightMoveAd) BANNER_RM else BANNER_CUSTOMER),
                )
            )
        )
    }

    override suspend fun trackNavigation(isRightMoveAd: Boolean, position: Int, url: String?) {
        useCase(
            TrackingEvent.Action(
                type = TrackingEventType.NAVIGATE_TO,
                category = EventCategory.Navigation,
                channel = ScreenChannel.GENERAL,
                props = buildSet {
                    // With a null url no label is added, so the set holds three props instead of
                    // four.
                    url?.let { add(EventLabel(it)) }
                    add(GaEventValue(position.toString()))
                    add(GestureProp(Gesture.TAP))
                    add(Content(if (isRightMoveAd) BANNER_RM else BANNER_CUSTOMER))
                },
            )
        )
    }
}
