package com.cytezo.android.modules.property.data

import com.cytezo.android.modules.property.data.dto.StampDutyDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The stamp duty service: the tax due on a purchase.
 */
interface StampDutyClient {

    @GET("/api/stamp-duty/calculate")
    suspend fun calculate(
        @Query("buyerType") buyerType: String,
        @Query("country") country: String,
        @Query("price") price: Long,
    ): Response<StampDutyDto>
}
