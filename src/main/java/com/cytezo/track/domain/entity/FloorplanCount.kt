/*
 * Reports the floorplan count as a numeric property under floorplanCount, not as text.
 */
package com.cytezo.track.domain.entity

data class FloorplanCount(
    private val floorplanCount: Int
) : AnalyticsProperty("floorplanCount", Numeric(floorplanCount))
