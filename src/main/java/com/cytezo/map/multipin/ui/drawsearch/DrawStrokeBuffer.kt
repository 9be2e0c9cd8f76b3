/*
 * Collects one stroke's points in a snapshot list that Compose observes. start resets it to a
 * single point, extend appends, and consume empties it.
 */
package com.cytezo.map.multipin.ui.drawsearch

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.cytezo.map.multipin.domain.model.GeoPoint

/**
 * Observable buffer of the points of the stroke currently being drawn.
 */
class DrawStrokeBuffer {

    private val _points: SnapshotStateList<GeoPoint> = mutableStateListOf()

    /**
     * Exposes the live list read-only, without copying it.
     */
    val points: List<GeoPoint> get() = _points

    fun start(point: GeoPoint) {
        _points.clear()
        _points.add(point)
    }

    fun extend(point: GeoPoint) {
        _points.add(point)
    }

    /**
     * Copies before clearing, so the returned list keeps its points.
     */
    fun consume(): List<GeoPoint> = _points.toList().also { _points.clear() }
}
