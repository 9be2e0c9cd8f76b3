/*
 * Declares the household HTTP calls for Retrofit, all under HOUSEHOLD_ENDPOINT. Each call returns
 * the raw Response, so callers read status codes themselves.
 */
package com.cytezo.android.modules.household.data

import com.cytezo.android.modules.household.data.dto.CreateHouseholdRequestDto
import com.cytezo.android.modules.household.data.dto.HouseholdResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface HouseholdClient {

    @GET(HOUSEHOLD_ENDPOINT)
    suspend fun getUserHousehold(): Response<HouseholdResponseDto>

    @POST(HOUSEHOLD_ENDPOINT)
    suspend fun createHousehold(
        @Body request: CreateHouseholdRequestDto,
    ): Response<HouseholdResponseDto>

    @DELETE("$HOUSEHOLD_ENDPOINT/{householdId}")
    suspend fun deleteHousehold(
        @Path("householdId") householdId: String,
    ): Response<Unit>

    /**
     * applicantId fills the memberId segment; household "h1" and applicant 7 give DELETE
     * /api/user/household/h1/member/7.
     */
    @DELETE("$HOUSEHOLD_ENDPOINT/{householdId}/member/{memberId}")
    suspend fun removeMember(
        @Path("householdId") householdId: String,
        @Path("memberId") applicantId: Long,
    ): Response<Unit>
}

/**
 * Retrofit resolves a path with a leading slash against the host root, so any path on the base URL
 * is dropped.
 */
internal const val HOUSEHOLD_ENDPOINT = "/api/user/household"
