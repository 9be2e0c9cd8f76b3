/*
 * Sends analytics for the labs screen: one screen-view event and one toggle action per experiment
 * switch. Both methods build a TrackingEvent tagged with the Labs screen and GENERAL channel, then
 * hand it to TrackingUseCase inside a coroutine on the IO dispatcher. Callers return at once
 * without waiting for the event to be recorded.
 */
package com.cytezo.account.labs.domain

import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FilterLabel
import com.cytezo.track.domain.entity.FilterValue
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val EXPERIMENT_ON = "on"
private const val EXPERIMENT_OFF = "off"

class LabsTracker(
    private val useCase: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * This is a getter, so each access builds a new scope on the IO dispatcher. The launched jobs
     * belong to no lifecycle, and nothing here cancels them.
     */
    private val scope
        get() = CoroutineScope(dispatchers.io)

    fun registerScreen() {
        scope.launch {
            useCase.invoke(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.Labs,
                    channel = ScreenChannel.GENERAL,
                )
            )
        }
    }

    fun toggleExperiment(enabled: Boolean, experimentId: String) {
        // The event is built before launching, so only the finished event is captured by the
        // coroutine.
        val event = TrackingEvent.Action(
            type = EventType.LabsToggle,
            channel = ScreenChannel.GENERAL,
            screenName = ScreenName.Labs,
            extras = setOf(
                FilterValue(if (enabled) EXPERIMENT_ON else EXPERIMENT_OFF),
                FilterLabel(experimentId)
            )
        )
        scope.launch {
            useCase.invoke(event)
        }
    }
}
