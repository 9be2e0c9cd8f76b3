/*
 * Holds a sold property's valuation as Jackson maps it to and from JSON: a lower, median and upper
 * value, plus an optional timestamp, value differences, floor area and build year.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each property is annotated on both its constructor parameter and its field, so Jackson uses the
 * same key whether it builds the object or reads its fields; the three range values are
 * non-nullable, and every later value is nullable.
 */
data class SoldPropertyValuationDto(
    @param:JsonProperty("lowerValue")
    @field:JsonProperty("lowerValue")
    val lowerValue: Long,

    @param:JsonProperty("medianValue")
    @field:JsonProperty("medianValue")
    val medianValue: Long,

    @param:JsonProperty("upperValue")
    @field:JsonProperty("upperValue")
    val upperValue: Long,

    @param:JsonProperty("valuationTimeStamp")
    @field:JsonProperty("valuationTimeStamp")
    val valuationTimeStamp: String?,

    @param:JsonProperty("medianValuationDifference")
    @field:JsonProperty("medianValuationDifference")
    val medianValuationDifference: Long?,

    @param:JsonProperty("percentageMedianValuationDifference")
    @field:JsonProperty("percentageMedianValuationDifference")
    val percentageMedianValuationDifference: Double?,

    @param:JsonProperty("valuationDifferenceSinceLastSold")
    @field:JsonProperty("valuationDifferenceSinceLastSold")
    val valuationDifferenceSinceLastSold: Long?,

    @param:JsonProperty("percentageValuationDifferenceSinceLastSold")
    @field:JsonProperty("percentageValuationDifferenceSinceLastSold")
    val percentageValuationDifferenceSinceLastSold: Double?,

    @param:JsonProperty("floorArea")
    @field:JsonProperty("floorArea")
    val floorArea: Double?,

    @param:JsonProperty("yearBuilt")
    @field:JsonProperty("yearBuilt")
    val yearBuilt: Int?
)
