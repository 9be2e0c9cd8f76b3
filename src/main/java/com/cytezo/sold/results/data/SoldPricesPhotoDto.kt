/*
 * Photo of a sold property, read from JSON by Jackson.
 */
package com.cytezo.sold.results.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPricesPhotoDto(
    @JsonProperty("url") val url: String,
)
