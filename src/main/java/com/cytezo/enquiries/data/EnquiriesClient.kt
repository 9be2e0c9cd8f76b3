/*
 * Declares the user-enquiry HTTP endpoints as a Retrofit interface. Each suspend function sends
 * one request and returns the decoded response DTO, and no state is kept between calls. Calls
 * cover the enquiry list, paged category and archive results, single enquiries and phone-lead
 * properties, as well as updating enquiries and adding leads.
 */
package com.cytezo.enquiries.data

import com.cytezo.enquiries.data.dto.EnquiriesArchiveDto
import com.cytezo.enquiries.data.dto.EnquiriesCategoryDto
import com.cytezo.enquiries.data.dto.EnquiriesCategoryWhatsNextDto
import com.cytezo.enquiries.data.dto.EnquiriesListDto
import com.cytezo.enquiries.data.dto.EnquiriesListPhoneLeadsDto
import com.cytezo.enquiries.data.dto.EnquiryDto
import com.cytezo.enquiries.data.dto.UpdateEnquiryResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Page size that the category and archive calls send when the caller gives none, so each of those
 * requests asks for 50 items.
 */
private const val DEFAULT_CATEGORY_PAGE_SIZE = 50

internal interface EnquiriesClient {

    /**
     * Every parameter defaults to null, and Retrofit leaves null query parameters out of the URL,
     * so a call with no arguments sends no filters.
     */
    @GET("/api/user/enquiries")
    suspend fun getEnquiries(
        @Query("transactionType") transactionType: String? = null,
        @Query("size") size: Int? = null,
        @Query("exclude") exclude: String? = null
    ): EnquiriesListDto

    @GET("/api/user/enquiries/products")
    suspend fun getCategoryWhatsNext(
        @Query("category") category: String,
        @Query("transactionType") transactionType: String
    ): EnquiriesCategoryWhatsNextDto

    @GET("/api/user/enquiries/category")
    suspend fun getCategoryEnquiries(
        @Query("category") category: String,
        @Query("page") page: Int,
        @Query("size") size: Int = DEFAULT_CATEGORY_PAGE_SIZE
    ): EnquiriesCategoryDto

    @GET("/api/user/enquiries/archive")
    suspend fun getArchiveEnquiries(
        @Query("page") page: Int,
        @Query("size") size: Int = DEFAULT_CATEGORY_PAGE_SIZE
    ): EnquiriesArchiveDto

    @PATCH("/api/v2/user/enquiries/{propertyId}")
    suspend fun updateEnquiry(
        @Path("propertyId") propertyId: Long,
        @Body body: UpdateEnquiryDto
    ): UpdateEnquiryResponseDto

    @POST("/api/user/enquiries")
    suspend fun addLead(@Body body: AddLeadDto)

    /**
     * The category and archived arguments are nullable but have no default, so callers must pass
     * them explicitly; passing null leaves that parameter out of the request.
     */
    @GET("/api/user/enquiries/{propertyId}")
    suspend fun getEnquiry(
        @Path("propertyId") propertyId: Long,
        @Query("category") category: String?,
        @Query("archived") archived: Boolean?
    ): EnquiryDto

    /**
     * This call is a POST, so its criteria go in the request body rather than in query parameters.
     */
    @POST("/api/properties/phone-leads")
    suspend fun getPhoneLeadsProperties(
        @Body body: GetPhoneLeadsDto
    ): EnquiriesListPhoneLeadsDto
}
