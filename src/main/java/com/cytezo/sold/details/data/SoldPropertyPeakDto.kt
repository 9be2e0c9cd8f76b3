/*
 * Describes the peak of local prices as a percentage change with a trend label, and the peak year
 * and value kept as text.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPropertyPeakDto(
    @param:JsonProperty("percentageChange")
    @field:JsonProperty("percentageChange")
    val percentageChange: Double,
    @param:JsonProperty("trend")
    @field:JsonProperty("trend")
    val trend: String,
    @param:JsonProperty("peakYear")
    @field:JsonProperty("peakYear")
    val peakYear: String,
    @param:JsonProperty("peakValue")
    @field:JsonProperty("peakValue")
    val peakValue: String
)
