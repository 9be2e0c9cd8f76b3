/*
 * Holds mortgage calculator input from JSON: a Long price and an optional property type alias.
 */
package com.cytezo.android.modules.property.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class MortgageCalculatorDto(
    @JsonProperty("price") val price: Long,
    @JsonProperty("propertyTypeAlias") val propertyTypeAlias: String?,
)
