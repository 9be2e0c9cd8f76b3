/*
 * Sends a password change to the repository and, when it succeeds, stores the session token the
 * repository returns.
 */
package com.cytezo.android.modules.user.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.user.domain.repository.ChangePasswordRepository
import com.cytezo.domain.auth.TokenStore

/**
 * Changes the password and keeps the session the server starts for it.
 */
class ChangePasswordUseCase(
    private val repository: ChangePasswordRepository,
    private val tokenStore: TokenStore,
) : UseCase<ChangePasswordUseCase.Params, Unit>() {

    data class Params(val password: String, val newPassword: String, val captchaToken: String)

    /**
     * The single new password fills both newPassword1 and newPassword2, because the form has
     * already compared it with its confirmation. A failed result passes through unchanged, and no
     * token is written.
     */
    override suspend fun performOperation(params: Params): Result<Unit> =
        repository.changePassword(
            password = params.password,
            newPassword1 = params.newPassword,
            newPassword2 = params.newPassword,
            captchaToken = params.captchaToken,
        ).map { token -> tokenStore.writeSessionToken(token) }
}
