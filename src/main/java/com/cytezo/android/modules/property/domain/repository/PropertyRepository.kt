package com.cytezo.android.modules.property.domain.repository

import com.cytezo.domain.property.Property
import com.cytezo.domain.result.Answer

/**
 * Where the details of a property come from. property is the last one loaded.
 */
interface PropertyRepository {

    var property: Property?

    suspend fun getPropertyDetails(id: Long): Answer<Property, Throwable>
}
