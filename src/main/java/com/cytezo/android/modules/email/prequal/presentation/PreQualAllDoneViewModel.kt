/*
 * Handles the screen shown after a pre-qualified enquiry is sent: each click is tracked and then
 * turned into a command for the screen. The factory builds the tracker from the property and
 * branch ids. It keeps the property id for GoToProperty.
 */
package com.cytezo.android.modules.email.prequal.presentation

import com.cytezo.android.modules.email.prequal.domain.track.PreQualAllDoneTracker
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * Commands to the screen; GoToProperty carries the id given to the factory.
 */
sealed interface PreQualAllDoneCommand {
    data class GoToProperty(val propertyId: Long) : PreQualAllDoneCommand
    data object Close : PreQualAllDoneCommand
}

/**
 * The screen after a sent pre-qualified enquiry: the agent it went to, and the way back to the
 * property.
 */
class PreQualAllDoneViewModel(
    val agentName: String,
    private val propertyId: Long,
    private val tracker: PreQualAllDoneTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<Unit, PreQualAllDoneCommand>(Unit, dispatchers) {

    fun onGoToPropertyClicked() {
        tracker.goToPropertyClicked()
        emitCommand(PreQualAllDoneCommand.GoToProperty(propertyId))
    }

    fun onBackClicked() {
        tracker.backClicked()
        emitCommand(PreQualAllDoneCommand.Close)
    }

    class Factory(
        private val trackerFactory: PreQualAllDoneTracker.Factory,
        private val dispatchers: CoroutineDispatchers,
    ) {
        fun create(agentName: String, propertyId: Long, branchId: Long) = PreQualAllDoneViewModel(
            agentName = agentName,
            propertyId = propertyId,
            tracker = trackerFactory.create(propertyId, branchId),
            dispatchers = dispatchers,
        )
    }
}
