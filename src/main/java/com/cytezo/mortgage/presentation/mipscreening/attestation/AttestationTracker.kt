/*
 * Sends an analytics action when an attestation item is opened. itemOpened returns at once and
 * launches the send on the tracker's own scope, so the click handler does not wait for the event
 * to go out.
 */
package com.cytezo.mortgage.presentation.mipscreening.attestation

import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkHeader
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

private const val ATTESTATION_MODULE = "mip attestation"

private const val OPEN = "open"

internal class AttestationTracker(
    private val track: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) {
    /**
     * With SupervisorJob, one failed send does not cancel the scope, so later sends can still be
     * launched on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    fun itemOpened(title: String) {
        scope.launch {
            // The module name also serves as the link header. The title is lowercased with
            // Kotlin's locale-independent lowercase, so a title of "Age" is sent as "age".
            track(
                TrackingEvent.Action(
                    type = EventType.ClickAccordionOpen,
                    channel = ScreenChannel.BUYING,
                    screenName = ScreenName.MipNativeScreening,
                    extras = setOf(
                        Module(ATTESTATION_MODULE),
                        Gesture.tap,
                        LinkHeader(ATTESTATION_MODULE),
                        LinkText(title.lowercase()),
                        LinkType(OPEN),
                    ),
                ),
            )
        }
    }
}
