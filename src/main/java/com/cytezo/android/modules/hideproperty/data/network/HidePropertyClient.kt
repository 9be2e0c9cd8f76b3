/*
 * Retrofit endpoints for the signed-in user's hidden properties: a POST hides a property, a DELETE
 * on the same path shows it again, and feedback is posted under that property.
 */
package com.cytezo.android.modules.hideproperty.data.network

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The signed-in user's hidden properties.
 */
interface HidePropertyClient {

    @POST("/api/user/hidden-properties/{propertyId}")
    suspend fun hide(@Path("propertyId") propertyId: Long): Response<Unit>

    @DELETE("/api/user/hidden-properties/{propertyId}")
    suspend fun show(@Path("propertyId") propertyId: Long): Response<Unit>

    /**
     * branchId and reason travel as query parameters, not in a request body.
     */
    @POST("/api/user/hidden-properties/{propertyId}/feedback")
    suspend fun sendFeedback(
        @Path("propertyId") propertyId: Long,
        @Query("branchId") branchId: Long,
        @Query("reason") reason: String,
    ): Response<Unit>
}
