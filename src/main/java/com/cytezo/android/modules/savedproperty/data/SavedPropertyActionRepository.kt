/*
 * Sends save and unsave requests through SavedPropertiesClient and turns each HTTP outcome or
 * thrown error into an Answer carrying a SavePropertyError. Both public methods follow the same
 * order: an attempt event, the request through call, then one success or failure event, and
 * finally the answer is returned unchanged. When shouldPublishEvents is false, no publisher is
 * touched. call and toSaveError are shared by both methods and keep no state.
 */
package com.cytezo.android.modules.savedproperty.data

import com.cytezo.android.modules.savedproperty.data.api.SavedPropertiesClient
import com.cytezo.android.modules.savedproperty.data.dto.SavePropertyRequest
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertySaveEventPublisher
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyUnsaveEventPublisher
import com.cytezo.android.modules.savedproperty.domain.usecase.SavePropertyActionUseCase
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyActionUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savedproperty.SavePropertyError
import com.cytezo.network.ApiError
import com.cytezo.network.isConnectivityError
import com.cytezo.network.isUnauthorised
import com.cytezo.network.toApiError
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/**
 * Saves and unsaves a favourite with the saved-properties service and tells subscribers the
 * outcome, unless the caller asks for a quiet call.
 */
class SavedPropertyActionRepository(
    private val client: SavedPropertiesClient,
    private val savePublisher: PropertySaveEventPublisher,
    private val unsavePublisher: PropertyUnsaveEventPublisher,
) : SavePropertyActionUseCase, UnsavePropertyActionUseCase {

    /**
     * The request body carries a one-element id list. The attempt event goes out before the
     * request, and a saved or failed event follows only if call returns. A cancelled coroutine
     * rethrows and publishes no outcome.
     */
    override suspend fun saveProperty(id: Long, shouldPublishEvents: Boolean): Answer<Unit, SavePropertyError> {
        if (shouldPublishEvents) savePublisher.onSavedAttempt(id)
        val answer = call { client.saveProperty(SavePropertyRequest(listOf(id))) }
        if (shouldPublishEvents) {
            when (answer) {
                is Success -> savePublisher.onPropertySaved(id)
                is Error -> savePublisher.onSavedFailed(id, answer.error)
            }
        }
        return answer
    }

    override suspend fun unsaveProperty(id: Long, shouldPublishEvents: Boolean): Answer<Unit, SavePropertyError> {
        if (shouldPublishEvents) unsavePublisher.onUnsavedAttempt(id)
        // Unsave puts the id in the DELETE path rather than in a body, but the events and error
        // mapping are the same as for save.
        val answer = call { client.unsaveProperty(id) }
        if (shouldPublishEvents) {
            when (answer) {
                is Success -> unsavePublisher.onUnsaveSuccess(id)
                is Error -> unsavePublisher.onUnsaveFailed(id, answer.error)
            }
        }
        return answer
    }

    /**
     * Any non-2xx response becomes an Error through toApiError. Any thrown Throwable, such as a
     * network failure, also becomes an Error instead of escaping to the caller.
     */
    private suspend fun call(request: suspend () -> Response<Unit>): Answer<Unit, SavePropertyError> =
        try {
            val response = request()
            if (response.isSuccessful) Success(Unit) else Error(toSaveError(response.toApiError()))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Error(toSaveError(throwable))
        }

    /**
     * The checks run in order. A connectivity error wins first. Unauthorised applies only to an
     * ApiError, for example a rejected response converted by toApiError. Every other failure falls
     * through to Api.
     */
    private fun toSaveError(throwable: Throwable): SavePropertyError = when {
        throwable.isConnectivityError -> SavePropertyError.Connectivity
        throwable is ApiError && throwable.isUnauthorised() -> SavePropertyError.Unauthorised
        else -> SavePropertyError.Api
    }
}
