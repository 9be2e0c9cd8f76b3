/*
 * Retrofit interface for the my-places endpoints: list, create, partially update and delete, all
 * as suspend calls. The optional propertyId query scopes list, add and edit, and Retrofit leaves
 * out a null query parameter.
 */
package com.cytezo.myplaces.common.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MyPlacesClient {

    @GET("api/myplaces")
    suspend fun getMyPlaces(
        @Query("propertyId") propertyId: Long?,
    ): List<MyPlaceDto>

    @POST("api/myplaces")
    suspend fun addMyPlace(
        @Body myPlace: MyPlaceDto,
        @Query("propertyId") propertyId: Long?,
    ): MyPlaceDto

    @PATCH("api/myplaces/{placeId}")
    suspend fun editMyPlace(
        @Body myPlace: MyPlaceDto,
        @Path("placeId") placeId: String,
        @Query("propertyId") propertyId: Long?,
    ): MyPlaceDto

    /**
     * Returns the raw Response, so callers must check the status themselves; unlike the other
     * calls, no propertyId is sent.
     */
    @DELETE("api/myplaces/{placeId}")
    suspend fun deleteMyPlace(
        @Path("placeId") placeId: String,
    ): Response<Unit>
}
