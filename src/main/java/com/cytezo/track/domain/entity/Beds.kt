/*
 * Sends the beds count as the numeric "beds" property.
 */
package com.cytezo.track.domain.entity

data class Beds(private val beds: Int) : AnalyticsProperty("beds", Numeric(beds))
