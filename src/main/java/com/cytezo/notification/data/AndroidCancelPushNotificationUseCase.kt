/*
 * Cancels active notifications that have the given id and whose tag starts with the type followed
 * by an underscore.
 */
package com.cytezo.notification.data

import android.app.NotificationManager
import com.cytezo.notification.domain.CancelPushNotificationUseCase

class AndroidCancelPushNotificationUseCase(
    private val notificationManager: NotificationManager
): CancelPushNotificationUseCase {

    override fun cancel(type: String, identifier: Int) {
        // Untagged notifications never match; with type chat, tag chat_5 matches but chatroom_5
        // does not.
        notificationManager.activeNotifications
            .filter { it.id == identifier && (it.tag?.startsWith("${type}_") ?: false) }
            .forEach { statusBarNotification ->
                notificationManager.cancel(statusBarNotification.tag, statusBarNotification.id)
            }
    }
}
