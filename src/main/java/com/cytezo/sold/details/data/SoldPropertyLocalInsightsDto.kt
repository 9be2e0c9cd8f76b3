/*
 * Models the local market insights sent for a sold property, as bound by Jackson from JSON. It
 * groups five sub-objects: average days, asking price, previous-year change, peak and average
 * price.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every section is nullable, so a section that is missing or null comes through as null and
 * callers must check each one. The JSON key previousYear fills the field previousYearPrice.
 */
data class SoldPropertyLocalInsightsDto (
    @param:JsonProperty("averageDays")
    @field:JsonProperty("averageDays")
    val averageDays: SoldPropertyAverageDaysDto?,
    @param:JsonProperty("askingPrice")
    @field:JsonProperty("askingPrice")
    val askingPrice: SoldPropertyAskingPriceDto?,
    @param:JsonProperty("previousYear")
    @field:JsonProperty("previousYear")
    val previousYearPrice: SoldPropertyPreviousYearPriceDto?,
    @param:JsonProperty("peak")
    @field:JsonProperty("peak")
    val peak: SoldPropertyPeakDto?,
    @param:JsonProperty("averagePrice")
    @field:JsonProperty("averagePrice")
    val averagePrice: SoldPropertyAveragePriceDto?
)
