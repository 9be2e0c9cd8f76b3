/*
 * Sends the minimum-bedrooms filter as numeric "minBeds", widening Int to Long without loss.
 */
package com.cytezo.track.domain.entity

data class MinBeds(private val beds: Int) : AnalyticsProperty("minBeds", Numeric(beds.toLong()))
