/*
 * Sends the beds count as the numeric "beds" property.
 */
package com.cytezo.android.modules.tracking.domain.entity

data class Beds(private val beds: Int) : AnalyticsProperty("beds", Numeric(beds))
