/*
 * Jackson shapes for a list of countries, each a display name with its country code; fields the
 * app does not read are ignored when parsing.
 */
package com.cytezo.android.modules.user.data.network.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CountriesDto(
    @JsonProperty("countries") val countries: List<CountryDto>,
)

@JsonIgnoreProperties(ignoreUnknown = true)
data class CountryDto(
    @JsonProperty("name") val name: String,
    @JsonProperty("countryCode") val countryCode: String,
)
