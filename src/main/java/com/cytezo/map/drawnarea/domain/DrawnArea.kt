/*
 * A drawn map area: an id, a name and its vertex list.
 */
package com.cytezo.map.drawnarea.domain

import com.cytezo.map.multipin.domain.model.GeoPoint

data class DrawnArea(val id: Long, val name: String, val vertices: List<GeoPoint>)
