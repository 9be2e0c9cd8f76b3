/*
 * Suspending contract for saving a user and, separately, a registration email.
 */
package com.cytezo.account.user.domain

interface SaveUserUseCase {
    suspend fun saveUser(user: User)
    suspend fun saveUserRegistrationEmail(email: String)
}
