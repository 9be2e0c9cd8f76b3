/*
 * Jackson binds broadband speed data from JSON keys that match each property name.
 */
package com.cytezo.property.broadband.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only the average speed and the section title may be null.
 */
data class BroadbandSpeedDto(
    @JsonProperty("averageSpeed") val averageSpeed: BroadbandAverageSpeedDto?,
    @JsonProperty("deals") val deals: List<BroadbandDealDto>,
    @JsonProperty("fallbackDealsUrl") val fallbackDealsUrl: String,
    @JsonProperty("dealsSectionTitle") val dealsSectionTitle: String?,
)
