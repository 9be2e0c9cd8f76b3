/*
 * Models one gallery tile as a photo, video or virtual tour, each with a URL and a tap callback;
 * only photo URLs are non-null.
 */
package com.cytezo.property.mediagallery.presention

sealed interface MediaGalleryItemUi {

  val onSelected: () -> Unit

  data class Image(
    val url: String,
    override val onSelected: () -> Unit
  ) : MediaGalleryItemUi

  data class Video(
    val url: String?,
    override val onSelected: () -> Unit
  ) : MediaGalleryItemUi

  data class VirtualTour(
    val url: String?,
    override val onSelected: () -> Unit
  ) : MediaGalleryItemUi
}
