/*
 * Single call that sets up marketing tracking.
 */
package com.cytezo.track.domain.usecase

interface MarketingTrackingInitialiserUseCase {
    fun initialise()
}
