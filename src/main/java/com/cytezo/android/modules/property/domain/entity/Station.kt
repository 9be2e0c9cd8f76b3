/*
 * Describes a station near a property; ordering uses distance alone, so sorting puts the nearest
 * first, ignoring identifier, name and types.
 */
package com.cytezo.android.modules.property.domain.entity

import java.io.Serializable

data class Station(
    var identifier: Int,
    var station: String,
    var distance: Float,
    val types: Set<Type>
) : Serializable, Comparable<Station> {

    override fun compareTo(other: Station) = distance.compareTo(other.distance)

    enum class Type {
        NATIONAL,
        UNDERGROUND,
        TRAM,
        LIGHT_RAILWAY,
        PRIVATE_RAILWAY,
        OVERGROUND,
        CABLE_CAR
    }
}
