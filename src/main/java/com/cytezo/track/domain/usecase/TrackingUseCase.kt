/*
 * Suspending entry point that both global-attribute use cases send events through.
 */
package com.cytezo.track.domain.usecase

import com.cytezo.track.domain.entity.TrackingEvent

interface TrackingUseCase {
    suspend operator fun invoke(event: TrackingEvent)
}
