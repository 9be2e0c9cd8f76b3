/*
 * Sends a count as the numeric "activeNumber" analytics property.
 */
package com.cytezo.track.domain.entity

data class ActiveNumber(private val count: Int) : AnalyticsProperty("activeNumber", Numeric(count))
