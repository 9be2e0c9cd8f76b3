/*
 * Holds two logo URL strings from JSON, under the light and dark keys.
 */
package com.cytezo.android.modules.property.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class MortgageInPrincipleLogoUrlDto(
    @JsonProperty("light") val light: String,
    @JsonProperty("dark") val dark: String,
)
