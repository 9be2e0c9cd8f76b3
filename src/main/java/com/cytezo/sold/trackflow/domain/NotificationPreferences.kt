/*
 * Pairs the email and push notification switches as two independent flags.
 */
package com.cytezo.sold.trackflow.domain

data class NotificationPreferences(val emailEnabled: Boolean, val pushEnabled: Boolean)
