package com.cytezo.android.modules.email.data.network

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Whether the agent of a lettings property asks for a pre-qualified enquiry, and with which
 * minimum income and lead type.
 */
interface FormTypeClient {

    @GET("/api/enquiry/property/{propertyId}/lettings-info")
    suspend fun getLettingsEnquiryInfo(@Path("propertyId") propertyId: Long): LettingsEnquiryInfoDto
}
