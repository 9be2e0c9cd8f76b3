/*
 * Map viewport bounds, with a flag, computed once at construction, saying whether the whole box
 * lies strictly inside fixed limits.
 */
package com.cytezo.map.multipin.domain.model

private const val WEST_LONGITUDE: Double = -8.6
private const val EAST_LONGITUDE: Double = 2.4
private const val SOUTH_LATITUDE: Double = 49.0
private const val NORTH_LATITUDE: Double = 61.54

data class MapBoundary(
    val northLatitude: Double,
    val eastLongitude: Double,
    val southLatitude: Double,
    val westLongitude: Double,
) {

    /**
     * Inequalities are strict, so a box whose west edge is exactly -8.6 gives false.
     */
    val isInUnitedKingdom: Boolean = westLongitude > WEST_LONGITUDE &&
        eastLongitude < EAST_LONGITUDE &&
        southLatitude > SOUTH_LATITUDE &&
        northLatitude < NORTH_LATITUDE
}
