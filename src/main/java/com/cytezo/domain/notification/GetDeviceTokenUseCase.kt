package com.cytezo.domain.notification

interface GetDeviceTokenUseCase {
    /**
     * The push notification token of this device, or null when it cannot be had.
     */
    suspend operator fun invoke(): String?
}
