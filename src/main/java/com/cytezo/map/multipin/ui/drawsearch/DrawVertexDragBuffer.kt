/*
 * Keeps the vertex being dragged, with its index and latest point, in observable state. Call start
 * first; move only updates while a drag is active.
 */
package com.cytezo.map.multipin.ui.drawsearch

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.cytezo.map.multipin.domain.model.GeoPoint

@Stable
internal class DrawVertexDragBuffer {
    var active: DraggedVertex? by mutableStateOf(null)
        private set

    fun start(
        index: Int,
        point: GeoPoint,
    ) {
        active = DraggedVertex(
            index = index,
            point = point,
        )
    }

    fun move(point: GeoPoint) {
        active = active?.copy(point = point)
    }

    /**
     * Returns the final drag once and clears it; a second call returns null.
     */
    fun consume(): DraggedVertex? = active.also { active = null }
}
