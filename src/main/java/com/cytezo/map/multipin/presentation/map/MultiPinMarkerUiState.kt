/*
 * One map pin, identified by id, with coordinates and a selected flag.
 */
package com.cytezo.map.multipin.presentation.map

data class MultiPinMarkerUiState(
    val id: Long,
    val latitude: Double,
    val longitude: Double,
    val isSelected: Boolean,
)
