/*
 * Holds the Loading, Content or Error state of one renter checklist and keeps it in step with
 * progression toggles. refresh fetches and maps a checklist into that state, and start applies
 * each progression update to the current content. delete removes a checklist remotely, then
 * broadcasts a deletion event. start suspends while it collects, so it needs its own coroutine.
 * Updates that arrive while the state is not Content are dropped, not queued.
 */
package com.cytezo.enquiries.data

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.enquiries.domain.RenterChecklistTracker
import com.cytezo.enquiries.domain.RenterChecklistUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.result.runCatchingRMResult
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class RenterChecklistRepository(
    private val client: RenterChecklistsClient,
    private val mapper: RenterChecklistMapper,
    private val userProgressionUpdateFlow: RenterChecklistUserProgressionUpdateFlow,
    private val tracker: RenterChecklistTracker,
    private val renterChecklistEventEmitter: RenterChecklistEventEmitter,
    private val dispatchers: CoroutineDispatchers,
) : RenterChecklistUseCase {

    private val _state = MutableStateFlow<RenterChecklistUseCase.State>(RenterChecklistUseCase.State.Loading)
    override val state: StateFlow<RenterChecklistUseCase.State> = _state.asStateFlow()

    override suspend fun start() {
        userProgressionUpdateFlow.flow.collect { update ->
            val currentState = _state.value
            if (currentState is RenterChecklistUseCase.State.Content) {
                _state.value = mapper.updatingUserProgression(currentState, update.userProgressionAlias, update.isChecked)

                // Reads the state just written, so completion reflects this update. It fires on
                // every update that leaves all progressions completed, not only on the one that
                // completes the last.
                if (isChecklistComplete()) {
                    tracker.checklistCompleted(currentState.data.id)
                }
            }
        }
    }

    override suspend fun refresh(checklistId: Long) {
        // Set before switching to IO so observers see Loading at once, even while an earlier
        // checklist is shown.
        _state.value = RenterChecklistUseCase.State.Loading

        withContext(dispatchers.io) {
            // A result that is neither Success nor Error leaves the state at Loading.
            getOrError { client.getChecklist(checklistId).let(mapper::toDomain) }.also { result ->
                if (result is Success) {
                    _state.value = RenterChecklistUseCase.State.Content(result.value)
                }
                if (result is Error) {
                    _state.value = RenterChecklistUseCase.State.Error(result.error)
                }
            }
        }
    }

    override suspend fun delete(
        propertyId: Long,
        checklistId: Long,
    ): Answer<Unit, Throwable> = withContext(dispatchers.io) {
        runCatchingRMResult(false) {
            client.deleteChecklist(checklistId)
            // Reached only if deleteChecklist returns without throwing, so no event is emitted for
            // a failed call.
            renterChecklistEventEmitter.emit(RenterChecklistEvent.Deleted(propertyId, checklistId))

            Success(Unit)
        }
    }

    private fun isChecklistComplete(): Boolean {
        val state = _state.value
        return if (state is RenterChecklistUseCase.State.Content) {
            // Null categories count as incomplete. An empty list counts as complete, since all on
            // an empty list is true, and a category with no progressions also counts as complete.
            state.data.categories?.all { category ->
                category.userProgressions.all { userProgression ->
                    userProgression.completionStatus.isCompleted
                }
            } ?: false
        } else {
            false
        }
    }

}
