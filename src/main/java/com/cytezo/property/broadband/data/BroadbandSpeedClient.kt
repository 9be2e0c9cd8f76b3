/*
 * Retrofit declaration of the broadband details GET endpoint, sending property ID and postcode as
 * query parameters and returning the parsed DTO.
 */
package com.cytezo.property.broadband.data

import com.cytezo.property.broadband.data.dto.BroadbandSpeedDto
import retrofit2.http.GET
import retrofit2.http.Query

internal interface BroadbandSpeedClient {

    @GET("/api/broadband/details")
    suspend fun getBroadbandSpeed(
            @Query("propertyId") propertyId: Long?,
            @Query("postcode") postcode: String): BroadbandSpeedDto
}
