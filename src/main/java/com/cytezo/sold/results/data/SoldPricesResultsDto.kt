/*
 * Holds one sold-prices results response, with Jackson binding each named JSON key to the matching
 * constructor property.
 */
package com.cytezo.sold.results.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * count comes from its own JSON key and is not derived from properties.size.
 */
data class SoldPricesResultsDto(
    @JsonProperty("count")
    val count: Int,
    @JsonProperty("pagination")
    val pagination: SoldPricesPagination,
    @JsonProperty("properties")
    val properties: List<SoldPricesPropertyDto>,
    @JsonProperty("disclaimerDates")
    val disclaimerDates: SoldPropertyDisclaimerDatesDto,
)
