/*
 * Holds light and dark logo URLs, with the JSON key dark filling logoUrlDarkMode.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldMortgageInPrincipleLogoUrlDto(
    @JsonProperty("light") val light: String,
    @JsonProperty("dark") val logoUrlDarkMode: String,
)
