/*
 * Holds a sold property UUID, a user id and an optional notification reason.
 */
package com.cytezo.sold.tracked.view

data class TrackedPropertyPushNotification(
    val soldPropertyUuid: String,
    val userId: String,
    val notificationReason: String?,
)
