/*
 * Layout rows for the gallery, holding either one tile or two side by side.
 */
package com.cytezo.property.mediagallery.presention

sealed interface MediaGalleryRowUi {

  data class Single(val item: MediaGalleryItemUi) : MediaGalleryRowUi

  data class Double(val itemOne: MediaGalleryItemUi, val itemTwo: MediaGalleryItemUi) :
    MediaGalleryRowUi
}
