package com.cytezo.android.modules.map.domain

/**
 * Represents the geographic boundary of the user's current map view using four cardinal coordinates.
 *
 * - [northLatitude]: the northernmost latitude currently visible at the top of the viewport
 * - [eastLongitude]: the easternmost longitude currently visible at the right edge
 * - [southLatitude]: the southernmost latitude currently visible at the bottom of the viewport
 * - [westLongitude]: the westernmost longitude currently visible at the left edge
 */
data class MapBoundary(
    val northLatitude: Double,
    val eastLongitude: Double,
    val southLatitude: Double,
    val westLongitude: Double,
) {
    /**
     * Indicates whether this boundary falls entirely within the United Kingdom's approximate geographic range.
     *
     * The check is based on bounding-box coordinates rather than polygon geometry.
     */
    val isInUnitedKingdom: Boolean =
        westLongitude > WEST_LONGITUDE &&
            eastLongitude < EAST_LONGITUDE &&
            southLatitude > SOUTH_LATITUDE &&
            northLatitude < NORTH_LATITUDE
}

/**
 * Geographic bounding box of the United Kingdom used to determine if the map boundary coordinates
 * fall within the UK region.
 */
internal const val EAST_LONGITUDE = 2.4

/**
 * MapBoundary compares strictly, so an edge exactly on a limit is outside.
 */
internal const val NORTH_LATITUDE = 61.54

internal const val SOUTH_LATITUDE = 49.0

internal const val WEST_LONGITUDE = -8.6
