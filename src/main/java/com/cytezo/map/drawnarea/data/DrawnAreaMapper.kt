package com.cytezo.map.drawnarea.data

import com.google.maps.android.PolyUtil
import com.cytezo.map.drawnarea.data.dto.DrawnAreaDto
import com.cytezo.map.drawnarea.domain.DrawnArea
import com.cytezo.map.multipin.domain.model.GeoPoint

/**
 * Maps [DrawnAreaDto] to domain [DrawnArea]s, decoding the API's encoded polyline into a vertex
 * list.
 */
class DrawnAreaMapper {

    fun toDomain(dtos: List<DrawnAreaDto>): List<DrawnArea> = dtos.map { dto ->
        DrawnArea(id = dto.id, name = dto.name, vertices = toVertices(dto.encodedPolyline))
    }

    fun toVertices(encodedPolyline: String): List<GeoPoint> =
        PolyUtil.decode(encodedPolyline).dropLast(1).map { GeoPoint(it.latitude, it.longitude) }
}
