/*
 * Sends one analytics click event when a checklist is created from the add-property modal. The
 * class owns a coroutine scope on the IO dispatcher, so createChecklist returns at once and the
 * tracking call runs in the background. The event's module, header, text, type and form flow come
 * from the file-level constants. The only value that changes between calls is the group name.
 */
package com.cytezo.enquiries.domain

import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkHeader
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private const val HEADER = "add a property"

private const val TEXT = "add property"

private const val MODULE = "add button - add property modal"

private const val TYPE = "submit"

private const val SELF_CERT_CHECKLIST = "self cert checklist"

class RenterChecklistsPropertiesTracker(
    private val track: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) {
    /**
     * The SupervisorJob stops one failed tracking launch from cancelling the scope, so later
     * events can still be sent; nothing here ever cancels this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    /**
     * The group name is lowercased before it becomes the link label, so "Home" and "home" report
     * the same label.
     */
    fun createChecklist(groupName: String) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.MY_MOVE_APP,
                    screenName = ScreenName.RenterChecklists,
                    extras = setOf(
                        Module(MODULE),
                        Gesture.tap,
                        LinkHeader(HEADER),
                        LinkText(TEXT),
                        LinkType(TYPE),
                        LinkLabel(groupName.lowercase()),
                        FormFlow(SELF_CERT_CHECKLIST),
                    ),
                ),
            )
        }
    }
}
