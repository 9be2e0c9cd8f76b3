/*
 * Pairs an outcode with average days to sell and an optional sold date.
 */
package com.cytezo.sold.details.domain

data class SoldPropertyAverageDays(
    val outcode: String,
    val daysToSell: Int,
    val soldDate: String?,
)
