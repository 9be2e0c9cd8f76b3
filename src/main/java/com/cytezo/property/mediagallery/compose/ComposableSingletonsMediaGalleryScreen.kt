/*
 * Builds a fixed sample gallery state and renders it through MediaGalleryContent with no-op
 * callbacks, giving a self-contained composable that needs no view model.
 */
package com.cytezo.property.mediagallery.compose

import androidx.compose.runtime.Composable
import com.cytezo.property.mediagallery.presention.MediaGalleryItemUi
import com.cytezo.property.mediagallery.presention.MediaGalleryRowUi
import com.cytezo.property.mediagallery.presention.MediaGalleryUiState

/**
 * There are three single-item rows, one for each media kind: the video row has a null url while
 * the others carry a placeholder string, and floorplanEnabled is true so the floorplan entry point
 * shows, though its click does nothing.
 */
val mediaGalleryScreenLambda: @Composable () -> Unit = {
    MediaGalleryContent(
        state = MediaGalleryUiState(
            items =  listOf(
                MediaGalleryRowUi.Single(
                    item = MediaGalleryItemUi.Video(
                        url = null,
                        onSelected = {}
                    )
                ),
                MediaGalleryRowUi.Single(
                    item = MediaGalleryItemUi.Image(
                        url = "imageURL",
                        onSelected = {}
                    )
                ),
                MediaGalleryRowUi.Single(
                    item = MediaGalleryItemUi.VirtualTour(
                        url = "imageURL",
                        onSelected = {}
                    )
                )
            ),
            floorplanEnabled = true
        ),
        onFloorplanClick = { }
    )
}
