/*
 * Serialized shape shared by encode and decode, holding one polylines string field.
 */
package com.cytezo.map.multipin.data

import kotlinx.serialization.Serializable

@Serializable
internal data class UserDefinedAreaPayload(
    val polylines: String
)
