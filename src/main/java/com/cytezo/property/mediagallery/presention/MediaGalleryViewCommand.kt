/*
 * One-off actions the gallery asks its view to perform: open a custom tab, play a YouTube video,
 * show photos, navigate for a result, or close.
 */
package com.cytezo.property.mediagallery.presention

import com.cytezo.property.photoviewer.PhotoViewerContract
import com.cytezo.routes.Route

sealed interface MediaGalleryViewCommand {

  data class CustomTab(val url: String) : MediaGalleryViewCommand

  data class LaunchYouTube(val videoID: String) : MediaGalleryViewCommand

  data class ViewPhotos(
    val input: PhotoViewerContract.Input
  ) : MediaGalleryViewCommand

  data class NavigateTo(val route: Route, val requestCode: Int) : MediaGalleryViewCommand

  object Finish : MediaGalleryViewCommand
}
