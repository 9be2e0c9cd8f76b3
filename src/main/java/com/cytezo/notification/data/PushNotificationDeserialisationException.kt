/*
 * Exception built from either a text message or an underlying cause.
 */
package com.cytezo.notification.data

internal class PushNotificationDeserialisationException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
