package com.cytezo.android.modules.onboarding.domain

import com.cytezo.domain.auth.AuthContext

/**
 * Backs both onboarding use cases with one preference store.
 */
class OnBoardingInteractor(
    private val authContext: AuthContext,
    private val preferences: OnBoardingPreferenceDataSource
) : OnBoardingRequiredUseCase, OnBoardingSeenUseCase {
    // For scenarios where user logged in this session (or already previously)
    // we do not require onboarding screens
    override suspend fun isRequired(): Boolean = !(
        authContext.isUserAuthenticated() ||
            preferences.getOnBoardingSeen()
        )

    /**
     * Once stored, isRequired returns false from then on.
     */
    override fun acknowledgeOnBoardingSeen() {
        preferences.setOnBoardingSeen()
    }
}
