/*
 * Declares a suspending sign-out action that is invoked like a function with no arguments.
 */
package com.cytezo.account.mfa.domain.mfa

interface MfaSignOutUseCase {
    suspend operator fun invoke()
}
