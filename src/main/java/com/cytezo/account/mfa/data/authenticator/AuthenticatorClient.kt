/*
 * Declares the Retrofit endpoints for authenticator setup and code verification; setup yields the
 * parsed body, while verification yields the full Response.
 */
package com.cytezo.account.mfa.data.authenticator

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthenticatorClient {

    @POST("/api/user/mfa/totp/setup")
    suspend fun setupAuthenticator(): AuthenticatorSetupResponseDto

    @POST("/api/user/mfa/totp/verify")
    suspend fun verifyCode(@Body dto: AuthenticatorVerificationRequestDto): Response<AuthenticatorVerificationResponseDto>
}
