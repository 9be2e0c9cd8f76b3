package com.cytezo.map.drawnarea.data.dto

import kotlinx.serialization.Serializable

/** DrawnAreaDto defines the data shape of a drawn area */
@Serializable
data class DrawnAreaDto(
    val id: Long,
    val name: String,
    val encodedPolyline: String
)
