/*
 * Retrofit interface that posts a SoldByMeLogRequest body to the log endpoint and returns a
 * Deferred the caller must await.
 */
package com.cytezo.android.modules.product.soldbyme.data

import com.cytezo.android.modules.product.soldbyme.data.dto.SoldByMeLogRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface SoldByMeLogClient {

    @POST(SOLD_BY_ME_LOG_ENDPOINT)
    fun logEvent(
        @Body request: SoldByMeLogRequest
    ): Deferred<Response<Unit>>
}
