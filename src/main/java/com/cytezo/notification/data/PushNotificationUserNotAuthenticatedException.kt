/*
 * Logged when a notification arrives while no user is signed in.
 */
package com.cytezo.notification.data

internal class PushNotificationUserNotAuthenticatedException : Exception("User is not authenticated")
