package com.cytezo.android.modules.user.domain.usecase

import com.cytezo.account.user.domain.User
import kotlinx.coroutines.flow.Flow

/**
 * Reads the signed-in user kept on the device.
 */
interface LoadUserUseCase {

    /**
     * The stored user; null while nobody is signed in.
     */
    val user: Flow<User?>

    /**
     * The email last used to sign in or register, kept after sign-out; null when there is none.
     */
    suspend fun getUserRegistrationEmail(): String?

    /**
     * Fetches the signed-in user from the server and stores it; the splash screen awaits this.
     */
    suspend fun refresh()
}
