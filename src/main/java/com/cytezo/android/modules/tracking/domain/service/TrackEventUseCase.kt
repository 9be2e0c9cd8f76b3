/*
 * Adds an authentication-state dimension to each event, then passes the result to the repository
 * method for its type. The caller's event and list stay unchanged because copies are made. The new
 * entry is appended after existing ones, so a caller-supplied entry with the same index is kept as
 * well.
 */
package com.cytezo.android.modules.tracking.domain.service

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.auth.domain.AuthContext
import com.cytezo.android.modules.tracking.domain.entity.Dimension
import com.cytezo.android.modules.tracking.domain.entity.Event
import com.cytezo.android.modules.tracking.domain.repository.TrackingRepository

class TrackEventUseCase(
    private val repository: TrackingRepository,
    private val authContext: AuthContext
) : UseCase<Event, Unit>() {
    /**
     * Both branches return Unit, so the result is a success whenever the repository call returns.
     */
    override suspend fun performOperation(params: Event): Result<Unit> =
        when (params) {
            is Event.ScreenView -> repository.trackScreenView(createScreenView(params))
            is Event.Action -> repository.trackAction(createAction(params))
        }.let { Result.success(it) }

    private fun createAction(params: Event.Action) =
        params.copy(dimensions = createDimensions(params.dimensions))

    private fun createScreenView(params: Event.ScreenView) =
        params.copy(dimensions = createDimensions(params.dimensions))

    private fun createDimensions(dimensions: List<Dimension>):List<Dimension> =
            dimensions.toMutableList().apply {
                // The auth entry always goes last, so [(3, "a")] becomes [(3, "a"), (11, "logged
                // in")].
                add(createAuthDimension())
            }.toList()

    // Dimension 11 carries the authentication state
    private fun createAuthDimension() =
        Dimension(11, if (authContext.isUserAuthenticated()) "logged in" else "logged out")
}
