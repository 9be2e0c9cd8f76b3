/*
 * Declares the suspending Retrofit calls that read the user's MFA state and delete MFA. Both
 * return the raw Response, so callers inspect the status themselves.
 */
package com.cytezo.account.mfa.data

import com.cytezo.account.mfa.data.sms.DeleteMfaBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface MfaClient {

    @GET("/api/user/mfa")
    suspend fun validate(): Response<MfaDto>

    @POST("/api/user/mfa/delete")
    suspend fun delete(
        @Header("device-name") deviceName: String,
        @Body deleteMfaBody: DeleteMfaBody,
    ): Response<Unit>
}
