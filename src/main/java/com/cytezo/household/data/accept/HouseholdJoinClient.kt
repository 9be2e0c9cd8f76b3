/*
 * Retrofit interface that adds a member to a household by POSTing a join request body; a
 * successful call carries no response content.
 */
package com.cytezo.household.data.accept

import com.cytezo.household.data.accept.model.JoinHouseholdRequestDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface HouseholdJoinClient {
    @POST("api/user/household/{householdId}/member")
    suspend fun join(
        @Path("householdId") householdId: String,
        @Body request: JoinHouseholdRequestDto,
    ): Response<Unit>
}
