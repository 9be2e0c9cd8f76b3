/*
 * Contract for signing in: one suspend call that returns either SignInSuccess or a SignInFailure,
 * wrapped in Answer.
 */
package com.cytezo.account.authentication.domain

import com.cytezo.domain.result.Answer

interface SignInUseCase {
    suspend fun signIn(
        email: String,
        password: String,
        challengeToken: String,
        isProfileCaptureFlow: Boolean,
    ): Answer<SignInSuccess, SignInFailure>
}
