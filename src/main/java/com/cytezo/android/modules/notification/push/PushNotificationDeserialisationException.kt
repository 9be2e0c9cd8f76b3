package com.cytezo.android.modules.notification.push

/**
 * Exception to be thrown when a push notification payload could not be deserialised
 *
 * @param message String defining the error message
 */
internal class PushNotificationDeserialisationException(message: String) : Exception(message)
