/*
 * One price value, kept as text, paired with a property type code.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPropertyAveragePriceEntryDto(
    @JsonProperty("value") val value: String,
    @JsonProperty("propertyType") val propertyType: String,
)
