/*
 * Retrofit endpoint that sends the password change as a PUT body; returning Response lets an HTTP
 * error status arrive as a value.
 */
package com.cytezo.android.modules.user.data.network

import com.cytezo.android.modules.user.data.network.dto.ChangePasswordRequest
import com.cytezo.android.modules.user.data.network.dto.ChangePasswordResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface ChangePasswordClient {
    @PUT("/api/user/password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<ChangePasswordResponse>
}
