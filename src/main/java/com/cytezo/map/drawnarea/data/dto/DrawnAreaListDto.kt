package com.cytezo.map.drawnarea.data.dto

import kotlinx.serialization.Serializable

/** DrawnAreaListDto defines a wrapper for a list of DrawnAreaDto */
@Serializable
data class DrawnAreaListDto(
    val drawnAreas: List<DrawnAreaDto> = emptyList()
)
