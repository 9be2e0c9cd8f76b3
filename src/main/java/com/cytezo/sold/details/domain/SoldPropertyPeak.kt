/*
 * A peak's year and value as display strings, with its percentage change and trend.
 */
package com.cytezo.sold.details.domain

data class SoldPropertyPeak(
    val percentageChange: Double,
    val trend: Trend,
    val peakYear: String,
    val peakValue: String
)
