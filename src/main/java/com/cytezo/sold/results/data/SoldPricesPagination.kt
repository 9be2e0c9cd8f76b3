/*
 * Holds the paging flag read from a sold-prices JSON response.
 */
package com.cytezo.sold.results.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPricesPagination(
    @JsonProperty("hasNext")
    val hasNext: Boolean
)
