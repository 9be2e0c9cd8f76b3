/*
 * Sends one global-attributes tracking event built from the consumer details lookup and the
 * current auth state, so every later event can carry who the user is and whether they are logged
 * in.
 */
package com.cytezo.android.modules.tracking.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.auth.domain.AuthContext
import com.cytezo.android.modules.permissions.domain.usecase.GetConsumerDetailsUseCase
import com.cytezo.android.modules.tracking.domain.entity.TrackingEvent

class GlobalAttributesUseCase(
    private val trackingUseCase: TrackingUseCase,
    private val getConsumerDetailsUseCase: GetConsumerDetailsUseCase,
    private val authContext: AuthContext,
) {

    suspend fun trackAttributes() {

        // getOrNull turns a failed lookup into null, so the event is still tracked with a null
        // cuid rather than the failure stopping it.
        val consumerDetails =
            getConsumerDetailsUseCase.execute(UseCase.NoParams()).getOrNull()
        trackingUseCase(
            TrackingEvent.GlobalAttributes(
                cuid = consumerDetails?.consumerUuid,
                secUserId = authContext.userId,
                registered = authContext.isUserAuthenticated,
            ),
        )
    }
}
