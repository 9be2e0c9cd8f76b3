/*
 * Declares Retrofit endpoints for SMS multi-factor setup. Each call returns a Response, so non-2xx
 * statuses come back as values for callers to check rather than as exceptions.
 */
package com.cytezo.account.mfa.data.sms

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST

interface SmsPhoneNumberClient {

    /**
     * Sends no body; the server decides which number receives the code.
     */
    @POST("/api/user/mfa/trigger-sms")
    suspend fun requestCode(): Response<SmsRequestCodeResponse>

    @PATCH("/api/user/mfa/setup-phone-number")
    suspend fun updatePhoneNumber(@Body body: SmsPhoneNumberBody): Response<Unit>

    @POST("/api/user/mfa/sms/verify")
    suspend fun verify(@Body request: SmsVerifyBody): Response<SmsVerifyResponse>
}
