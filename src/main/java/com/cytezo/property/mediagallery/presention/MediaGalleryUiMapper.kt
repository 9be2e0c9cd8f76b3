/*
 * Turns a property's videos, optional virtual tour and photos into gallery rows, with each tile
 * wired to a selection callback supplied through the assisted factory. Tiles run videos first,
 * then the tour, then photos, and each callback gets the tile's position in that combined order.
 * Video and tour thumbnails borrow photo URLs counting back from the last photo, so with 3 photos
 * video 0 shows photo 2 and video 1 shows photo 1. The flat tile list is then split into
 * alternating double and single rows.
 */
package com.cytezo.property.mediagallery.presention

import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.domain.property.PropertyPhoto.Photo
import com.cytezo.domain.property.VideoTour
import com.cytezo.property.mediagallery.presention.MediaGalleryItemUi.Image
import com.cytezo.property.mediagallery.presention.MediaGalleryItemUi.Video
import com.cytezo.property.mediagallery.presention.MediaGalleryItemUi.VirtualTour
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class MediaGalleryUiMapper @AssistedInject constructor(
  @Assisted("onPhotoSelected") private val onPhotoSelected: (PropertyPhoto.Photo, Int) -> Unit,
  @Assisted("onVideoSelected") private val onVideoSelected: (VideoTour, Int) -> Unit,
  @Assisted("onVirtualTourSelected") private val onVirtualTourSelected: (String, Int) -> Unit
) {

  @AssistedFactory
  fun interface Factory {
    fun create(
      @Assisted("onPhotoSelected") onPhotoSelected: (PropertyPhoto.Photo, Int) -> Unit,
      @Assisted("onVideoSelected") onVideoSelected: (VideoTour, Int) -> Unit,
      @Assisted("onVirtualTourSelected") onVirtualTourSelected: (String, Int) -> Unit
    ): MediaGalleryUiMapper
  }

  fun mapUi(
    videos: List<VideoTour>,
    virtualTour: String?,
    photos: List<PropertyPhoto.Photo>,
  ): List<MediaGalleryRowUi> {
    val allPhotos = photos.map { it.maxSizeUrl }
    val videosUi = videos.mapUi(allPhotos)
    val virtualTourUi = virtualTour.mapUi(videos.size, allPhotos)
    // Photo positions start after the videos and the tour, so 2 videos plus a tour make the first
    // photo position 3.
    val photosUi = photos.mapUi(videos.plusVirtualTour(virtualTour))

    // Every three items become a double row followed by a single row.
    return (videosUi + virtualTourUi + photosUi).chunked(3).map { rowItems ->
      when (rowItems.size) {
        // A short last chunk means 4 tiles give Double, Single, Single and 5 give Double, Single,
        // Double.
        1 -> listOf(MediaGalleryRowUi.Single(rowItems.first()))
        2 -> listOf(MediaGalleryRowUi.Double(rowItems.first(), rowItems[1]))
        else -> listOf(
          MediaGalleryRowUi.Double(rowItems.first(), rowItems[1]),
          MediaGalleryRowUi.Single(rowItems[2])
        )
      }
    }.flatten()
  }

  private fun List<Photo>.mapUi(indexToAdd: Int): List<MediaGalleryItemUi> =
    map {
      Image(it.maxSizeUrl) {
        // indexOf returns the first equal photo, so equal photos report the same position.
        onPhotoSelected(it, indexToAdd + indexOf(it))
      }
    }

  // Thumbnails are taken from the photo urls counting back from the last one.
  private fun List<VideoTour>.mapUi(indexToAdd: List<String>): List<MediaGalleryItemUi> =
    mapIndexed { index, item ->
      Video(indexToAdd.getOrNull(indexToAdd.lastIndex - index)) {
        // When there are more videos than photos, getOrNull leaves the extra videos with a null
        // thumbnail.
        onVideoSelected(item, indexOf(item))
      }
    }

  private fun String?.mapUi(
    index: Int,
    indexToAdd: List<String>,
  ): List<MediaGalleryItemUi> =
    this?.let {
      // The tour sits one step past the videos, so with 2 videos and 5 photos it shows photo 2; a
      // null tour URL adds no tile.
      listOf(
        VirtualTour(indexToAdd.getOrNull(indexToAdd.lastIndex - index)) {
          onVirtualTourSelected(it, index)
        }
      )
    } ?: listOf()

  /**
   * Counts the tiles placed before the photos.
   */
  private fun List<VideoTour>.plusVirtualTour(virtualTour: String?) =
    this.size + if (virtualTour == null) 0 else 1
}
