package com.cytezo.map.drawnarea.data.dto

import kotlinx.serialization.Serializable

/**
 * Body of `POST /api/drawnarea`. `name` is optional and left out when null.
 */
@Serializable
data class CreateDrawnAreaRequestDto(
    val encodedPolyline: String,
    val name: String? = null,
)
