/*
 * Describes flood data: history and defences are single items, while risk may hold several
 * FeatureItemDto entries.
 */
package com.cytezo.android.modules.property.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class FloodDto(
    @JsonProperty("floodHistory")
    val floodHistory: FeatureItemDto,
    @JsonProperty("floodDefences")
    val floodDefences: FeatureItemDto,
    @JsonProperty("floodRisk")
    val floodRisk: List<FeatureItemDto>
)
