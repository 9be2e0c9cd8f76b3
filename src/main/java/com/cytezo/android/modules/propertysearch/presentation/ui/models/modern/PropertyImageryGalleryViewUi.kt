package com.cytezo.android.modules.propertysearch.presentation.ui.models.modern

import androidx.annotation.ColorRes

/**
 * A card's photos: a premium listing shows three thumbnails under the carousel and may carry a
 * sticker beside its price; any other listing shows the carousel alone.
 */
sealed interface PropertyImageryGalleryViewUi {
    val images: List<String>

    data class Normal(override val images: List<String>) : PropertyImageryGalleryViewUi

    data class Premium(
        override val images: List<String>,
        val thumbnailOne: String,
        val thumbnailTwo: String,
        val thumbnailThree: String,
        val displaySticker: String?,
        @ColorRes val displayStickerColor: Int,
    ) : PropertyImageryGalleryViewUi
}
