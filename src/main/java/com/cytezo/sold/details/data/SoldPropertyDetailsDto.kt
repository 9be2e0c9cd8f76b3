/*
 * Media, street view and room counts of a sold property as decoded by Jackson; the mapper turns
 * images and floor plans into photo objects and drops an empty last-listed string.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPropertyDetailsDto(
    @JsonProperty("id") val id: Long,
    @JsonProperty("images") val images: List<SoldPropertyImageDto>,
    @JsonProperty("floorplans") val floorplans: List<SoldPropertyFloorplanDto>,
    @JsonProperty("streetView") val streetView: SoldPropertyStreetViewDto?,
    @JsonProperty("bedrooms") val bedrooms: Int,
    @JsonProperty("bathrooms") val bathrooms: Int,
    @JsonProperty("soldPropertyLastListed") val soldPropertyLastListed: String?,
)
