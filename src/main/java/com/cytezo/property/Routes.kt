/*
 * Builds navigation routes to the photo viewer and street view screens. Each function names the
 * target activity, attaches its arguments as route params, and calls create() to produce the
 * Route.
 */
package com.cytezo.property

import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.domain.property.StreetView
import com.cytezo.property.photoviewer.PhotoViewerActivity
import com.cytezo.property.streetview.StreetViewActivity
import com.cytezo.routes.Route
import com.cytezo.track.domain.entity.ScreenChannel

/**
 * All arguments are packed into one Params object under the "params" key. With the defaults, the
 * viewer opens on the first photo, not in floorplan mode, with tracking on.
 */
fun createPhotoViewerRoute(
    photos: List<PropertyPhoto>,
    screenChannel: ScreenChannel,
    isFloorplan: Boolean = false,
    photoIndex: Int = 0,
    trackingRequired: Boolean = true,
): Route {
    return Route
        .to(PhotoViewerActivity::class.java)
        .param(
            "params",
            PhotoViewerActivity.Params(
                photos,
                screenChannel,
                isFloorplan,
                photoIndex,
                trackingRequired,
            ),
        )
        .create()
}

fun createStreetViewRoute(streetView: StreetView): Route {
    return Route
        .to(StreetViewActivity::class.java)
        .param("latitude", streetView.latitude)
        .param("longitude", streetView.longitude)
        .apply {
            // Optional camera values are only passed when present
            streetView.heading?.let { param("heading", it.toDouble()) }
            streetView.pitch?.let { param("pitch", it.toDouble()) }
            // Zoom is narrowed with toInt(), while heading and pitch are passed as Double.
            streetView.zoom?.let { param("zoom", it.toInt()) }
        }
        .create()
}
