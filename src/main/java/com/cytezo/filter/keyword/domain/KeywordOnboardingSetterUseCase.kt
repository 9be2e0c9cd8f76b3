/*
 * Reports whether the user has legacy keywords, seeding the onboarding status.
 */
package com.cytezo.filter.keyword.domain

interface KeywordOnboardingSetterUseCase {

    suspend fun userUsesLegacyKeywords(legacyKeywordsUsed: Boolean)
}
