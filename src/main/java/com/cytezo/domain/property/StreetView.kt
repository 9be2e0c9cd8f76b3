package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where street view opens, and which way it looks; a missing heading, pitch or zoom is left to
 * the street view default.
 */
@Parcelize
data class StreetView(
    val latitude: Double,
    val longitude: Double,
    val heading: Double?,
    val pitch: Double?,
    val zoom: Int?,
) : Parcelable
