/*
 * Declares one suspend Retrofit GET to the onboarding status endpoint, which returns the parsed
 * OnboardingStatusDto.
 */
package com.cytezo.account.onboarding.data

import com.cytezo.account.onboarding.data.dto.OnboardingStatusDto
import retrofit2.http.GET
import retrofit2.http.Query

interface OnboardingStatusClient {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null searchGoalsRequired is
     * not sent at all.
     */
    @GET(ONBOARDING_STATUS_ENDPOINT)
    suspend fun getOnboardingStatus(
        @Query("searchGoalsRequired") searchGoalsRequired: Boolean?,
        @Query("consumerPermissionsRequired") consumerPermissionsRequired: Boolean
    ): OnboardingStatusDto
}

private const val ONBOARDING_STATUS_ENDPOINT = "/api/user/onboarding/status"
