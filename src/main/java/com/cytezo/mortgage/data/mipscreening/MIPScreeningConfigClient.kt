/*
 * Retrofit endpoint returning the raw Response so callers can check status.
 */
package com.cytezo.mortgage.data.mipscreening

import retrofit2.Response
import retrofit2.http.GET

interface MIPScreeningConfigClient {
    @GET("v1/mip/screening/config")
    suspend fun getConfig(): Response<MIPScreeningConfigDto>
}
