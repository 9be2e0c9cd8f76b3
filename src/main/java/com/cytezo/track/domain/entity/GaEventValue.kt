/*
 * Sends the event value as text under gaEventValue rather than as a number.
 */
package com.cytezo.track.domain.entity

data class GaEventValue(
    private val eventValue: String
) : AnalyticsProperty("gaEventValue", Text(eventValue))
