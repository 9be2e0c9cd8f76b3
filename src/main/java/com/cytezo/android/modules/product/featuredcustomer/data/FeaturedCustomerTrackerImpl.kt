/*
 * Turns featured-customer banner interactions into Banner-category analytics actions, sent through
 * TrackingUseCase on one fixed screen channel. cardVisible stores the latest position and sends a
 * SAW event labelled with it. cardSelected sends a NAVIGATE_TO tap event that reuses that stored
 * position as content, so cardVisible must run first for the position to appear.
 */
package com.cytezo.android.modules.product.featuredcustomer.data

import com.cytezo.android.modules.product.featuredcustomer.domain.FeaturedCustomerTracker
import com.cytezo.android.modules.tracking.domain.entity.AnalyticsProperty
import com.cytezo.android.modules.tracking.domain.entity.Content
import com.cytezo.android.modules.tracking.domain.entity.EventCategory
import com.cytezo.android.modules.tracking.domain.entity.EventLabel
import com.cytezo.android.modules.tracking.domain.entity.Gesture
import com.cytezo.android.modules.tracking.domain.entity.GestureProp
import com.cytezo.android.modules.tracking.domain.entity.ScreenChannel
import com.cytezo.android.modules.tracking.domain.entity.TrackingEvent
import com.cytezo.android.modules.tracking.domain.entity.TrackingEventType
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase

/**
 * Prefix shared by the label and the content, so both read like "banner - 3".
 */
private const val BANNER = "banner - "

class FeaturedCustomerTrackerImpl(
    private val useCase: TrackingUseCase,
    private val channel: ScreenChannel,
) : FeaturedCustomerTracker {
    /**
     * Last position passed to cardVisible; it is null until a card has been seen, and each later
     * card overwrites it.
     */
    private var position: Int? = null

    override suspend fun cardVisible(position: Int) {
        this.position = position
        sendEvent(
            TrackingEventType.SAW,
            setOf(
                EventLabel("$BANNER$position")
            )
        )
    }

    override suspend fun cardSelected(url: String) {
        sendEvent(
            TrackingEventType.NAVIGATE_TO,
            buildSet {
                add(EventLabel(url))
                add(GestureProp(Gesture.TAP))
                // Example: after cardVisible(2), a selection adds content "banner - 2"; if no card
                // has been seen yet, the content is left out.
                position?.let {
                    add(Content("$BANNER$it"))
                }
            }
        )
    }

    private suspend fun sendEvent(type: TrackingEventType, extras: Set<AnalyticsProperty>) {
        useCase(
            TrackingEvent.Action(type, EventCategory.Banner, channel, extras = extras)
        )
    }

    interface Factory : FeaturedCustomerTracker.Factory {
        override fun create(channel: ScreenChannel): FeaturedCustomerTrackerImpl
    }
}
