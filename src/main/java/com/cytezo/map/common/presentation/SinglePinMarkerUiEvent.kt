/*
 * Marker selection events, handled alongside MapUiEvent as single-pin map events.
 */
package com.cytezo.map.common.presentation

sealed interface SinglePinMarkerUiEvent : SinglePinMapUiEvent {
    data object MarkerSelected : SinglePinMarkerUiEvent
    data object MarkerDeselected : SinglePinMarkerUiEvent
}
