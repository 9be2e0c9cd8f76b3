/*
 * Declares the Retrofit call that saves edited personal details; the answer may carry a renewed
 * session token.
 */
package com.cytezo.android.modules.user.data.network

import com.cytezo.android.modules.user.data.network.dto.SessionTokenResponseDto
import com.cytezo.android.modules.user.data.network.dto.UpdateUserDetailsRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * Changes to the signed-in user's account.
 */
interface AuthenticatedAccountClient {

    /**
     * Returning Response keeps error statuses as a value.
     */
    @PUT("/api/user/details")
    suspend fun updateUserDetails(@Body request: UpdateUserDetailsRequestDto): Response<SessionTokenResponseDto>
}
