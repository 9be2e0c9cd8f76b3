/*
 * Stores a polyline string as a one-field JSON object and reads it back, so decode of encode's
 * output returns the original string.
 */
package com.cytezo.map.multipin.data

import com.cytezo.map.multipin.domain.PolylineEncoder
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class KotlinUPolylineEncoder : PolylineEncoder {
    override fun decode(polyline: String): String? =
        runCatching {
            Json.decodeFromString<UserDefinedAreaPayload>(polyline).polylines
        }.getOrNull()

    override fun encode(polyline: String): String =
        Json.encodeToString(
            UserDefinedAreaPayload(
                polylines = polyline
            )
        )
}
