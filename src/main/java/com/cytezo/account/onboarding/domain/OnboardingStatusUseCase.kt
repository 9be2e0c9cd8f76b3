/*
 * Suspending onboarding queries that return either a value or a Throwable wrapped in Answer.
 */
package com.cytezo.account.onboarding.domain

import com.cytezo.domain.result.Answer

interface OnboardingStatusUseCase {
    suspend fun getCommPreferencesConsentStatus(): Answer<Boolean, Throwable>

    suspend fun getStatus(): Answer<OnboardingStatus, Throwable>
}
