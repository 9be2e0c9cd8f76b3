/*
 * Reads and sets whether the user has onboarded; both calls suspend.
 */
package com.cytezo.android.modules.home.domain.repository

interface OnboardingStatusUseCase {

    suspend fun userHasOnboarded(): Boolean

    suspend fun setUserOnboarded()
}
