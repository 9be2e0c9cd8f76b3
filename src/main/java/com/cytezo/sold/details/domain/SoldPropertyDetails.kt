/*
 * Holds a sold property's id, bedroom and bathroom counts, photos, floor plans, an optional street
 * view and optional last-listed text.
 */
package com.cytezo.sold.details.domain

import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.domain.property.StreetView

data class SoldPropertyDetails(
    val id: Long,
    val bedrooms: Int,
    val bathrooms: Int,
    val images: List<PropertyPhoto.Photo>,
    val floorplans: List<PropertyPhoto.FloorPlan>,
    val streetView: StreetView?,
    val soldPropertyLastListed: String?,
)
