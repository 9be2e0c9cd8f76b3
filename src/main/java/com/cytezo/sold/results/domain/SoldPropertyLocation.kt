package com.cytezo.sold.results.domain

/**
 * Where a sold property stands on the map.
 */
data class SoldPropertyLocation(
    val latitude: Double,
    val longitude: Double,
)
