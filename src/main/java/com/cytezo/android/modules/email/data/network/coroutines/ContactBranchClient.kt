/*
 * Declares two Retrofit POST endpoints, one for property and one for branch enquiries. Each takes
 * an EnquiryRequest body and returns a Deferred raw Response, which the caller awaits and unwraps.
 */
package com.cytezo.android.modules.email.data.network.coroutines

import com.cytezo.android.modules.email.domain.entity.EnquiryRequest
import com.cytezo.android.modules.email.domain.entity.EnquiryResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactBranchClient {
    @POST("/api/enquiry/property")
    fun sendPropertyEnquiry(@Body request: EnquiryRequest): Deferred<Response<EnquiryResponse>>

    @POST("/api/enquiry/branch")
    fun sendBranchEnquiry(@Body request: EnquiryRequest): Deferred<Response<EnquiryResponse>>
}
