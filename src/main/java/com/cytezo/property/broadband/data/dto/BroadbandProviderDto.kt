/*
 * Maps a broadband provider's name together with an optional logo URL.
 */
package com.cytezo.property.broadband.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class BroadbandProviderDto(
    @param:JsonProperty(value = "name") @field:JsonProperty(value = "name") val name: String,
    @param:JsonProperty(value = "logoUrl") @field:JsonProperty(value = "logoUrl") val logoUrl: String?,
)
