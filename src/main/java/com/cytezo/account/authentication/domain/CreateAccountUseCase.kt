/*
 * Contract for registering a user: one suspend call that returns either RegistrationSuccess or a
 * CreateAccountFailure, wrapped in Answer.
 */
package com.cytezo.account.authentication.domain

import com.cytezo.domain.result.Answer

interface CreateAccountUseCase {
    suspend fun createAccount(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        postcode: String,
        challengeToken: String,
        isProfileCaptureFlow: Boolean,
    ): Answer<RegistrationSuccess, CreateAccountFailure>
}
