/*
 * Immutable viewer state, where double-click is turned off only for floorplans.
 */
package com.cytezo.property.photoviewer.presentation

data class PhotoViewerStateUi(
    val images: List<String>,
    val imagesCaptions: List<String>,
    val initialPhotoIndex: Int,
    val currentPhotoIndex: Int,
    val isFloorplan: Boolean,
) {
    val doubleClickEnabled = !isFloorplan
}
