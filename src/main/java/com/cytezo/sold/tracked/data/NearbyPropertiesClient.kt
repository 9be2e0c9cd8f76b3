/*
 * Retrofit API for lists of nearby properties, each wrapped in Response so callers can check the
 * HTTP status: for-sale properties near a property id, or recently sold ones around a coordinate
 * pair.
 */
package com.cytezo.sold.tracked.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NearbyPropertiesClient {

    @GET("/api/similar-properties/for-sale-nearby/{propertyId}")
    suspend fun getNearbyProperties(
        @Path("propertyId") propertyId: Long,
    ): Response<List<ForSaleNearbyPropertyDto>>

    /**
     * Retrofit leaves propertyType out of the query when it is null.
     */
    @GET("/api/similar-properties/recently-sold-nearby")
    suspend fun getRecentlySoldNearbyProperties(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("propertyType") propertyType: String?,
    ): Response<List<SoldNearbyPropertyDto>>
}
