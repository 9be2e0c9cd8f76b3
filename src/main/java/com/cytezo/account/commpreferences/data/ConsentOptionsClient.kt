/*
 * Retrofit interface for the consent endpoint, with a GET that returns decoded consent options and
 * a POST that sends an update.
 */
package com.cytezo.account.commpreferences.data

import com.cytezo.account.commpreferences.data.dto.ConsentOptionsDto
import com.cytezo.account.commpreferences.data.dto.UpdateConsentOptionsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

private const val CONSENT_OPTIONS_ENDPOINT = "/api/consumer/consent"

interface ConsentOptionsClient {

    @GET(CONSENT_OPTIONS_ENDPOINT)
    suspend fun getConsentOptions(): ConsentOptionsDto

    /**
     * Returns the raw Response, so the caller checks isSuccessful itself rather than getting an
     * exception on error statuses.
     */
    @POST(CONSENT_OPTIONS_ENDPOINT)
    suspend fun updateConsentOptions(@Body request: UpdateConsentOptionsRequest): Response<Unit>
}
