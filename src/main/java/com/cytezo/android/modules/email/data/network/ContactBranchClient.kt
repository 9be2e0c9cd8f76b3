/*
 * Declares the Retrofit POST endpoints used to send enquiries and brochure lead requests. Each
 * method suspends and returns the raw Response, so the repository reads the status and body
 * itself. The constants share the query name and the new-homes path between methods.
 */
package com.cytezo.android.modules.email.data.network

import com.cytezo.android.modules.brochure.data.dto.BrochureLeadRequest
import com.cytezo.android.modules.email.domain.entity.EnquiryResponse
import com.cytezo.android.modules.email.newhomes.data.network.NewHomesRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

private const val LEAD_TYPE = "leadType"

/**
 * Two methods post to this path. One sends a PropertyEnquiryRequestDto with no leadType, and the
 * other sends a NewHomesRequestDto with a required leadType.
 */
private const val NEW_HOMES_ENQUIRY_ENDPOINT = "/api/enquiry/property/new-homes"

/**
 * The enquiry endpoints of the contact-agent API. A null leadType is left out of the query.
 */
interface ContactBranchClient {
    /**
     * leadType defaults to null, so a caller with no lead type can pass only the body.
     */
    @POST("/api/enquiry/property")
    suspend fun sendPropertyEnquiry(
        @Body requestDto: PropertyEnquiryRequestDto,
        @Query(LEAD_TYPE) leadType: String? = null,
    ): Response<EnquiryResponse>

    @POST(NEW_HOMES_ENQUIRY_ENDPOINT)
    suspend fun sendNewHomePropertyEnquiry(@Body requestDto: PropertyEnquiryRequestDto): Response<EnquiryResponse>

    @POST(NEW_HOMES_ENQUIRY_ENDPOINT)
    suspend fun sendNewHomesEnquiry(
        @Body requestDto: NewHomesRequestDto,
        @Query(LEAD_TYPE) leadType: String,
    ): Response<EnquiryResponse>

    /**
     * Response<Unit> carries no parsed body. Callers check only whether the call succeeded.
     */
    @POST("/api/enquiry/brochure")
    suspend fun sendBrochureLeadRequest(@Body request: BrochureLeadRequest): Response<Unit>
}
