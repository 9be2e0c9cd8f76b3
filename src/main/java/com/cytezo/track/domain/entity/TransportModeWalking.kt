/*
 * Sends the walking flag as the text property mp_walking, "true" or "false".
 */
package com.cytezo.track.domain.entity

data class TransportModeWalking(private val walking: Boolean) :
    AnalyticsProperty("mp_walking", Text(walking.toString()))
