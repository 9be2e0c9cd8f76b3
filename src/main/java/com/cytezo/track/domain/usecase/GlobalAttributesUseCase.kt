package com.cytezo.track.domain.usecase

import com.cytezo.domain.auth.AuthContext
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase

class GlobalAttributesUseCase(
    private val trackingUseCase: TrackingUseCase,
    private val consumerDetails: ConsumerDetailsUseCase,
    private val authContext: AuthContext
) {
    /**
     * cuid is null when consumerDetails.get() returns null; the event is still sent with
     * user id and auth state.
     */
    suspend fun trackAttributes() = TrackingEvent.GlobalAttributes(
        cuid = consumerDetails.get()?.consumerUuid,
        secUserId = authContext.userId,
        registered = authContext.isUserAuthenticated()
    ).let { trackingUseCase(it) }
}
