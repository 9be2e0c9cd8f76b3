package com.cytezo.android.modules.property.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class MortgageInPrincipleDto(
    @JsonProperty("url") val url: String,
    @JsonProperty("bannerHeadingText") val title: String, // JSON name differs from the property name
    @JsonProperty("bullets") val bullets: List<String>,
    @JsonProperty("ctaHeadingText") val cta: String, // JSON name differs from the property name
    @JsonProperty("partner") val partner: MortgageInPrinciplePartnerDto?,
)
