/*
 * Reports a push message received while no user is signed in.
 */
package com.cytezo.android.modules.notification.data

internal class PushNotificationUserNotAuthenticatedException : Exception(
    "User is not authenticated"
)
