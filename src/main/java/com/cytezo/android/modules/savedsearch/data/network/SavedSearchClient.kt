/*
 * Declares the Retrofit endpoints for the user's saved searches. One collection path handles
 * listing and creating, and a per-id path handles patching and deleting. Each call suspends and
 * returns the raw Response, and SavedSearchApiRepository converts it.
 */
package com.cytezo.android.modules.savedsearch.data.network

import com.cytezo.android.modules.savedsearch.data.network.dto.CreateSavedSearchRequest
import com.cytezo.android.modules.savedsearch.data.network.dto.CreateSavedSearchResponse
import com.cytezo.android.modules.savedsearch.data.network.dto.UpdateSavedSearchRequest
import com.cytezo.android.utils.helper.myrightmove.deletesavedsearches.DeleteSavedSearchesResult
import com.cytezo.android.utils.helper.myrightmove.getsavedsearches.GetSavedSearchResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface SavedSearchClient {

    @GET("/api/user/saved-searches")
    suspend fun savedSearches(): Response<GetSavedSearchResult>

    @POST("/api/user/saved-searches")
    suspend fun createSavedSearch(
        @Body request: CreateSavedSearchRequest
    ): Response<CreateSavedSearchResponse>

    /**
     * The id fills the {id} path segment, and the body carries the new frequency and push setting.
     * The Unit type means no response body is read.
     */
    @PATCH("/api/user/saved-searches/{id}")
    suspend fun updateSavedSearch(
        @Path("id") id: Long,
        @Body request: UpdateSavedSearchRequest
    ): Response<Unit>

    /**
     * deleteSavedSearch in the repository reads deletedSavedSearchIds from this result.
     */
    @DELETE("/api/user/saved-searches/{id}")
    suspend fun deleteSavedSearch(@Path("id") id: Long): Response<DeleteSavedSearchesResult>
}
