/*
 * Retrofit interface that fetches a household invite by household id, sending the invitation code
 * as a query parameter; callers inspect the raw Response.
 */
package com.cytezo.household.data.accept

import com.cytezo.household.data.accept.model.HouseholdInviteResponseDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HouseholdAcceptInviteClient {
    @GET("api/user/household/{householdId}")
    suspend fun getInvite(
        @Path("householdId") householdId: String,
        @Query("invitationCode") invitationCode: String,
    ): Response<HouseholdInviteResponseDto>
}
