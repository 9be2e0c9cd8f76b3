/*
 * Stores and asynchronously reports whether the user is new; the read returns a Result.
 */
package com.cytezo.android.modules.home.domain.repository

interface OnboardingStatusRepository {
    suspend fun setIsNewUser()
    suspend fun isNewUser(): Result<Boolean>
}
