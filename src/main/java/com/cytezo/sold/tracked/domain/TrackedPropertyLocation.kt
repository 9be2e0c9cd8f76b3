package com.cytezo.sold.tracked.domain

/**
 * Where a tracked property stands on the map.
 */
data class TrackedPropertyLocation(
    val latitude: Double,
    val longitude: Double,
)
