/*
 * Pairs an alias with its display text; FeaturesDto lists and FloodDto fields reuse it.
 */
package com.cytezo.android.modules.property.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class FeatureItemDto(
    @JsonProperty("alias")
    val alias: String,
    @JsonProperty("displayText")
    val displayText: String
)
