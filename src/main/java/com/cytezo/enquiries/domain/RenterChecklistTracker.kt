/*
 * Sends analytics events for the renter checklist screen through TrackingUseCase. Each public
 * method launches a fire-and-forget coroutine on a private scope and returns before the event is
 * sent. Every event carries the MY_MOVE_APP channel, the RenterChecklist screen name and the
 * checklist id as a PaginationNumber. All five action events also add FormFlow with the self cert
 * checklist value. The methods share no state except the scope, so they can be called in any
 * order.
 */
package com.cytezo.enquiries.domain

import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkHeader
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.PaginationNumber
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RenterChecklistTracker(
    private val track: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) {

    /**
     * SupervisorJob keeps one failed tracking coroutine from cancelling the scope, so later calls
     * can still launch. Sends run on the IO dispatcher rather than the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    /**
     * Converting with toInt keeps only the low 32 bits of the id, so 4294967297 is reported as 1.
     * The other methods convert the id the same way.
     */
    fun registerView(checklistId: Long) {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.RenterChecklist,
                    channel = ScreenChannel.MY_MOVE_APP,
                    extras = setOf(
                        PaginationNumber(checklistId.toInt()),
                    ),
                ),
            )
        }
    }

    /**
     * LinkHeader is "complete" or "incomplete", depending on isCompleted. The title is lower-cased
     * for LinkText. For LinkUrl it is also lower-cased and each plain space becomes a hyphen, so
     * "Check Smoke Alarms" yields "<RenterChecklist tag>/check-smoke-alarms". Other whitespace is
     * left as it is.
     */
    fun navigatedToProgression(
        checklistId: Long,
        title: String,
        isCompleted: Boolean,
    ) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickNavigation,
                    channel = ScreenChannel.MY_MOVE_APP,
                    screenName = ScreenName.RenterChecklist,
                    extras = setOf(
                        Module(LEFT_NAVIGATION_PANEL_CHECKLIST),
                        Gesture.tap,
                        LinkHeader(if (isCompleted) COMPLETE else INCOMPLETE),
                        LinkText(title.lowercase()),
                        // Lower-cased, hyphenated step title appended to the screen tag
                        LinkUrl("${ScreenName.RenterChecklist.tag}/${title.lowercase().replace(" ", "-")}"),
                        LinkType.navigation,
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(SELF_CERT_CHECKLIST),
                    ),
                ),
            )
        }
    }

    /**
     * LinkUrl is the RenterChecklistDetails screen tag, so the event records a move from the
     * checklist to its property details.
     */
    fun navigatedToProperty(checklistId: Long) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickNavigation,
                    channel = ScreenChannel.MY_MOVE_APP,
                    screenName = ScreenName.RenterChecklist,
                    extras = setOf(
                        Module(CHECKLIST_DETAILS),
                        Gesture.tap,
                        LinkText(SEE_PROPERTY_DETAILS),
                        LinkUrl(ScreenName.RenterChecklistDetails.tag),
                        LinkType.navigation,
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(SELF_CERT_CHECKLIST),
                    ),
                ),
            )
        }
    }

    /**
     * Uses the RentersChecklist event type instead of a click type. It is the only event here with
     * FormName and FormStage, which mark the flow as finished.
     */
    fun checklistCompleted(checklistId: Long) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.RentersChecklist,
                    channel = ScreenChannel.MY_MOVE_APP,
                    screenName = ScreenName.RenterChecklist,
                    extras = setOf(
                        Module(COMPLETED_CHECKLIST),
                        Gesture.tap,
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(SELF_CERT_CHECKLIST),
                        FormName(SELF_CERT_RENTERS_CHECKLIST),
                        FormStage(COMPLETED_CHECKLIST_FORM_STAGE),
                    ),
                ),
            )
        }
    }

    /**
     * Records the tap that opens the delete modal (LinkType "open"). It shares its LinkText with
     * deleteChecklistConfirmed, so the two events differ only in Module, LinkHeader and LinkType.
     */
    fun deleteChecklistClicked(checklistId: Long) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.MY_MOVE_APP,
                    screenName = ScreenName.RenterChecklist,
                    extras = setOf(
                        Module(DELETE_CHECKLIST_BUTTON_MODULE),
                        Gesture.tap,
                        LinkText("delete checklist"),
                        LinkType("open"),
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(SELF_CERT_CHECKLIST),
                    ),
                ),
            )
        }
    }

    /**
     * Records the confirming tap inside the modal (LinkType "submit"). This event is sent only
     * when the caller invokes this method.
     */
    fun deleteChecklistConfirmed(checklistId: Long) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.MY_MOVE_APP,
                    screenName = ScreenName.RenterChecklist,
                    extras = setOf(
                        Module("delete button - delete checklist modal"),
                        Gesture.tap,
                        LinkHeader("delete checklist progress"),
                        LinkText("delete checklist"),
                        LinkType("submit"),
                        PaginationNumber(checklistId.toInt()),
                        FormFlow(SELF_CERT_CHECKLIST),
                    ),
                ),
            )
        }
    }
}

/**
 * These file-private strings are the values sent to analytics. Editing one changes what is
 * reported for every event that uses it.
 */
private const val LEFT_NAVIGATION_PANEL_CHECKLIST = "left navigation panel - checklist"

private const val COMPLETE = "complete"

private const val INCOMPLETE = "incomplete"

private const val CHECKLIST_DETAILS = "checklist details"

private const val SEE_PROPERTY_DETAILS = "see property details"

private const val COMPLETED_CHECKLIST = "completed checklist"

private const val COMPLETED_CHECKLIST_FORM_STAGE = "Step 9: checklist completed"

private const val DELETE_CHECKLIST_BUTTON_MODULE = "delete checklist button - checklist"

private const val SELF_CERT_CHECKLIST = "self cert checklist"

private const val SELF_CERT_RENTERS_CHECKLIST = "self cert renters checklist"
