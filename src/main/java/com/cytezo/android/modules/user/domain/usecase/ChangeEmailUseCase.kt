package com.cytezo.android.modules.user.domain.usecase

import com.cytezo.account.user.domain.SaveUserUseCase
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.user.data.network.ChangeEmailRepository
import com.cytezo.domain.auth.TokenStore

/**
 * Changes the account's email. The new email is the one the sign-in form offers next time, and a
 * session the server renews for it replaces the stored one.
 */
class ChangeEmailUseCase(
    private val repository: ChangeEmailRepository,
    private val saveUser: SaveUserUseCase,
    private val tokenStore: TokenStore,
) : UseCase<ChangeEmailUseCase.Params, Unit>() {

    data class Params(val newEmail: String, val password: String)

    override suspend fun performOperation(params: Params): Result<Unit> {
        val email = params.newEmail.trim()
        return runCatching { repository.changeEmail(email, params.password).getOrThrow() }
            .map { token ->
                token?.let { tokenStore.writeSessionToken(it) }
                saveUser.saveUserRegistrationEmail(email)
            }
    }
}
