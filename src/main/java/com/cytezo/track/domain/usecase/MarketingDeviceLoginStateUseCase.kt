package com.cytezo.track.domain.usecase

/**
 * API to communicate with Marketing SDK about device state.
 */
interface MarketingDeviceLoginStateUseCase {
    /**
     * Called with the consumer UUID when the device logs in.
     */
    suspend fun loggedIn(consumerUuid: String)
    suspend fun loggedOut()
}
