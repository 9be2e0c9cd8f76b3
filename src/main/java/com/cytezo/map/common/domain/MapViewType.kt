/*
 * Lists the map display modes, each carrying a readable tag string.
 */
package com.cytezo.map.common.domain

enum class MapViewType(val tag: String) {
    Map(tag = "map view"),
    Satellite(tag = "satellite view"),
    StreetView(tag = "street view"),
}
