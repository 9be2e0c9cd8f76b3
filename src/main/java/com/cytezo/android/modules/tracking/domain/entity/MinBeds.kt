/*
 * Sends the minimum-bedrooms filter as numeric "minBeds", widening Int to Long without loss.
 */
package com.cytezo.android.modules.tracking.domain.entity

data class MinBeds(private val beds: Int) : AnalyticsProperty("minBeds", Numeric(beds.toLong()))
