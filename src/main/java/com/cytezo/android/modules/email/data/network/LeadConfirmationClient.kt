/*
 * Retrofit endpoint that fetches the lead confirmation details for one property by its numeric id.
 */
package com.cytezo.android.modules.email.data.network

import retrofit2.http.GET
import retrofit2.http.Path

interface LeadConfirmationClient {

    @GET("api/lead-confirmation/{propertyId}")
    suspend fun getLeadConfirmationDetails(@Path("propertyId") propertyId: Long): LeadConfirmationDetailsDto
}
