/*
 * Reports a push message whose type is not a saved-search alert.
 */
package com.cytezo.android.modules.notification.data

internal class PushNotificationUnsupportedNotificationType(type: String) : Exception(
    "Received notification type: $type is not supported"
)
