/*
 * Holds an asking-price percentage change, its trend and a month label.
 */
package com.cytezo.sold.details.domain

data class SoldPropertyAskingPrice(
    val percentageChange: Double,
    val trend: Trend,
    val monthBefore: String,
)
