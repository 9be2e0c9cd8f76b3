/*
 * Requests a password reset for an email, passing the captcha token along, and reports the outcome
 * as a Result with no payload.
 */
package com.cytezo.android.modules.user.data.network

import com.cytezo.android.arch.cleanarchitecture.data.utils.transformApiResponse
import com.cytezo.android.modules.user.domain.ForgotPasswordRequest
import com.cytezo.android.modules.user.domain.repository.ForgotPasswordRepository

class ForgotPasswordApiRepository(private val client: ForgotPasswordClient) : ForgotPasswordRepository {

    override suspend fun resetPassword(email: String, captchaToken: String): Result<Unit> {
        // A failed call throws instead of becoming a failed Result.
        val response = client.resetPassword(ForgotPasswordRequest(email, captchaToken))
        // The Unit body type means a successful Result carries no data.
        return response.transformApiResponse()
    }
}
