/*
 * Sends the cycling flag as the text property mp_cycling, "true" or "false".
 */
package com.cytezo.track.domain.entity

data class TransportModeCycling(private val cycling: Boolean) :
    AnalyticsProperty("mp_cycling", Text(cycling.toString()))
