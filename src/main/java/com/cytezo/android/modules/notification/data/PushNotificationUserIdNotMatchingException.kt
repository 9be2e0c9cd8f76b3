/*
 * Reports a push message addressed to a user other than the signed-in one.
 */
package com.cytezo.android.modules.notification.data

internal class PushNotificationUserIdNotMatchingException : Exception(
    "Received user id doesn't match currently logged in user"
)
