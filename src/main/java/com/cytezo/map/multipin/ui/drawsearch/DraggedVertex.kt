package com.cytezo.map.multipin.ui.drawsearch

import com.cytezo.map.multipin.domain.model.GeoPoint

/**
 * A vertex being dragged, identified by its [index], at [point].
 */
internal data class DraggedVertex(val index: Int, val point: GeoPoint)
