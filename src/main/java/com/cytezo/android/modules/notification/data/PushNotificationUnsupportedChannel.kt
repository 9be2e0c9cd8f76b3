/*
 * Reports a push message whose channel is not supported.
 */
package com.cytezo.android.modules.notification.data

internal class PushNotificationUnsupportedChannel(channel: String) : Exception(
    "Received channel: $channel is not supported"
)
