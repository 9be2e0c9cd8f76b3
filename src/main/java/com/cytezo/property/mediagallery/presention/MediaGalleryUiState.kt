/*
 * Holds the gallery rows to render and whether the floorplan option is on.
 */
package com.cytezo.property.mediagallery.presention

data class MediaGalleryUiState(
  val items: List<MediaGalleryRowUi> = emptyList(),
  val floorplanEnabled: Boolean = false
)
