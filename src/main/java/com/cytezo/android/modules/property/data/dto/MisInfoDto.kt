/*
 * Maps a JSON object of property metadata: Long ids, boolean display flags, channel and country
 * strings, and premiumDisplayStampId, the only field declared nullable.
 */
package com.cytezo.android.modules.property.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class MisInfoDto(
    @JsonProperty("propertyId") val propertyId: Long,
    @JsonProperty("branchId") val branchId: Long,
    @JsonProperty("brandPlus") val brandPlus: Boolean,
    @JsonProperty("channel") val channel: String,
    @JsonProperty("premiumDisplay") val premiumDisplay: Boolean,
    @JsonProperty("premiumDisplayStampId") val premiumDisplayStampId: Long?,
    @JsonProperty("countryCode") val countryCode: String,
)
