@file:JvmName("PropertyClientKt")

package com.cytezo.android.modules.property.data

import com.cytezo.android.modules.property.data.dto.PropertyDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

private const val PROPERTY_DETAILS_ENDPOINT = "/api/v2/properties"

/**
 * The property details service: one property's details by its id.
 */
interface PropertyClient {

    @GET("$PROPERTY_DETAILS_ENDPOINT/{propertyId}")
    suspend fun getPropertyDetails(@Path("propertyId") propertyId: Long): Response<PropertyDto>
}
