/*
 * Maps a product entry from JSON: title, description, url and type are non-null strings, and the
 * other fields may be null.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The cta property is bound to the JSON key ctaHeadingText, not cta, so renaming the key on either
 * side breaks that mapping.
 */
data class EnquiriesCategoryProductDto(
    @JsonProperty("title")
    val title: String,
    @JsonProperty("description")
    val description: String,
    @JsonProperty("keyFeatures")
    val keyFeatures: List<String>?,
    @JsonProperty("url")
    val url: String,
    @JsonProperty("type")
    val type: String,
    @JsonProperty("sponsored")
    val sponsored: String?,
    @JsonProperty("partner")
    val partner: EnquiriesProductPartnerDto?,
    @JsonProperty("bannerHeadingText")
    val bannerHeadingText: String?,
    @JsonProperty("bullets")
    val bullets: List<String>?,
    @JsonProperty("ctaHeadingText")
    val cta: String?,
)
