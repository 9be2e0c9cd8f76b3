/*
 * Map marker UI data: identifier, coordinates and selection flag.
 */
package com.cytezo.map.multipin

data class MultiPinMarkerUiState(
    val id: Long,
    val latitude: Double,
    val longitude: Double,
    val isSelected: Boolean
)
