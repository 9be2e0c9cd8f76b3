/*
 * Retrofit declarations for the sign-in and account-creation POST calls. Each call sends a JSON
 * body and the device token header. The platform header defaults to ANDROID.
 */
package com.cytezo.account.authentication.data

import com.cytezo.account.authentication.data.dto.CreateAccountRequestDto
import com.cytezo.account.authentication.data.dto.CreateAccountResponseDto
import com.cytezo.account.authentication.data.dto.SignInRequestDto
import com.cytezo.account.authentication.data.dto.SignInResponseDto

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal const val SIGN_IN_ENDPOINT = "/api/v2/user/login"
internal const val CREATE_ACCOUNT_ENDPOINT = "/api/v2/user/registration"
/**
 * Retrofit leaves out a header whose value is null, so a null deviceToken sends no token header.
 */
internal const val FIREBASE_HEADER = "X-RM-Firebase-Token"
internal const val PLATFORM_HEADER = "X-RM-Platform"
internal const val ANDROID = "ANDROID"

interface AuthenticationClient {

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
