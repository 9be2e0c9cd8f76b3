/*
 * Describes a mortgage partner from JSON: name and branding text strings, plus an optional light
 * and dark logo URL pair.
 */
package com.cytezo.android.modules.property.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class MortgageInPrinciplePartnerDto(
    @JsonProperty("name") val name: String,
    @JsonProperty("brandingText") val brandingText: String,
    @JsonProperty("logoUrl") val logoUrl: MortgageInPrincipleLogoUrlDto?,
)
