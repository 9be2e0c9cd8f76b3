package com.cytezo.track.domain.entity

/**
 * Whether the notification was meant for the signed-in user; sent as "t" or "f".
 */
data class IsValidRecipient(private val isValidRecipient: Boolean) : AnalyticsProperty("is_valid_recipient", Text(isValidRecipient.toTOrF()))
