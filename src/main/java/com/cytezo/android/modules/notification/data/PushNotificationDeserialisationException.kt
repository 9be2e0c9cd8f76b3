/*
 * Wraps any failure while reading or processing push message data.
 */
package com.cytezo.android.modules.notification.data

internal class PushNotificationDeserialisationException(cause: Throwable) : Exception(cause)
