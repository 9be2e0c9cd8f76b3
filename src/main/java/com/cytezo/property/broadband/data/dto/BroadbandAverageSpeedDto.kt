/*
 * Maps an average broadband speed JSON object. It groups a speed category, a text speed value and
 * a description with usability categories, a comparison URL and disclaimers.
 */
package com.cytezo.property.broadband.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each key is annotated on both the constructor parameter and the field, so Jackson reads and
 * writes the same names; speedValue is kept as text.
 */
data class BroadbandAverageSpeedDto(
    @param:JsonProperty(value = "speedCategory") @field:JsonProperty(value = "speedCategory") val speedCategory: BroadbandSpeedCategoryDto,
    @param:JsonProperty(value = "speedValue") @field:JsonProperty(value = "speedValue") val speedValue: String,
    @param:JsonProperty(value = "speedDescription") @field:JsonProperty(value = "speedDescription") val speedDescription: String,
    @param:JsonProperty(value = "usabilityCategories") @field:JsonProperty(value = "usabilityCategories") val usabilityCategories: List<BroadbandUsabilityCategoryDto>,
    @param:JsonProperty(value = "compareAllBroadbandDealsUrl") @field:JsonProperty(value = "compareAllBroadbandDealsUrl") val compareAllBroadbandDealsUrl: String,
    @param:JsonProperty(value = "disclaimers") @field:JsonProperty(value = "disclaimers") val disclaimers: BroadbandDisclaimersDto,
)
