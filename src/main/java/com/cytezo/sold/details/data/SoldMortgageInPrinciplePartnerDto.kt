/*
 * The JSON keys name and brandingText map to lenderName and logoTagText, and the nested logoUrl
 * may be null.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldMortgageInPrinciplePartnerDto(
    @JsonProperty("name") val lenderName: String,
    @JsonProperty("brandingText") val logoTagText: String,
    @JsonProperty("logoUrl") val logoUrl: SoldMortgageInPrincipleLogoUrlDto?,
)
