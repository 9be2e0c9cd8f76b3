/*
 * Supplies the navigation Route for playing a titled video by id.
 */
package com.cytezo.property.mediagallery.domain

import com.cytezo.routes.Route

interface MediaGalleryNavigator {
    fun getRouteToVideo(title: String, videoId: String): Route
}
