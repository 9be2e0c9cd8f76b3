/*
 * Snapshot built by ImageCarouselUiMapper: carousel slides, counter text, media flags, optional
 * enquiry text, gallery buttons and the swipe callback.
 */
package com.cytezo.android.modules.property.presentation.uimodel.imagecarousel

import com.cytezo.ui.propertycard.PropertyImageCarouselItem

data class ImageCarouselUiState(
    val imageText: String,
    val hasFloorplan: Boolean,
    val hasVideo: Boolean,
    val images: List<PropertyImageCarouselItem>,
    val onSwipe: (Int) -> Unit,
    val enquiry: String?,
    val gallerySection: GallerySection
)
