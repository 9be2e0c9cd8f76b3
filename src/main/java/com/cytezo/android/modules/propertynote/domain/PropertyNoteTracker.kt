/*
 * Each public method builds one analytics action and sends it on the tracker's own io scope
 * without waiting, so callers never suspend. Attempts go out as ClickButton events with a tap
 * gesture and the label. Outcomes go out as FormSubmit events with the label and a form stage.
 * Every event also carries the channel, screen name and extras from the analytics data given at
 * creation, plus the module name.
 */
package com.cytezo.android.modules.propertynote.domain

import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private const val MODULE = "property note"
private const val SAVE = "save note"
private const val CREATE = "create note"
private const val DELETE = "delete note"
private const val STAGE_SUCCESS = "success"
private const val STAGE_NO_CONNECTION = "no connection"
private const val STAGE_ERROR = "error"

/**
 * Tracks the note screen's saves and deletes on the screen and channel it was opened from. A save
 * of a property that had no note counts as creating one.
 */
class PropertyNoteTracker @AssistedInject constructor(
    private val useCase: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
    @Assisted private val analytics: PropertyNoteDomain.Analytics,
    @Assisted private val shouldTrackCreateNoteAction: Boolean,
) {
    /**
     * The SupervisorJob keeps one failed send from cancelling the scope and the events launched
     * after it.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    /**
     * Read on each call. With shouldTrackCreateNoteAction true, saveAttempt, saveSuccess and
     * saveFailure all use "create note"; otherwise they use "save note".
     */
    private val saveLabel get() = if (shouldTrackCreateNoteAction) CREATE else SAVE

    fun saveAttempt() = click(saveLabel)

    fun saveSuccess() = result(saveLabel, STAGE_SUCCESS)

    fun saveFailure(isConnectivityError: Boolean) = result(saveLabel, failureStage(isConnectivityError))

    fun deleteAttempt() = click(DELETE)

    fun deleteSuccess() = result(DELETE, STAGE_SUCCESS)

    fun deleteFailure(isConnectivityError: Boolean) = result(DELETE, failureStage(isConnectivityError))

    /**
     * For example, saveFailure(true) gives the stage "no connection", and deleteFailure(false)
     * gives "error".
     */
    private fun failureStage(isConnectivityError: Boolean) =
        if (isConnectivityError) STAGE_NO_CONNECTION else STAGE_ERROR

    private fun click(label: String) = send(EventType.ClickButton, setOf(Gesture(GestureType.TAP), LinkText(label)))

    private fun result(label: String, stage: String) = send(EventType.FormSubmit, setOf(LinkText(label), FormStage(stage)))

    /**
     * The extras are joined as set unions, so a property equal to one already in analytics.extras
     * is not added twice.
     */
    private fun send(type: EventType, properties: Set<AnalyticsProperty>) {
        scope.launch {
            useCase(
                TrackingEvent.Action(
                    type = type,
                    channel = analytics.channel,
                    screenName = analytics.screenName,
                    extras = analytics.extras + Module(MODULE) + properties,
                ),
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            analyticsData: PropertyNoteDomain.Analytics,
            shouldTrackCreateNoteAction: Boolean,
        ): PropertyNoteTracker
    }
}
