/*
 * Domain form of onboarding progress, holding two non-null completion flags.
 */
package com.cytezo.account.onboarding.domain

data class OnboardingStatus(val searchGoalPopulated: Boolean, val commPreferencesPopulated: Boolean)
