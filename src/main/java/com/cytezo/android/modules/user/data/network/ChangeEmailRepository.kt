package com.cytezo.android.modules.user.data.network

import com.cytezo.android.arch.cleanarchitecture.data.utils.transformApiResponse
import com.cytezo.android.modules.user.data.network.dto.ChangeEmailRequest

class ChangeEmailRepository(
    private val client: ChangeEmailClient,
) {
    /**
     * The session token the server starts for the new email; null when it keeps the old session.
     * A failed call throws; an error status comes back as an ApiError.
     */
    suspend fun changeEmail(newEmail: String, password: String): Result<String?> =
        client.changeEmail(ChangeEmailRequest(newEmail, password))
            .transformApiResponse()
            .map { it?.token }
}
