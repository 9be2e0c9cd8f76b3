/*
 * Maps a single disclaimer entry with an optional title, a description and a category string.
 */
package com.cytezo.property.broadband.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class BroadbandDisclaimerDto(
    @param:JsonProperty("title") @field:JsonProperty("title") val title: String?,
    @param:JsonProperty("description") @field:JsonProperty("description") val description: String,
    @param:JsonProperty("category") @field:JsonProperty("category") val category: String,
)
