/*
 * Answers whether the keyword onboarding should be shown now.
 */
package com.cytezo.filter.keyword.domain

interface KeywordOnboardingUseCase {

    suspend fun shouldDisplayKeywordsOnboarding(): Boolean
}
