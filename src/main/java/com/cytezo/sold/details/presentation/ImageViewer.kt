/*
 * UI command bundling photos, a start index, a floorplan flag and an index callback; the function
 * field makes equality depend on callback identity.
 */
package com.cytezo.sold.details.presentation

import com.cytezo.domain.property.PropertyPhoto

internal data class ImageViewer(
    val isFloorplan: Boolean,
    val images: List<PropertyPhoto>,
    val currentPhotoIndex: Int,
    val callback: (index: Int) -> Unit
) : SoldPropertyDataUiCommand
