package com.cytezo.android.modules.user.data.network

import com.cytezo.android.modules.user.data.network.dto.UserDetailsDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

internal const val FIREBASE_HEADER = "X-RM-Firebase-Token"

/**
 * The signed-in user's account. Retrofit throws HttpException on a non-2xx answer to getUserDetails.
 */
interface AccountClient {

    @GET("/api/user/details")
    suspend fun getUserDetails(): UserDetailsDto

    /**
     * Ends the session on the server; the device token stops the device getting the user's pushes.
     */
    @POST("/api/user/logout")
    suspend fun signOut(@Header(FIREBASE_HEADER) deviceToken: String?): Response<Unit>
}
