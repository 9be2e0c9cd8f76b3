/*
 * Map viewport edges, with a flag for lying strictly within a fixed UK box.
 */
package com.cytezo.map.multipin.domain

data class MapBoundary(
    val northLatitude: Double,
    val eastLongitude: Double,
    val southLatitude: Double,
    val westLongitude: Double
) {
    /**
     * Computed once at construction; the comparisons are strict, so a west edge of exactly -8.6
     * counts as outside.
     */
    val isInUnitedKingdom = with (this) {
        westLongitude > WEST_LONGITUDE && eastLongitude < EAST_LONGITUDE &&
                southLatitude > SOUTH_LATITUDE && northLatitude < NORTH_LATITUDE
    }
}

private const val WEST_LONGITUDE = -8.6
private const val EAST_LONGITUDE = 2.4
private const val SOUTH_LATITUDE = 49.0
private const val NORTH_LATITUDE = 61.54
