package com.cytezo.android.modules.user.domain.usecase

/**
 * Forgets the signed-in user kept on the device (sign-out, lost session).
 */
interface ClearUserUseCase {
    suspend fun clearUser()
}
