/*
 * Jackson-mapped payload whose JSON keys url and ctaHeadingText fill destinationUrl and cta, and
 * whose partner may be null.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldMortgageInPrincipleDto(
    @JsonProperty("url") val destinationUrl: String,
    @JsonProperty("ctaHeadingText") val cta: String,
    @JsonProperty("bannerHeadingText") val bannerHeadingText: String,
    @JsonProperty("bullets") val bullets: List<String>,
    @JsonProperty("partner") val partner: SoldMortgageInPrinciplePartnerDto?,
)
