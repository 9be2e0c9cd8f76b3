package com.cytezo.android.modules.mis.data.network

import com.cytezo.android.modules.mis.data.network.dto.LocalHomepageViewsBodyDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MISLocalHomepageViewClient {
    /**
     * Only the status matters; the response body is discarded.
     */
    @POST("/api/misBrandedSearch")
    suspend fun logLocalHomepageViews(@Body body: LocalHomepageViewsBodyDto): Response<Unit>
}
