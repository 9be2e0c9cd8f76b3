package com.cytezo.android.modules.map.domain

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
