/*
 * Reports About screen analytics through TrackingUseCase: one screen-view event, plus navigation
 * and share actions. Every action goes through sendEvent, which stamps it with the Navigation
 * category, the general channel and a tap gesture, so only the event type, label and content vary.
 * Each call suspends until the use case returns.
 */
package com.cytezo.android.modules.about.domain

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

private const val CONTENT_ABOUT: String = "about section"
private const val CONTENT_HEADER: String = "header"

private const val LABEL_APPLICATION: String = "application"

class AboutTracker(
    private val useCase: TrackingUseCase
) {
    suspend fun registerView() {
        useCase(TrackingEvent.ScreenView(ScreenName.About, ScreenChannel.GENERAL))
    }

    suspend fun appShared() {
        sendEvent(TrackingEventType.SHARE, EventLabel(LABEL_APPLICATION))
    }

    /**
     * Labels the event with the target screen's tag, whereas externalNavigation takes a raw string
     * label.
     */
    suspend fun internalNavigation(target: ScreenName) {
        sendEvent(TrackingEventType.NAVIGATE_TO, EventLabel(target.tag))
    }

    suspend fun externalNavigation(target: String) {
        sendEvent(TrackingEventType.NAVIGATE_TO, EventLabel(target))
    }

    /**
     * Recorded as navigation to Home with header content, rather than the about-section content
     * that the other actions use by default.
     */
    suspend fun navigatedBack() {
        sendEvent(
            type = TrackingEventType.NAVIGATE_TO,
            label = EventLabel(ScreenName.Home.tag),
            content = Content(CONTENT_HEADER)
        )
    }

    /**
     * Properties are a set of the label, the content and a tap gesture; content defaults to the
     * about-section value unless a caller overrides it.
     */
    private suspend fun sendEvent(
        type: TrackingEventType,
        label: EventLabel,
        content: Content = Content(CONTENT_ABOUT)
    ) {
        useCase(
            TrackingEvent.Action(
                type = type,
                category = EventCategory.Navigation,
                channel = ScreenChannel.GENERAL,
                properties = setOf(
                    label,
                    content,
                    GestureProp(Gesture.TAP)
                )
            )
        )
    }
}
