/*
 * Declares eight callbacks for implementers to receive; six carry a detailsAvailable flag, and two
 * take no arguments.
 */
package com.cytezo.sold.details.domain

interface SoldPropertySuccessTracker {
    /**
     * propertyId is nullable, so implementers must handle a missing id.
     */
    fun registerScreen(detailsAvailable: Boolean, propertyId: Long?)
    fun navigateToMap(detailsAvailable: Boolean)
    fun navigateToStreetView(detailsAvailable: Boolean)
    fun navigateToGallery(detailsAvailable: Boolean)
    fun navigateToMip(detailsAvailable: Boolean, url: String)
    fun navigateToPhotoView(detailsAvailable: Boolean, imageIndex: Int)
    fun navigateToFloorplan()
    fun trackProperty()
}
