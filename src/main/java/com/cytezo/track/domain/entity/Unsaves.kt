/*
 * Wraps an integer count as the analytics property keyed "unsaves", carried as a Numeric value.
 */
package com.cytezo.track.domain.entity

data class Unsaves(private val count: Int) : AnalyticsProperty("unsaves", Numeric(count))
