package com.cytezo.notification.domain

/**
 * Check both: a single channel can be off while notifications are on system-wide.
 */
public interface NotificationStateRepository {
    /**
     * Returns true if notifications are enabled system-wide.
     */
    public fun areNotificationsEnabled(): Boolean

    /**
     * Returns true if notifications are enabled for the given channel ID.
     */
    public fun areNotificationsEnabled(
        channelId: String,
        groupId: String? = null,
    ): Boolean
}
