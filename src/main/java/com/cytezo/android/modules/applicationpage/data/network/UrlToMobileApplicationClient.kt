/*
 * Declares one Retrofit GET call whose query string comes entirely from the caller's map and
 * returns a Deferred wrapping the full HTTP Response.
 */
package com.cytezo.android.modules.applicationpage.data.network

import com.cytezo.android.modules.applicationpage.data.URL_TO_MOBILE_APPLICATION_ENDPOINT
import com.cytezo.android.modules.applicationpage.data.network.dto.UrlToMobileApplicationResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface UrlToMobileApplicationClient {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL.
     */
    @GET(value = URL_TO_MOBILE_APPLICATION_ENDPOINT)
    fun urlToMobileApplication(@QueryMap params: Map<String, String>): Deferred<Response<UrlToMobileApplicationResponse>>
}
