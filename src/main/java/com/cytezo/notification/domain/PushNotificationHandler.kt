package com.cytezo.notification.domain

/**
 * Handles the push notifications of one type, the type it is registered under with the
 * dispatcher.
 */
public interface PushNotificationHandler {

    /**
     * Told of every notification of its type, whether or not it is for the signed-in user.
     */
    public fun onReceived(envelope: PushNotificationEnvelope, isValidRecipient: Boolean)

    /**
     * What to show for a notification meant for the signed-in user; null shows nothing.
     */
    public suspend fun handle(envelope: PushNotificationEnvelope): PushNotificationContent?
}
