/*
 * Retrofit interface that fetches native adverts for a session, transaction type and location over
 * a result index range, and returns the parsed response from a suspending call.
 */
package com.cytezo.android.modules.propertysearch.data.network

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

private const val NATIVE_ADS_ENDPOINT = "/api/advert-search"

interface NativeAdsClient {

    /**
     * The consumer id is sent as a header; every other argument is a query parameter.
     */
    @GET(NATIVE_ADS_ENDPOINT)
    suspend fun get(
        @Query("sessionId") sessionId: String,
        @Query("transactionType") transactionType: String,
        @Query("locationIdentifier") locationId: String,
        @Query("startIndex") startIndex: Int,
        @Query("endIndex") endIndex: Int,
        @Query("searchHistory") searchHistory: String,
        @Header("consumer_uid") consumerUuid: String,
    ): NativeAdsResponse
}
