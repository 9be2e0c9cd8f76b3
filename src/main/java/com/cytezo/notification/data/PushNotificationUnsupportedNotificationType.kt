/*
 * Exception logged when a notification type has no registered handler.
 */
package com.cytezo.notification.data

internal class PushNotificationUnsupportedNotificationType(type: String) : Exception("Received notification type: $type is not supported")
