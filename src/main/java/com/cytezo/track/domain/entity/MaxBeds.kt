/*
 * Sends the maximum-bedrooms filter as numeric "maxBeds", widening Int to Long without loss.
 */
package com.cytezo.track.domain.entity

data class MaxBeds(private val beds: Int) : AnalyticsProperty("maxBeds", Numeric(beds.toLong()))
