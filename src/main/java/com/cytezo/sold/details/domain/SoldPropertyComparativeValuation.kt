/*
 * Holds lower, median and upper valuation figures as whole-number Long values.
 */
package com.cytezo.sold.details.domain

data class SoldPropertyComparativeValuation(
    val lowerValue: Long,
    val medianValue: Long,
    val upperValue: Long,
)
