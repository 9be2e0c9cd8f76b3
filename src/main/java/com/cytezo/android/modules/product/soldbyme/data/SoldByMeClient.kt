/*
 * Retrofit interface for the info GET. Retrofit omits the maxPrice query and the consumer_uid
 * header when their values are null.
 */
package com.cytezo.android.modules.product.soldbyme.data

import com.cytezo.android.modules.product.soldbyme.data.dto.SoldByMeInfoResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface SoldByMeClient {

    @GET(SOLD_BY_ME_ENDPOINT)
    suspend fun getSoldByMeInfo(
        @Query("locationIdentifier") locationIdentifier: String,
        @Query("maxPrice") maxPrice: Long?,
        @Header("consumer_uid") consumerId: String?,
    ): SoldByMeInfoResponse
}
