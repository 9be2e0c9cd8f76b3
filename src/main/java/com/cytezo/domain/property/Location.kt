/*
 * Where a property's map pin sits, whether exact or approximate, with optional street view.
 */
package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    val type: LocationType,
    val latitude: Double,
    val longitude: Double,
    val streetView: StreetView?,
) : Parcelable
