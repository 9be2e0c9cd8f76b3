/*
 * Jackson maps a JSON object holding light and dark logo URL strings.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class EnquiriesProductLogoUrlDto(
    @JsonProperty("light")
    val light: String,
    @JsonProperty("dark")
    val dark: String
)
