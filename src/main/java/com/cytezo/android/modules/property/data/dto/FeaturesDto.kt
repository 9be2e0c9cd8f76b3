/*
 * Groups a property's utilities and amenities into per-category lists of FeatureItemDto, with
 * flood risks and obligations as nested objects.
 */
package com.cytezo.android.modules.property.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * No field is nullable, so a null value for any key fails construction rather than arriving as an
 * empty list; the risks key is read as a FloodDto.
 */
data class FeaturesDto(
    @JsonProperty("electricity")
    val electricity: List<FeatureItemDto>,
    @JsonProperty("broadband")
    val broadband: List<FeatureItemDto>,
    @JsonProperty("water")
    val water: List<FeatureItemDto>,
    @JsonProperty("sewerage")
    val sewerage: List<FeatureItemDto>,
    @JsonProperty("heating")
    val heating: List<FeatureItemDto>,
    @JsonProperty("accessibility")
    val accessibility: List<FeatureItemDto>,
    @JsonProperty("parking")
    val parking: List<FeatureItemDto>,
    @JsonProperty("garden")
    val garden: List<FeatureItemDto>,
    @JsonProperty("risks")
    val risks: FloodDto,
    @JsonProperty("obligations")
    val obligations: ObligationsDto
)
