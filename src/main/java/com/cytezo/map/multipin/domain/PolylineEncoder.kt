/*
 * Converts polylines to and from a stored text form, and decode may return null.
 */
package com.cytezo.map.multipin.domain

interface PolylineEncoder {
    fun decode(locationId: String): String?
    fun encode(polyline: String): String
}
