package com.cytezo.android.modules.savedproperty.data.api

import com.cytezo.android.modules.savedproperty.data.SAVED_PROPERTIES_ENDPOINT
import com.cytezo.android.modules.savedproperty.data.dto.SavePropertyRequest
import com.cytezo.android.modules.savedproperty.data.dto.SavePropertyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SavedPropertiesClient {

    /**
     * One page of the favourites, starting after the alreadyFound properties the app holds.
     * Retrofit leaves out a null parameter, so no sorting or filtering is sent for it.
     */
    @GET(SAVED_PROPERTIES_ENDPOINT)
    suspend fun savedProperties(
        @Query("alreadyFound") alreadyFound: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sortType") sort: String?,
        @Query("sortOrder") order: String?,
        @Query("channel") channel: String?,
        @Query("location") location: String? = null,
        @Query("residential") type: Boolean? = null,
        @Query("excludedUserStatuses") excludedUserStatuses: List<String>? = null,
    ): Response<SavePropertyResponse>

    @POST(SAVED_PROPERTIES_ENDPOINT)
    suspend fun saveProperty(@Body request: SavePropertyRequest): Response<Unit>

    @DELETE("$SAVED_PROPERTIES_ENDPOINT/{id}")
    suspend fun unsaveProperty(@Path("id") id: Long): Response<Unit>
}
