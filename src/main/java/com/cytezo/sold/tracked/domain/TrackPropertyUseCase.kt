/*
 * Suspending contract for tracking a property, returning an Answer typed by Unit and
 * UpdateTrackPropertyError.
 */
package com.cytezo.sold.tracked.domain

import com.cytezo.domain.result.Answer

interface TrackPropertyUseCase {
    suspend fun trackProperty(request: TrackPropertyRequest): Answer<Unit, UpdateTrackPropertyError>
}
