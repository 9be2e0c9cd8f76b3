package com.cytezo.notification.domain

/**
 * Pass the same type and identifier the notification was posted with.
 */
public interface CancelPushNotificationUseCase {
    /**
     * Cancels the notification of the given type with the given identifier.
     */
    public fun cancel(
        type: String,
        identifier: Int,
    )
}
