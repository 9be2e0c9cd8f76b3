package com.cytezo.android.modules.user.domain.usecase

import com.cytezo.android.modules.user.domain.UserDetails

/**
 * Reads and saves the signed-in user's personal details on the server.
 */
interface UserDetailsUseCase {
    suspend fun getUserDetails(): Result<UserDetails>
    suspend fun updateUserDetails(details: UserDetails): Result<Unit>
}
