/*
 * Retrofit call fetching keyword suggestions for a query, channel and limit.
 */
package com.cytezo.filter.keyword.data

import retrofit2.http.GET
import retrofit2.http.Query

internal interface KeywordClient {
    @GET(SUGGESTION_ENDPOINT)
    suspend fun getSuggestions(
        @Query("query") query: String,
        @Query("channel") channel: String,
        @Query("limit") limit: Long,
    ): KeywordsDto
}

/**
 * The leading slash makes Retrofit resolve this path from the base URL's host root.
 */
internal const val SUGGESTION_ENDPOINT = "/api/suggestions/keywords"
