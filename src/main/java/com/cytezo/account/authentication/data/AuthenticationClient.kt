package com.cytezo.account.authentication.data

import com.cytezo.account.authentication.data.dto.CreateAccountRequestDto
import com.cytezo.account.authentication.data.dto.CreateAccountResponseDto
import com.cytezo.account.authentication.data.dto.SignInRequestDto
import com.cytezo.account.authentication.data.dto.SignInResponseDto

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit throws HttpException on non-2xx responses, so server errors surface as exceptions.
 */
interface AuthenticationClient {

    /**
     * The platform header defaults to ANDROID, so callers supply only the device token.
     */
    @POST(SIGN_IN_ENDPOINT)
    suspend fun signIn(
        @Body request: SignInRequestDto,
        @Header(FIREBASE_HEADER) deviceToken: String?,
        @Header(PLATFORM_HEADER) platform: String = ANDROID
    ): SignInResponseDto

    @POST(CREATE_ACCOUNT_ENDPOINT)
    suspend fun createAccount(
        @Body request: CreateAccountRequestDto,
        @Header(FIREBASE_HEADER) deviceToken: String?,
        @Header(PLATFORM_HEADER) platform: String = ANDROID
    ): CreateAccountResponseDto
}
