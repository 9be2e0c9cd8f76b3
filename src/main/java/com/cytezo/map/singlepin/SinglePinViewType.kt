/*
 * Lists the three view types, each with a text tag.
 */
package com.cytezo.map.singlepin

public enum class SinglePinViewType(public val tag: String) {
    Map("map view"),
    Satellite("satellite view"),
    StreetView("street view"),
}
