package com.cytezo.android.modules.propertysearch.data.network

import com.cytezo.android.modules.propertysearch.data.dto.PropertySearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PropertyListingsClient {

    /**
     * The criteria travel as query parameters; an empty value is never sent.
     */
    @GET(ApiEndpoints.PROPERTY_LISTING_ENDPOINT)
    suspend fun listings(@QueryMap query: Map<String, String>): Response<PropertySearchResponse>
}
