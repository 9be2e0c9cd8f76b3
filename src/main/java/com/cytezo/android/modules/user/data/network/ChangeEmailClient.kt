package com.cytezo.android.modules.user.data.network

import com.cytezo.android.modules.user.data.network.dto.ChangeEmailRequest
import com.cytezo.android.modules.user.data.network.dto.SessionTokenResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface ChangeEmailClient {
    /**
     * Returning Response keeps error statuses (wrong password, email taken) as a value.
     */
    @PUT("/api/user/email")
    suspend fun changeEmail(@Body request: ChangeEmailRequest): Response<SessionTokenResponseDto>
}
