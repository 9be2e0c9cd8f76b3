package com.cytezo.map.drawnarea.data.dto

import kotlinx.serialization.Serializable

/** CreateDrawnAreaResponseDto defines the response returned by creating a new drawn area */
@Serializable
data class CreateDrawnAreaResponseDto(
    val id: Long,
)
