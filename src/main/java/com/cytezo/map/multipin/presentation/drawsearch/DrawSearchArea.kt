/*
 * A drawn search area moves through none, capturing, placing points, closed and searched, with
 * flags derived from the current state.
 */
package com.cytezo.map.multipin.presentation.drawsearch

import com.cytezo.map.multipin.domain.model.GeoPoint

internal sealed interface DrawSearchArea {
    data object None : DrawSearchArea
    data object Capturing : DrawSearchArea
    data class Placing(val points: List<GeoPoint>) : DrawSearchArea
    data class Closed(val vertices: List<GeoPoint>) : DrawSearchArea
    data class Searched(val vertices: List<GeoPoint>) : DrawSearchArea

    val hasStarted: Boolean get() = this != None
    /**
     * True for None, Capturing and Placing, including None; only Closed or Searched returns false.
     */
    val isCapturing: Boolean get() = this !is Closed && this !is Searched
}
