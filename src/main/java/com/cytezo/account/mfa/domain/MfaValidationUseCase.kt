/*
 * Contract for running MFA validation as a suspending call with no result.
 */
package com.cytezo.account.mfa.domain

interface MfaValidationUseCase {

    suspend fun validateMfa()
}
