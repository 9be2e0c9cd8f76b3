package com.cytezo.map.multipin.presentation.drawsearch

import com.cytezo.map.multipin.domain.model.GeoPoint

/**
 * A directed edge of the drawn area between two [GeoPoint]s.
 */
private data class Segment(
    val start: GeoPoint,
    val end: GeoPoint,
)
