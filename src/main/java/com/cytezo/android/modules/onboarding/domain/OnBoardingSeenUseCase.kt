/*
 * Declares the call that records the onboarding screens as seen by the user.
 */
package com.cytezo.android.modules.onboarding.domain

interface OnBoardingSeenUseCase {
    fun acknowledgeOnBoardingSeen()
}
