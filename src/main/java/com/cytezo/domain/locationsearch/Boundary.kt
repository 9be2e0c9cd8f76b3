package com.cytezo.domain.locationsearch

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * The bounding box of a search location, in degrees.
 */
@Parcelize
data class Boundary(
    val northLatitude: Double,
    val eastLongitude: Double,
    val southLatitude: Double,
    val westLongitude: Double,
) : Parcelable, Serializable
