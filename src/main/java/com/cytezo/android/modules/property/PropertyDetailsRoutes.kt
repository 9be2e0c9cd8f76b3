/*
 * Builds navigation Route objects for the screens reached from property details: photo viewer,
 * description, tenancy text, map pin and street view. Each builder calls Route.to for the target
 * activity, attaches extras by key with param, and finishes with create. The JvmName annotation
 * makes these top-level functions appear to Java callers as static members of a
 * PropertyDetailsRoutes class.
 */
@file:JvmName("PropertyDetailsRoutes")

package com.cytezo.android.modules.property

import com.cytezo.android.activity.property.photo.ZoomablePhotoViewerActivity
import com.cytezo.android.activity.property.streetview.StreetViewActivity
import com.cytezo.android.modules.map.domain.MapType
import com.cytezo.android.modules.map.view.MapActivity
import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionInfo
import com.cytezo.android.modules.property.ui.ModernPhotoViewerActivity
import com.cytezo.android.modules.property.ui.PropertyDetailsDescriptionActivity
import com.cytezo.android.modules.property.ui.PropertyDetailsTenancyFullInfoActivity
import com.cytezo.domain.property.Location
import com.cytezo.domain.property.Property
import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.domain.property.StreetView
import com.cytezo.routes.Route
import com.cytezo.track.domain.entity.ScreenChannel

/**
 * Key under which createPropertyDescriptionRoute stores its PropertyDetailsDescriptionInfo. It is
 * public, so code outside this file can use the same key.
 */
const val PROPERTY_EXTRA = "property"

fun createPhotoViewerRoute(
    modernPhotoViewerEnabled: Boolean,
    photos: List<PropertyPhoto>,
    screenChannel: ScreenChannel,
    isFloorplan: Boolean = false,
    photoIndex: Int = 0,
    trackingRequired: Boolean = true
): Route {
    // The flag only chooses the target activity. Both branches pass the same arguments under the
    // "params" key, each wrapped in that activity's own Params type. With the defaults, the viewer
    // opens at the first photo, not as a floorplan, and with tracking on.
    return if (modernPhotoViewerEnabled) {
        Route.to(ModernPhotoViewerActivity::class.java)
            .param(
                "params",
                ModernPhotoViewerActivity.Params(
                    photos,
                    screenChannel,
                    isFloorplan,
                    photoIndex,
                    trackingRequired
                )
            )
            .create()
    } else {
        Route.to(ZoomablePhotoViewerActivity::class.java)
            .param(
                "params",
                ZoomablePhotoViewerActivity.Params(
                    photos,
                    screenChannel,
                    isFloorplan,
                    photoIndex,
                    trackingRequired
                )
            )
            .create()
    }
}

fun createPropertyDescriptionRoute(property: PropertyDetailsDescriptionInfo): Route {
    return Route.to(PropertyDetailsDescriptionActivity::class.java)
        .param(PROPERTY_EXTRA, property)
        .create()
}

fun createPropertyDetailsTenancyFullInfo(text: String): Route {
    return Route.to(PropertyDetailsTenancyFullInfoActivity::class.java)
        .param("PROPERTY_TENANCY_INFO", text)
        .create()
}

/**
 * The map screen gets a single MapType.PropertyDetails value that bundles the location and the
 * property under the "map_type" key.
 */
fun createPropertyMapPinRoute(location: Location, property: Property): Route {
    return Route.to(MapActivity::class.java)
        .param("map_type", MapType.PropertyDetails(location, property))
        .create()
}

fun createStreetViewRoute(streetView: StreetView): Route {
    val routeBuilder = Route.to(StreetViewActivity::class.java)
        .param(
            "latitude",
            streetView.latitude
        )
        .param(
            "longitude",
            streetView.longitude
        )

    // Heading, pitch and zoom are optional, and each extra is added only when it is non-null, so
    // the receiving screen finds the key absent rather than set to a default. Heading and pitch
    // are sent as Double and zoom as Int, whatever numeric type StreetView holds.
    streetView.heading?.let { routeBuilder.param("heading", it.toDouble()) }
    streetView.pitch?.let { routeBuilder.param("pitch", it.toDouble()) }
    streetView.zoom?.let { routeBuilder.param("zoom", it.toInt()) }

    return routeBuilder.create()
}
