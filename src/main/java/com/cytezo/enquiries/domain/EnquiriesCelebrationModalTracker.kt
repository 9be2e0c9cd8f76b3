/*
 * Sends analytics click events for the two checklist buttons in the enquiries celebration. Each
 * public method launches a coroutine in a scope owned by this class, on the IO dispatcher, and
 * passes a TrackingEvent.Action to the tracking use case. The method returns without waiting for
 * that call to finish. Both events share the same header, the tap gesture and the same form flow.
 * They differ in module, link type and link text, and only the view event adds a link URL.
 */
package com.cytezo.enquiries.domain

import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkHeader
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
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class EnquiriesCelebrationModalTracker(
    private val track: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) {
    /**
     * SupervisorJob means one failed tracking launch does not cancel the scope, so later clicks
     * are still tracked; nothing in this class ever cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    fun createRenterChecklistClicked() {
        scope.launch {
            // The null third argument leaves that field of the action empty; the set holds every
            // property that describes the button.
            track(
                TrackingEvent.Action(
                    EventType.ClickButton,
                    ScreenChannel.GENERAL,
                    null,
                    setOf<AnalyticsProperty>(
                        Module(NEW_CHECKLIST_BUTTON_ENQUIRIES_CELEBRATION),
                        LinkHeader(OFFER_ACCEPTED),
                        LinkType(CREATE),
                        LinkText(CREATE_YOUR_CHECKLIST),
                        Gesture.tap,
                        FormFlow(SELF_CERT_CHECKLIST),
                    ),
                ),
            )
        }
    }

    fun viewRenterChecklistClicked() {
        scope.launch {
            // Unlike the create event, this uses the predefined navigation link type and adds a
            // LinkUrl from the renter checklist screen's tag.
            track(
                TrackingEvent.Action(
                    EventType.ClickButton,
                    ScreenChannel.GENERAL,
                    null,
                    setOf<AnalyticsProperty>(
                        Module(EXISTING_CHECKLIST_BUTTON_ENQUIRIES_CELEBRATION),
                        LinkHeader(OFFER_ACCEPTED),
                        LinkType.navigation,
                        LinkText(VIEW_CHECKLIST),
                        LinkUrl(ScreenName.RenterChecklist.tag),
                        Gesture.tap,
                        FormFlow(SELF_CERT_CHECKLIST),
                    ),
                ),
            )
        }
    }
}

/**
 * These are private to this file. They duplicate text in EnquiriesCategoryTracker.kt, so a label
 * change must be made in both files.
 */
private const val NEW_CHECKLIST_BUTTON_ENQUIRIES_CELEBRATION =
    "new checklist button - enquiries celebration"
private const val EXISTING_CHECKLIST_BUTTON_ENQUIRIES_CELEBRATION =
    "existing checklist button - enquiries celebration"

/**
 * Used by both events, as OFFER_ACCEPTED is.
 */
private const val SELF_CERT_CHECKLIST = "self cert checklist"
private const val OFFER_ACCEPTED = "offer accepted"
private const val CREATE = "create"
private const val CREATE_YOUR_CHECKLIST = "create your checklist"
private const val VIEW_CHECKLIST = "view checklist"
