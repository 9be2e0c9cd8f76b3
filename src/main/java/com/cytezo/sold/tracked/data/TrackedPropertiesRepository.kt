/*
 * Implements four tracked-property use cases in one class and keeps the latest list in a replaying
 * shared flow. refresh fetches the list and emits Loaded or Error. Track, update and untrack go
 * through performTrackAction, which calls the API, then on success either refetches or edits the
 * cached list, and maps failures to domain errors. Local edits run under a mutex and only change
 * state that is already Loaded, and coroutine cancellation is rethrown instead of being turned
 * into an error.
 */
package com.cytezo.sold.tracked.data

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.network.isConnectivityError
import com.cytezo.sold.tracked.domain.TrackPropertyRequest
import com.cytezo.sold.tracked.domain.TrackPropertyUseCase
import com.cytezo.sold.tracked.domain.TrackedPropertiesError
import com.cytezo.sold.tracked.domain.TrackedPropertiesState
import com.cytezo.sold.tracked.domain.TrackedPropertiesUseCase
import com.cytezo.sold.tracked.domain.TrackedProperty
import com.cytezo.sold.tracked.domain.UntrackPropertyUseCase
import com.cytezo.sold.tracked.domain.UpdateTrackPropertyError
import com.cytezo.sold.tracked.domain.UpdateTrackedPropertyUseCase
import com.cytezo.sold.tracked.domain.UserMortgageType
import com.cytezo.sold.tracked.domain.UserProfileType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * These constants hold the same error-code text as the literals that parseErrorMessage searches
 * for in error bodies.
 */
const val VALUATION_NOT_FOUND = "VALUATION_NOT_FOUND"
const val MAX_PROPERTIES_TRACKED = "MAX_PROPERTIES_TRACKED"

/**
 * A connectivity failure maps to Connection; any other exception falls through the elvis default
 * to Server.
 */
internal fun handleException(e: Exception): TrackedPropertiesError = (
    if (e.isConnectivityError) {
        TrackedPropertiesError.Connection
    } else {
        null
    }
) ?: TrackedPropertiesError.Server

class TrackedPropertiesRepository(
    private val mapper: TrackedPropertiesMapper,
    private val client: TrackedPropertiesClient,
) : TrackedPropertiesUseCase,
    TrackPropertyUseCase,
    UpdateTrackedPropertyUseCase,
    UntrackPropertyUseCase {
    /**
     * Replays only the newest state and has no initial value, so collectors wait until the first
     * refresh emits; updateStateIfLoaded reads this same replay cache as the current state.
     */
    private val _state = MutableSharedFlow<TrackedPropertiesState>(replay = 1)
    override val state: SharedFlow<TrackedPropertiesState> = _state.asSharedFlow()
    /**
     * Guards only the read-transform-emit in updateStateIfLoaded; refresh emits without taking it.
     */
    private val stateMutex = Mutex()

    override suspend fun refresh() {
        try {
            val response = client.getTrackedProperties()
            // The list is accepted only with a 2xx status and a non-null body; a 500, or a 204
            // with no body, becomes Error(Server).
            val newState = response.body().takeIf { response.isSuccessful && it != null }
                ?.let { TrackedPropertiesState.Loaded(mapper.toDomain(it)) }
                ?: TrackedPropertiesState.Error(TrackedPropertiesError.Server)

            _state.emit(newState)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation reaches the caller instead of emitting an error state.
            throw e
        } catch (e: Exception) {
            _state.emit(TrackedPropertiesState.Error(handleException(e)))
        }
    }

    /**
     * On success the whole list is refetched instead of patched, so refresh's own outcome lands in
     * state while this call still returns success.
     */
    override suspend fun trackProperty(request: TrackPropertyRequest) = performTrackAction(
        clientCall = {
            client.trackProperty(
                TrackPropertyRequestDto(
                    transactionId = request.transactionId,
                    country = request.country.name,
                    uniqueAddressKey = request.uniqueAddressKey,
                    searchAddress = request.searchAddress,
                    displayAddress = request.displayAddress,
                    userProfile = request.userProfile.name,
                    userMortgage = request.userMortgage.name,
                    encryptedUprn = request.encryptedUprn,
                    soldPropertyUuid = request.soldPropertyUuid,
                    emailNotification = request.emailNotification,
                    pushNotification = request.pushNotification,
                ),
            )
        },
        onSuccess = { refresh() },
        onResponseError = { response ->
            response.errorBody()?.string().parseErrorMessage()
        },
        onException = { exception ->
            if (exception.isConnectivityError) {
                // Track failures use UpdateTrackPropertyError, while update and untrack report
                // TrackedPropertiesError.
                UpdateTrackPropertyError.Connection
            } else {
                UpdateTrackPropertyError.Server
            }
        },
    )

    // Maps known error codes in the response error body to a domain error
    private fun String?.parseErrorMessage() = when {
        // A body containing both codes yields MaxPropertiesTracked because that check comes first;
        // a body with neither code, or no body at all, yields Server.
        null == this -> UpdateTrackPropertyError.Server
        contains("MAX_PROPERTIES_TRACKED") -> UpdateTrackPropertyError.MaxPropertiesTracked
        contains("VALUATION_NOT_FOUND") -> UpdateTrackPropertyError.ValuationNotFound
        else -> UpdateTrackPropertyError.Server
    }

    /**
     * Sends the new flags and profile, then patches only userProfile on the matching entry in the
     * cached list; the notification flags are not copied into local state.
     */
    override suspend fun updateTrackProperty(
        trackerId: String,
        emailNotification: Boolean?,
        pushNotification: Boolean?,
        userProfile: UserProfileType,
        userMortgage: UserMortgageType,
    ) = performTrackAction(
        clientCall = {
            client.updateTrackProperty(
                UpdateTrackPropertyRequestDto(
                    trackerId = trackerId,
                    emailNotification = emailNotification,
                    pushNotification = pushNotification,
                    userProfile = userProfile,
                    userMortgage = userMortgage,
                ),
            )
        },
        onSuccess = {
            if (userProfile != null) {
                // An unmatched trackerId leaves the list unchanged, and a state that is not Loaded
                // leaves nothing to patch.
                updateStateIfLoaded { list ->
                    list.map { property ->
                        if (property.trackerId == trackerId) {
                            property.copy(userProfile = userProfile)
                        } else {
                            property
                        }
                    }
                }
            }
        },
        onResponseError = { TrackedPropertiesError.Server },
        onException = { handleException(it) },
    )

    /**
     * Removes the tracker from the cached list on success without refetching; a trackerId that is
     * not in the list filters nothing out.
     */
    override suspend fun untrackProperty(trackerId: String) = performTrackAction(
        clientCall = { client.untrackProperty(trackerId) },
        onSuccess = {
            updateStateIfLoaded { list ->
                list.filter { it.trackerId != trackerId }
            }
        },
        onResponseError = { TrackedPropertiesError.Server },
        onException = { handleException(it) },
    )

    private suspend fun updateStateIfLoaded(
        transform: (List<TrackedProperty>) -> List<TrackedProperty>,
    ) {
        stateMutex.withLock {
            // An Error state or an empty replay cache makes this return without emitting, because
            // return exits the whole function through the inline withLock.
            val loaded = _state.replayCache.lastOrNull() as? TrackedPropertiesState.Loaded ?: return
            val properties = loaded.state.copy(trackProperties = transform(loaded.state.trackProperties))
            _state.emit(TrackedPropertiesState.Loaded(properties))
        }
    }

    /**
     * Runs onSuccess before building success, so state is already updated when the caller sees the
     * result; a non-2xx response goes to onResponseError, and any thrown exception, including one
     * from onSuccess, goes to onException.
     */
    private suspend fun <E> performTrackAction(
        clientCall: suspend () -> Response<Unit>,
        onSuccess: suspend () -> Unit,
        onResponseError: (Response<Unit>) -> E,
        onException: (Exception) -> E,
    ): Answer<Unit, E> = try {
        val response = clientCall()

        if (response.isSuccessful) {
            onSuccess()
            success(Unit)
        } else {
            failure(onResponseError(response))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        failure(onException(e))
    }
}
