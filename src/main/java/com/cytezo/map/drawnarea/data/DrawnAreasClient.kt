/*
 * Retrofit interface for listing drawn areas and creating one. Both calls suspend and return the
 * raw Response, so HTTP error codes reach callers as responses to inspect, not as thrown
 * exceptions.
 */
package com.cytezo.map.drawnarea.data

import com.cytezo.map.drawnarea.data.dto.CreateDrawnAreaRequestDto
import com.cytezo.map.drawnarea.data.dto.CreateDrawnAreaResponseDto
import com.cytezo.map.drawnarea.data.dto.DrawnAreaListDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit interface for the drawn-areas endpoints.
 */
interface DrawnAreasClient {

    @GET("/api/drawnareas")
    suspend fun getDrawnAreas(): Response<DrawnAreaListDto>

    @POST("/api/drawnarea")
    suspend fun createDrawnArea(@Body request: CreateDrawnAreaRequestDto): Response<CreateDrawnAreaResponseDto>
}
