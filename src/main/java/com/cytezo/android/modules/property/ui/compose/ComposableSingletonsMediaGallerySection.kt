/*
 * Holds sample composables for MediaGallerySection: a content lambda that feeds it three fixed
 * items, and a preview lambda that shows that same content inside RmPreviewColumn.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.runtime.Composable
import com.cytezo.android.modules.property.presentation.uimodel.imagecarousel.GallerySectionItem
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreviewColumn

/**
 * Only the first item has an icon and the other two pass null, so the sample covers both item
 * shapes; every onClick does nothing.
 */
internal val mediaGallerySectionContentLambda: @Composable () -> Unit = {
    MediaGallerySection(
        data = listOf(
            GallerySectionItem(
                icon = R.drawable.ic_four_boxes_medium,
                label = com.cytezo.property.R.string.gallery,
                onClick = { },
            ),
            GallerySectionItem(
                icon = null,
                label = com.cytezo.property.R.string.video,
                onClick = { },
            ),
            GallerySectionItem(
                icon = null,
                label = com.cytezo.property.R.string.virtual_tour,
                onClick = { },
            ),
        )
    )
}

internal val mediaGallerySectionPreviewLambda: @Composable () -> Unit = {
    RmPreviewColumn {
        mediaGallerySectionContentLambda()
    }
}
