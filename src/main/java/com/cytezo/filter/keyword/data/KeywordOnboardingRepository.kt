/*
 * Decides whether the keyword onboarding is shown, keeping its status as a string in the data
 * source and writing it only while the AiKeywords remote config flag is on. userUsesLegacyKeywords
 * seeds the status, and shouldDisplayKeywordsOnboarding reads it and, with the flag on, marks it
 * COMPLETE after reporting true.
 */
package com.cytezo.filter.keyword.data

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.filter.keyword.domain.KeywordOnboardingDataSource
import com.cytezo.filter.keyword.domain.KeywordOnboardingSetterUseCase
import com.cytezo.filter.keyword.domain.KeywordOnboardingUseCase

class KeywordOnboardingRepository(
    private val dataSource: KeywordOnboardingDataSource,
    private val remoteConfig: RemoteConfigUseCase,
) : KeywordOnboardingUseCase, KeywordOnboardingSetterUseCase {

    /**
     * Read on first use and cached for this instance's lifetime.
     */
    private val aiKeywordsEnabled by lazy {
        remoteConfig.getConfig(RemoteConfig.AiKeywords::class.java).enabled
    }

    override suspend fun userUsesLegacyKeywords(legacyKeywordsUsed: Boolean) {
        val state = getState()
        // COMPLETE is final, so legacy usage cannot move it back to ONBOARDING_REQUIRED.
        if (state == COMPLETE) return
        if (aiKeywordsEnabled) {
            dataSource.setKeywordOnboardingStatus(if (legacyKeywordsUsed) ONBOARDING_REQUIRED else COMPLETE)
        }
    }

    override suspend fun shouldDisplayKeywordsOnboarding(): Boolean {
        val state = getState()
        val onboardingRequired = state == ONBOARDING_REQUIRED
        // With the flag off nothing is written, so true repeats on every call.
        if (onboardingRequired && aiKeywordsEnabled) {
            dataSource.setKeywordOnboardingStatus(COMPLETE)
        }
        return onboardingRequired
    }

    /**
     * Unrecognised stored values count as UNINITIALISED.
     */
    private suspend fun getState() = dataSource.getKeywordOnboardingStatus().let {
        when (it) {
            ONBOARDING_REQUIRED -> ONBOARDING_REQUIRED
            COMPLETE -> COMPLETE
            else -> UNINITIALISED
        }
    }
}

internal const val COMPLETE = "COMPLETE"
internal const val ONBOARDING_REQUIRED = "ONBOARDING_REQUIRED"
internal const val UNINITIALISED = "UNINITIALISED"
