/*
 * Declares a suspending lookup of the user's registration email, which may return null.
 */
package com.cytezo.account.mfa.domain.recovery

interface AccountEmailUseCase {

    suspend fun getUserRegistrationEmail(): String?
}
