package com.cytezo.android.modules.user.data.network

import com.cytezo.android.modules.user.domain.ForgotPasswordRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ForgotPasswordClient {
    /**
     * Returns a Deferred rather than suspending, so Retrofit needs a matching call adapter.
     */
    @POST("/api/forgottenPassword")
    fun resetPassword(@Body request: ForgotPasswordRequest): Deferred<Response<Unit>>
}
