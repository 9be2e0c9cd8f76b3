/*
 * Declares the Retrofit HTTP calls for a user's saved properties, all on one shared path: a paged,
 * optionally sorted GET listing, a POST that saves, and a DELETE addressed by id. Each call
 * returns a Deferred that callers await to get the raw Retrofit Response.
 */
package com.cytezo.android.modules.savedproperty.data

import com.cytezo.android.modules.savedproperty.data.dto.SavePropertyRequest
import com.cytezo.android.modules.savedproperty.data.dto.SavePropertyResponse
import com.cytezo.android.modules.savedproperty.data.dto.UnsavePropertyResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SavedPropertiesClient {

    @GET(SAVED_PROPERTIES_ENDPOINT)
    fun savedProperties(
        @Query("channel") channel: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("sortType") sortType: String?,
        @Query("sortOrder") sortOrder: String?,
    ): Deferred<Response<SavePropertyResponse>>

    @POST(SAVED_PROPERTIES_ENDPOINT)
    fun saveProperty(@Body request: SavePropertyRequest): Deferred<Response<SavePropertyResponse>>

    @DELETE("$SAVED_PROPERTIES_ENDPOINT/{id}")
    fun unsaveProperty(@Path("id") id: Long): Deferred<Response<UnsavePropertyResponse>>
}
