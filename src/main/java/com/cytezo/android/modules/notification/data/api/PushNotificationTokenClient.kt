/*
 * Declares the Retrofit call that posts a push token; callers get only the raw response, with no
 * body to parse.
 */
package com.cytezo.android.modules.notification.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PushNotificationTokenClient {
    @POST("api/user/management/tokens")
    suspend fun sendToken(
        @Body
        request: TokenRequest,
    ): Response<Unit>
}
