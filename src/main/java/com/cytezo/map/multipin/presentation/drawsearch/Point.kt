package com.cytezo.map.multipin.presentation.drawsearch

import com.cytezo.map.multipin.domain.model.GeoPoint
import kotlin.math.roundToLong

/**
 * A [GeoPoint] snapped to a fixed 7-decimal-place grid, so points built from independently
 * obtained coordinates compare and hash exactly. 7 dp is ~1 cm.
 */
private data class Point private constructor(
    val longitude: Double,
    val latitude: Double,
) {
    companion object {
        fun of(point: GeoPoint): Point = of(point.longitude, point.latitude)

        fun of(longitude: Double, latitude: Double): Point = Point(
            snap(longitude),
            snap(latitude),
        )

        /**
         * Rounds to the nearest 1e-7, e.g. 51.50735089 becomes 51.5073509; scaled coordinates stay
         * well inside Long range.
         */
        private fun snap(value: Double): Double = (value * 1.0e7).roundToLong() / 1.0e7
    }
}
