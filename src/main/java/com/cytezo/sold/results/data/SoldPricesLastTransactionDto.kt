/*
 * Holds the most recent sale of a property as read from JSON, with tenure optional.
 */
package com.cytezo.sold.results.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPricesLastTransactionDto(
    @JsonProperty("displayPrice") val displayPrice: String,
    @JsonProperty("dateSold") val dateSold: String,
    @JsonProperty("tenure") val tenure: String?
)
