/*
 * Implements OnboardingStatusUseCase by making one status request per method inside
 * runCatchingRMResult(false). Each response field the method reads must be non-null, or
 * requireNotNull throws IllegalArgumentException inside that block.
 */
package com.cytezo.account.onboarding.data

import com.cytezo.account.onboarding.data.dto.OnboardingStatusDto
import com.cytezo.account.onboarding.domain.OnboardingStatus
import com.cytezo.account.onboarding.domain.OnboardingStatusUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.utility.result.runCatchingRMResult

class OnboardingStatusRepository(
    private val onboardingStatusClient: OnboardingStatusClient,
) : OnboardingStatusUseCase {

    /**
     * Requests both flags, so both populated fields must come back for the mapping to succeed.
     */
    override suspend fun getStatus(): Answer<OnboardingStatus, Throwable> = runCatchingRMResult(false) {
        val dto = onboardingStatusClient.getOnboardingStatus(
            searchGoalsRequired = true,
            consumerPermissionsRequired = true
        )
        Success(dto.toFullStatusDomain())
    }

    /**
     * Maps searchGoalsPopulated to searchGoalPopulated and consumerPermissionsPopulated to
     * commPreferencesPopulated, and either null throws.
     */
    private fun OnboardingStatusDto.toFullStatusDomain() = OnboardingStatus(
        searchGoalPopulated = requireNotNull(searchGoalsPopulated),
        commPreferencesPopulated = requireNotNull(consumerPermissionsPopulated)
    )

    /**
     * Passes null for searchGoalsRequired so only the consumer-permissions query is sent, and
     * searchGoalsPopulated is never read.
     */
    override suspend fun getCommPreferencesConsentStatus(): Answer<Boolean, Throwable> =
        runCatchingRMResult(false) {
            val dto = onboardingStatusClient.getOnboardingStatus(
                searchGoalsRequired = null,
                consumerPermissionsRequired = true
            )

            // For example, a response with consumerPermissionsPopulated = false gives
            // Success(false), while a missing value throws before Success is built.
            Success(requireNotNull(dto.consumerPermissionsPopulated))
        }
}
