/*
 * Holds a partner's name, branding text and optional light/dark logo URLs, mapped by Jackson.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class EnquiriesProductPartnerDto(
    @JsonProperty("name")
    val name: String,
    @JsonProperty("brandingText")
    val brandingText: String,
    @JsonProperty("logoUrl")
    val logoUrl: EnquiriesProductLogoUrlDto?
)
