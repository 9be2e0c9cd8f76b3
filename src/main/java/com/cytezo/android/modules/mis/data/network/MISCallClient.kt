package com.cytezo.android.modules.mis.data.network

import com.cytezo.android.modules.mis.MIS_MOBILE_CALL_LOG_ENDPOINT
import com.cytezo.android.modules.mis.data.network.dto.MISCallBodyDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MISCallClient {
    /**
     * Only the status matters; the response body is discarded.
     */
    @POST(MIS_MOBILE_CALL_LOG_ENDPOINT)
    suspend fun logCall(@Body body: MISCallBodyDto): Response<Unit>
}
