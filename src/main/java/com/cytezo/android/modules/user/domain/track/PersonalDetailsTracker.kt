package com.cytezo.android.modules.user.domain.track

import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * Sent verbatim in tracking payloads.
 */
private const val PERSONAL_DETAILS_FORM = "personal details"

/**
 * Tracks the personal details screen.
 */
class PersonalDetailsTracker(
    track: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) : AccountFormTracker(PERSONAL_DETAILS_FORM, track, dispatchers)
