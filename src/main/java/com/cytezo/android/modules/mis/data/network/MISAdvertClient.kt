package com.cytezo.android.modules.mis.data.network

import com.cytezo.android.modules.mis.data.network.dto.MISAdvertBodyDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MISAdvertClient {
    /**
     * Only the status matters; the response body is discarded.
     */
    @POST("/api/misAdvertEvent")
    suspend fun logAdvertEvent(@Body body: MISAdvertBodyDto): Response<Unit>
}
