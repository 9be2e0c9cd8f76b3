/*
 * Trims the email and passes it, with the challenge token, to the repository.
 */
package com.cytezo.android.modules.user.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.user.domain.repository.ForgotPasswordRepository

/**
 * Asks for a password reset email.
 */
class ResetPasswordUseCase(
    private val repository: ForgotPasswordRepository,
) : UseCase<ResetPasswordUseCase.Params, Unit>() {

    data class Params(val email: String, val captchaToken: String)

    /**
     * The repository's result, failure included, is returned as it is.
     */
    override suspend fun performOperation(params: Params): Result<Unit> =
        repository.resetPassword(params.email.trim(), params.captchaToken)
}
