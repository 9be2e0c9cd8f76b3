/*
 * Retrofit endpoint that POSTs a TokenRequest body; the response has no typed body, only HTTP
 * status and headers.
 */
package com.cytezo.notification.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface PushNotificationTokenClient {
    @POST("api/user/management/tokens")
    suspend fun sendToken(
        @Body tokenRequestBody: TokenRequest,
    ): Response<Unit>
}
