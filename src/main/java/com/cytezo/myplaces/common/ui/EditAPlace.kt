/*
 * Serializable edit argument carrying the place id, an optional property id and a list position.
 */
package com.cytezo.myplaces.common.ui

import kotlinx.serialization.Serializable

@Serializable
public data class EditAPlace(
    val myPlaceId: String,
    val propertyId: Long?,
    val positionInList: Int,
)
