/*
 * Declares the two Retrofit calls on one note path. PUT sends the note as JSON and DELETE removes
 * it, and both return the raw Response with no body.
 */
package com.cytezo.android.modules.propertynote.data.network

import com.fasterxml.jackson.annotation.JsonProperty
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

private const val PROPERTY_NOTE_ENDPOINT = "/api/v2/properties/{propertyId}/note"

/**
 * The signed-in user's note on a property.
 */
interface PropertyNoteClient {
    @PUT(PROPERTY_NOTE_ENDPOINT)
    suspend fun updateNote(
        @Path("propertyId") propertyId: Long,
        @Body body: PropertyNoteBodyDto,
    ): Response<Unit>

    @DELETE(PROPERTY_NOTE_ENDPOINT)
    suspend fun deleteNote(@Path("propertyId") propertyId: Long): Response<Unit>
}

/**
 * Jackson writes this as a single note field.
 */
data class PropertyNoteBodyDto(
    @JsonProperty("note") val note: String,
)
