/*
 * Pairs a speed category string with its title; BroadbandAverageSpeedDto nests this object as its
 * speedCategory.
 */
package com.cytezo.property.broadband.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class BroadbandSpeedCategoryDto(
    @param:JsonProperty(value = "category") @field:JsonProperty(value = "category") val category: String,
    @param:JsonProperty(value = "title") @field:JsonProperty(value = "title") val title: String,
)
