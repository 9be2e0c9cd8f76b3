/*
 * Holds a valuation range as whole lower, median and upper values, plus an optional timestamp,
 * differences, floor area and build year.
 */
package com.cytezo.sold.details.domain

data class SoldPropertyValuation(
    val lowerValue: Long,
    val medianValue: Long,
    val upperValue: Long,
    val valuationTimeStamp: String?,
    val medianValuationDifference: Long?,
    val percentageMedianValuationDifference: Double?,
    val valuationDifferenceSinceLastSold: Long?,
    val percentageValuationDifferenceSinceLastSold: Double?,
    val floorArea: Double?,
    val yearBuilt: Int?
)
