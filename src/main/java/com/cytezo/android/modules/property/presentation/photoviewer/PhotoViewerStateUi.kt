/*
 * Photo viewer state: index-aligned image URLs and captions, plus the starting and current page.
 */
package com.cytezo.android.modules.property.presentation.photoviewer

data class PhotoViewerStateUi(
    val images: List<String>,
    val imagesCaptions: List<String>,
    val initialPhotoIndex: Int,
    val currentPhotoIndex: Int,
    val isFloorplan: Boolean
)
