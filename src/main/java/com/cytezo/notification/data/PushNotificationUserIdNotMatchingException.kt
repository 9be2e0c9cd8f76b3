/*
 * Logged when the envelope's user id is not the signed-in user's.
 */
package com.cytezo.notification.data

internal class PushNotificationUserIdNotMatchingException :
    Exception("Received user id doesn't match currently logged in user")
