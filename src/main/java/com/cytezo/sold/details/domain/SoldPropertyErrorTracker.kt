/*
 * Reports a screen view for the sold-details error state, tagged with a failed form validation and
 * an error code string chosen from the error type. The event goes to the tracking use case inside
 * background, a helper inherited from DisposableCoroutineScope and built on the given dispatchers.
 */
package com.cytezo.sold.details.domain

import com.cytezo.sold.results.domain.SoldPropertiesError
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormValidation
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

/**
 * These strings are the values passed into FormErrorCode.
 */
private const val NO_CONNECTION = "no connection"

private const val SOMETHING_GONE_WRONG = "something's gone wrong"

class SoldPropertyErrorTracker(
    private val useCase: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    fun registerScreen(error: SoldPropertiesError) {
        val event = TrackingEvent.ScreenView(
            screenName = ScreenName.SoldDetailsError,
            channel = ScreenChannel.SOLD,
            extras = setOf(
                FormValidation.failure,
                FormErrorCode(error.toErrorCode())
            )
        )

        background {
            useCase(event)
        }
    }

    /**
     * Only Connection maps to NO_CONNECTION; every other SoldPropertiesError falls through to
     * SOMETHING_GONE_WRONG.
     */
    private fun SoldPropertiesError.toErrorCode() = when (this) {
        SoldPropertiesError.Connection -> NO_CONNECTION
        else -> SOMETHING_GONE_WRONG
    }

}
