/*
 * Feeds preview composables two sample gallery states, one Normal and one Premium, so each imagery
 * variant can be previewed.
 */
package com.cytezo.android.modules.notification.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyImageryGalleryViewUi
import com.cytezo.ui.R

class PropertyImageryPreviewProvider : PreviewParameterProvider<PropertyImageryGalleryViewUi> {
    /**
     * Both samples use the same three image URLs. The Premium sample also sets three thumbnails,
     * with the second and third identical, plus a sticker text and a colour resource for that
     * sticker.
     */
    override val values: Sequence<PropertyImageryGalleryViewUi> = sequenceOf(
        PropertyImageryGalleryViewUi.Normal(
            listOf(
                "https://images.example/listing/photo_00.jpeg",
                "https://images.example/listing/photo_01.jpeg",
                "https://images.example/listing/photo_04.jpeg"
            )
        ),
        PropertyImageryGalleryViewUi.Premium(
            images = listOf(
                "https://images.example/listing/photo_00.jpeg",
                "https://images.example/listing/photo_01.jpeg",
                "https://images.example/listing/photo_04.jpeg"
            ),
            thumbnailOne = "https://images.example/listing/photo_01.jpeg",
            thumbnailTwo = "https://images.example/listing/photo_04.jpeg",
            thumbnailThree = "https://images.example/listing/photo_04.jpeg",
            displaySticker = "Last chance",
            displayStickerColor = R.color.kanso_product_premium_dark_green
        )
    )
}
