/*
 * Declares tracking for opening and leaving photos, the media gallery and tours; only
 * carouselScrolled is not a suspend function.
 */
package com.cytezo.android.modules.property.domain.track

interface ImageCarouselTracker {
    suspend fun trackOpenPhotos()
    suspend fun trackOpenMediaGallery(module: PropertyDetailsModule)
    suspend fun trackBackFromPhotos()
    suspend fun trackBackFromMediaGallery()
    suspend fun trackBackFromVideoTour()
    suspend fun trackOpenVideoTour()
    suspend fun trackOpenVirtualTour()
    fun carouselScrolled()
}
