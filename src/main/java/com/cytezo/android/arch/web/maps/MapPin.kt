package com.cytezo.android.arch.web.maps

import com.cytezo.domain.search.Ordinal

/**
 * A place that can be shown as a pin on a map, with the zoom level to show it at.
 */
interface MapPin {
    val latitude: Ordinal?
    val longitude: Ordinal?
    val zoomLevel: Int?
}
