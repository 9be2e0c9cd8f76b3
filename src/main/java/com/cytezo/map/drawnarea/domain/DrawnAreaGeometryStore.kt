/*
 * Caches vertex lists in memory, keyed by area id, for later lookup.
 */
package com.cytezo.map.drawnarea.domain

import com.cytezo.map.multipin.domain.model.GeoPoint

class DrawnAreaGeometryStore {
    private val verticesById = mutableMapOf<Long, List<GeoPoint>>()

    /**
     * A second call with the same id replaces the earlier list.
     */
    fun remember(id: Long, vertices: List<GeoPoint>) {
        verticesById[id] = vertices
    }

    /**
     * Returns null for any id never passed to remember.
     */
    fun find(id: Long): List<GeoPoint>? = verticesById[id]
}
