/*
 * Models the floorplan as either available, carrying text and an image URL, or as a single
 * unavailable object.
 */
package com.cytezo.android.modules.property.presentation.uimodel.floorplan

internal sealed interface FloorplanUiState {
    data class Available(val text: String, val imageUrl: String) : FloorplanUiState
    object Unavailable : FloorplanUiState
}
