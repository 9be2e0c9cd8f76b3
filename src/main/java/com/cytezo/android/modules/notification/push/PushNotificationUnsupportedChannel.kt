/*
 * Signals a push channel value that maps to no supported transaction type.
 */
package com.cytezo.android.modules.notification.push

internal class PushNotificationUnsupportedChannel(channel: String) :
    Exception("Received channel: $channel is not supported")
