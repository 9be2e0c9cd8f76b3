/*
 * Retrofit interface fetching location matches from the API typeahead path, filtered by a sort
 * value and a repeated exclude parameter.
 */
package com.cytezo.filter.location.data.typeahead

import retrofit2.http.GET
import retrofit2.http.Query

private const val TYPE_AHEAD_ENDPOINT = "/api/typeahead"

internal interface TypeAheadClient {

    @GET(TYPE_AHEAD_ENDPOINT)
    suspend fun getLocations(
        @Query("query") query: String,
        @Query("sort") sort: String,
        @Query("exclude") exclude: List<String>,
    ): TypeAheadMatchesDto
}
