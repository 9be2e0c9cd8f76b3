package com.cytezo.android.modules.user.domain.track

import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * Sent verbatim in tracking payloads.
 */
private const val CHANGE_EMAIL_FORM = "change email"

/**
 * Tracks the change-email screen.
 */
class ChangeEmailTracker(
    track: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) : AccountFormTracker(CHANGE_EMAIL_FORM, track, dispatchers)
