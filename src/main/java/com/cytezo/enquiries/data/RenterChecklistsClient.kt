/*
 * Declares the Retrofit endpoints for a user's checklists: listing, reading one, reading a user
 * progression, marking a step, creating and deleting. Each call is suspending and returns a parsed
 * response DTO, or nothing for the update and delete calls. Checklists are addressed by a numeric
 * id in the path, and the progression and step calls also carry the transaction type as a query
 * value.
 */
package com.cytezo.enquiries.data

import com.cytezo.enquiries.data.dto.CreateChecklistRequestDto
import com.cytezo.enquiries.data.dto.CreateRenterChecklistResponseDto
import com.cytezo.enquiries.data.dto.RenterChecklistResponseDto
import com.cytezo.enquiries.data.dto.RenterChecklistsResponseDto
import com.cytezo.enquiries.data.dto.RenterChecklistsUserProgressionResponseDto
import com.cytezo.enquiries.data.dto.UpdateStepRequestDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RenterChecklistsClient {

    @GET("/api/user/checklist")
    suspend fun getChecklists(): RenterChecklistsResponseDto

    @GET("/api/user/checklist/{checklistId}")
    suspend fun getChecklist(
        @Path("checklistId") checklistId: Long
    ): RenterChecklistResponseDto

    /**
     * Both the checklist id and the progression alias are path segments, while transactionType and
     * postcode go in the query string.
     */
    @GET("/api/user/checklist/{checklistId}/userProgression/{userProgressionAlias}")
    suspend fun getUserProgression(
        @Path("checklistId") checklistId: Long,
        @Path("userProgressionAlias") userProgressionAlias: String,
        @Query("transactionType") transactionType: String,
        @Query("postcode") postcode: String
    ): RenterChecklistsUserProgressionResponseDto

    /**
     * A step is addressed by checklist id and step alias alone, with no progression alias, and the
     * new completed flag travels in the PATCH body.
     */
    @PATCH("/api/user/checklist/{checklistId}/step/{stepAlias}")
    suspend fun updateStep(
        @Path("checklistId") checklistId: Long,
        @Path("stepAlias") alias: String,
        @Query("transactionType") transactionType: String,
        @Body body: UpdateStepRequestDto,
    )

    @POST("/api/user/checklist")
    suspend fun createChecklist(
        @Body body: CreateChecklistRequestDto
    ): CreateRenterChecklistResponseDto

    /**
     * A successful DELETE is treated as having no response body, matching the Unit return.
     */
    @DELETE("/api/user/checklist/{checklistId}")
    suspend fun deleteChecklist(@Path("checklistId") checklistId: Long)
}
