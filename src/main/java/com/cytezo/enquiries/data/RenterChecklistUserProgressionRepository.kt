package com.cytezo.enquiries.data

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.enquiries.data.dto.UpdateStepRequestDto
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.RenterChecklistUserProgression
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.result.runCatchingRMResult
import kotlinx.coroutines.withContext

/**
 * Repository used to fetch [RenterChecklistUserProgression] and update step checklist progression
 * via the [RenterChecklistsClient].
 *
 * The [getUserProgression] function will perform a network call to fetch the data and
 * return the data mapped to a [RenterChecklistUserProgression].
 *
 * The [updateStep] function calls the service to update progress for a step and emits
 * a [RenterChecklistUserProgressionUpdate] to a flow provided by [RenterChecklistUserProgressionUpdateFlow]
 *
 * @param client API client [RenterChecklistsClient] to fetch user progression and update steps.
 * @param mapper Mapper of [RenterChecklistUserProgressionMapper] DTO objects to the domain layer.
 * @param dispatchers [CoroutineDispatchers] for run coroutines on.
 */
internal class RenterChecklistUserProgressionRepository(
    private val client: RenterChecklistsClient,
    private val mapper: RenterChecklistUserProgressionMapper,
    private val emitter: RenterChecklistUserProgressionUpdateEmitter,
    private val dispatchers: CoroutineDispatchers
) : RenterChecklistUserProgressionUseCase {

    /**
     * Fetches the progression for the rent transaction type and maps the DTO into the domain
     * model.
     */
    override suspend fun getUserProgression(
        checklistId: Long,
        userProgressionAlias: String,
        postcode: String
    ): Answer<RenterChecklistUserProgression, EnquiriesError> {
        // Runs the network call and the mapping on the IO dispatcher, so callers may invoke this
        // from the main thread.
        return withContext(dispatchers.io) {
            getOrError {
                client.getUserProgression(
                    checklistId = checklistId,
                    userProgressionAlias = userProgressionAlias,
                    transactionType = "RENT",
                    postcode = postcode
                ).let(mapper::toDomain)
            }
        }
    }

    override suspend fun updateStep(
        checklistId: Long,
        userProgressionAlias: String,
        stepAlias: String,
        isChecked: Boolean
    ): Answer<Unit, Throwable> {
        return withContext(dispatchers.io) {
            // Anything thrown by the call or by the emit becomes the returned failure, so callers
            // receive an Answer instead of an exception.
            runCatchingRMResult(false) {
                // Retrofit throws when this call fails, so the lines below run only after the
                // server accepted the change.
                client.updateStep(
                    checklistId,
                    stepAlias,
                    TransactionType.RENT.value,
                    UpdateStepRequestDto(isCompleted = isChecked)
                )
                // The emit comes after the server call, so collectors never see a toggle the
                // server rejected. The emit suspends until current collectors receive it, and
                // updateStep does not return before then.
                emitter.emit(
                    RenterChecklistUserProgressionUpdate(
                    checklistId = checklistId,
                    userProgressionAlias = userProgressionAlias,
                    isChecked = isChecked
                ))
                // Success is returned only when both the update and the emit completed.
                Success(Unit)
            }
        }
    }
}
