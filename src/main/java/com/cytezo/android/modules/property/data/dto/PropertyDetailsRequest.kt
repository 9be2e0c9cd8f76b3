/*
 * Wraps a property id as a request whose map form holds it as a decimal string under the
 * "propertyId" key.
 */
package com.cytezo.android.modules.property.data.dto

import com.cytezo.android.arch.Mappable

data class PropertyDetailsRequest(val id: Long) : Mappable {

    override fun toMap(): Map<String, String> {
        return mapOf("propertyId" to id.toString())
    }
}
