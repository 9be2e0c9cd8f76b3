/*
 * Declares the Retrofit call that fetches one page of sold properties for a location and radius.
 * It returns the raw Response so callers read status and body themselves, and Retrofit omits
 * nullable filters passed as null.
 */
package com.cytezo.sold.results.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

private const val PATH_SOLD_PRICES = "/api/sold-properties"

interface SoldPricesResultsClient {
    /**
     * Each query carries both sortBy and sortOrder, which the mapper derives together from one
     * SoldPricesSort.
     */
    @GET(PATH_SOLD_PRICES)
    suspend fun getSoldPrices(
        @Query("locationId") locationId: String,
        @Query("locationType") locationType: String,
        @Query("radius") radius: Double,
        @Query("propertyType") propertyType: String?,
        @Query("tenure") tenure: String?,
        @Query("soldIn") soldIn: Int?,
        @Query("pageNumber") pageNumber: Int,
        @Query("sortBy") sortBy: String,
        @Query("sortOrder") sortOrder: String
    ): Response<SoldPricesResultsDto>
}
