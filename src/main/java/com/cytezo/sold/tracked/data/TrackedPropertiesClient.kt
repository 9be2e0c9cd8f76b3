/*
 * Declares the Retrofit endpoints for listing, tracking, updating and untracking properties; each
 * suspends and returns the raw Response, so callers check the status and error body themselves.
 */
package com.cytezo.sold.tracked.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface TrackedPropertiesClient {
    @GET("/api/track-a-property/tracked-properties")
    suspend fun getTrackedProperties(): Response<TrackedPropertiesDto>

    /**
     * Shares its path with the PATCH update below, and only the HTTP method differs.
     */
    @POST("/api/track-a-property/track-property")
    suspend fun trackProperty(
        @Body request: TrackPropertyRequestDto,
    ): Response<Unit>

    @PATCH("/api/track-a-property/track-property")
    suspend fun updateTrackProperty(
        @Body request: UpdateTrackPropertyRequestDto,
    ): Response<Unit>

    @DELETE("/api/track-a-property/untrack-property/{trackerId}")
    suspend fun untrackProperty(
        @Path("trackerId") trackerId: String,
    ): Response<Unit>
}
