/*
 * Reports analytics for the renter checklists screen: one screen view and two kinds of button tap.
 * Each public method launches its tracking call in the class's own IO scope and returns without
 * waiting for it. The click events share the screen, channel, tap gesture, navigation link type,
 * the checklist screen's tag as link URL, and the self cert form flow. They differ only in module,
 * header and text.
 */
package com.cytezo.enquiries.domain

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

private const val EMPTY_HEADER = "renter checklists"

private const val EMPTY_TEXT = "create your checklist"

private const val POPULATED_MODULE = "create checklist button - populated parent page"

private const val POPULATED_TEXT = "create checklist"

private const val EMPTY_MODULE = "first checklist button - empty parent page"

private const val GO_TO_CHECKLIST_BUTTON_MODULE = "go to checklist button - populated parent page"

private const val GO_TO_CHECKLIST = "go to checklist"

private const val SELF_CERT_CHECKLIST = "self cert checklist"

class RenterChecklistsTracker(private val track: TrackingUseCase, dispatchers: CoroutineDispatchers) {
    /**
     * The SupervisorJob lets one failed tracking call fail alone, instead of cancelling the scope
     * and blocking later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    /**
     * The screen view carries only the screen name and channel, with no extras.
     */
    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.RenterChecklists,
                    channel = ScreenChannel.MY_MOVE_APP,
                ),
            )
        }
    }

    /**
     * fromHeader picks one of two label sets. When it is true, the event gets the populated-page
     * module, the "create checklist" text and a header built from the count, so 3 gives "3
     * checklists". When it is false, the event gets the empty-page module and text and a fixed
     * header, and checklistCount is not used.
     */
    fun addPropertyClicked(checklistCount: Int, fromHeader: Boolean) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.MY_MOVE_APP,
                    screenName = ScreenName.RenterChecklists,
                    extras = setOf(
                        Module(if (fromHeader) POPULATED_MODULE else EMPTY_MODULE),
                        Gesture.tap,
                        LinkHeader(if (fromHeader) "$checklistCount checklists" else EMPTY_HEADER),
                        LinkText(if (fromHeader) POPULATED_TEXT else EMPTY_TEXT),
                        LinkUrl(ScreenName.RenterChecklist.tag),
                        LinkType.navigation,
                        FormFlow(SELF_CERT_CHECKLIST),
                    ),
                ),
            )
        }
    }

    /**
     * The header is always built from the count, so 5 gives "5 checklists", as in the populated
     * branch of addPropertyClicked. Only the module and the link text differ from that branch.
     */
    fun checklistClicked(checklistCount: Int) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.MY_MOVE_APP,
                    screenName = ScreenName.RenterChecklists,
                    extras = setOf(
                        Module(GO_TO_CHECKLIST_BUTTON_MODULE),
                        Gesture.tap,
                        LinkHeader("$checklistCount checklists"),
                        LinkText(GO_TO_CHECKLIST),
                        LinkUrl(ScreenName.RenterChecklist.tag),
                        LinkType.navigation,
                        FormFlow(SELF_CERT_CHECKLIST),
                    ),
                ),
            )
        }
    }
}
