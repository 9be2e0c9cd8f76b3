/*
 * Holds the notification colour pairs for the neutral, info, success, warning and error
 * severities.
 */
package com.cytezo.ui.theme

data class RmNotifications(
    val neutral: RmNotification,
    val info: RmNotification,
    val success: RmNotification,
    val warning: RmNotification,
    val error: RmNotification,
)
