/*
 * Retrofit interface that fetches one sold property by transaction id with a GET, returning the
 * raw Response so the caller must check success itself.
 */
package com.cytezo.sold.details.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

private const val PATH_SOLD_PROPERTY = "/api/sold-property"

interface SoldPropertyClient {

    @GET("$PATH_SOLD_PROPERTY/{transactionId}")
    suspend fun getSoldProperty(@Path("transactionId") id: String): Response<SoldPropertyDto>
}
