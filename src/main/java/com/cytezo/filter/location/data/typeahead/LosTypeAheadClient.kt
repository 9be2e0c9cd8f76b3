/*
 * Retrofit interface fetching location matches for a query from the typeahead path, with no sort
 * or exclusion.
 */
package com.cytezo.filter.location.data.typeahead

import retrofit2.http.GET
import retrofit2.http.Query

private const val TYPE_AHEAD_ENDPOINT = "/typeahead"

internal interface LosTypeAheadClient {

    @GET(TYPE_AHEAD_ENDPOINT)
    suspend fun getLocations(
        @Query("query") query: String,
    ): TypeAheadMatchesDto
}
