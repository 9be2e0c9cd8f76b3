/*
 * Retrofit endpoint that POSTs the reset request as its body; the Unit response type means no
 * response data is used.
 */
package com.cytezo.android.modules.user.data.network

import com.cytezo.android.modules.user.domain.ForgotPasswordRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ForgotPasswordClient {
    @POST("/api/forgottenPassword")
    suspend fun resetPassword(@Body request: ForgotPasswordRequest): Response<Unit>
}
