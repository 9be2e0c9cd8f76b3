package com.cytezo.android.modules.mis.data.network

import com.cytezo.android.modules.mis.data.network.dto.PropertySummaryViewsBodyDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MISPropertySummaryViewClient {
    /**
     * Only the status matters; the response body is discarded.
     */
    @POST("/api/misPropertySummaryViews")
    suspend fun logPropertySummaryViews(@Body body: PropertySummaryViewsBodyDto): Response<Unit>
}
