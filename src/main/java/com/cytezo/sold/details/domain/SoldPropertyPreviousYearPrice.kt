/*
 * A percentage change paired with its trend, for the previous-year price insight.
 */
package com.cytezo.sold.details.domain

data class SoldPropertyPreviousYearPrice(
    val percentageChange: Double,
    val trend: Trend
)
