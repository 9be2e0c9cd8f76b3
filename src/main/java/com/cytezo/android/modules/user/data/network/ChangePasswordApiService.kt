/*
 * Sends a password change over HTTP and hands back the auth token the server returns, as a Result
 * for the domain layer.
 */
package com.cytezo.android.modules.user.data.network

import com.cytezo.android.arch.cleanarchitecture.data.utils.transformApiResponse
import com.cytezo.android.modules.user.data.network.dto.ChangePasswordRequest
import com.cytezo.android.modules.user.domain.repository.ChangePasswordRepository

class ChangePasswordApiService(
    private val client: ChangePasswordClient
) : ChangePasswordRepository {

    override suspend fun changePassword(
        password: String,
        newPassword1: String,
        newPassword2: String,
        captchaToken: String
    ): Result<String> {
        val request = ChangePasswordRequest(password, newPassword1, newPassword2, captchaToken)
        val response = client.changePassword(request)
        // Only the authToken field of a successful response body is kept; a failure Result passes
        // through map unchanged.
        return response.transformApiResponse().map { it.authToken }
    }
}
