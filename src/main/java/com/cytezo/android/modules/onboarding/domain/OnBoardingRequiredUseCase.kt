/*
 * Declares the suspending check that decides whether the onboarding screens must be shown.
 */
package com.cytezo.android.modules.onboarding.domain

interface OnBoardingRequiredUseCase {
    suspend fun isRequired(): Boolean
}
