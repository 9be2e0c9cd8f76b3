/*
 * Models the two states Floorplan renders: absent, or text with an image URL.
 */
package com.cytezo.ui.section

sealed interface FloorplanUiState {
    data object Unavailable: FloorplanUiState
    data class Available(
        val text: String,
        val imageUrl: String
    ): FloorplanUiState
}
