package com.cytezo.android.modules.notification.domain

/**
 * Repository interface for checking notification permission state.
 */
interface NotificationStateRepository {
    /**
     * The push tracker calls this once per received message, so the reported value is the state at
     * receipt.
     */
    fun areNotificationsEnabled(): Boolean
}
