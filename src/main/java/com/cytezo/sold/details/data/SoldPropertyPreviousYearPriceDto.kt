/*
 * Holds the price change against the previous year as a percentage and a trend label, filling the
 * previousYear section of the insights.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPropertyPreviousYearPriceDto(
    @param:JsonProperty("percentageChange")
    @field:JsonProperty("percentageChange")
    val percentageChange: Double,
    @param:JsonProperty("trend")
    @field:JsonProperty("trend")
    val trend: String
)
