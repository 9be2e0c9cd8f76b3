/*
 * Sends property and branch enquiries. Both build the same request from the user details and form,
 * await the client's deferred response, turn it into a Result with transformApiResponse and map a
 * successful body to consent options. The two calls differ only in the client endpoint they use,
 * so any change to the request or the mapping applies to both.
 */
package com.cytezo.android.modules.email.data.network.coroutines

import com.cytezo.android.arch.cleanarchitecture.data.utils.transformApiResponse
import com.cytezo.android.modules.email.domain.entity.EnquiryDetails
import com.cytezo.android.modules.email.domain.entity.EnquiryForm
import com.cytezo.android.modules.email.domain.entity.EnquiryRequest
import com.cytezo.android.modules.email.domain.entity.EnquiryResponse
import com.cytezo.android.modules.email.domain.repository.coroutines.ContactAgentService
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.android.modules.user.domain.UserDetails
import com.cytezo.android.modules.user.domain.entity.ConsentOptions
import kotlin.Result

class ContactBranchApiService(
    private val client: ContactBranchClient
) : ContactAgentService {

    override suspend fun sendPropertyEnquiry(userDetails: UserDetails, form: EnquiryForm): Result<ConsentOptions?> {
        return client.sendPropertyEnquiry(createRequest(userDetails, form)).await().transformApiResponse().map {
            it.toEntity()
        }
    }

    override suspend fun sendBranchEnquiry(userDetails: UserDetails, form: EnquiryForm): Result<ConsentOptions?> {
        return client.sendBranchEnquiry(createRequest(userDetails, form)).await().transformApiResponse().map {
            it.toEntity()
        }
    }

    /**
     * Copies form fields onto the request. A null or blank comment such as "  " is sent as null,
     * and the tracking ids are null when the form has no tracking info. Details are attached only
     * when an online viewing value is present.
     */
    private fun createRequest(
        userDetails: UserDetails,
        form: EnquiryForm
    ) = EnquiryRequest(
        userDetails = userDetails,
        comment = if (form.comments.isNullOrBlank()) null else form.comments,
        brandedSearchId = form.localHomepageTrackingInfo?.brandedSearchId,
        brandedSearchSlotId = form.localHomepageTrackingInfo?.brandedSearchSlotId,
        branchId = form.branchId,
        id = form.propertyId,
        propertyTypeForDisplay = form.channel,
        details = if (form.onlineViewing != null) EnquiryDetails(form.onlineViewing) else null
    )

    private fun EnquiryResponse.toEntity(): ConsentOptions? {
        // Without a consumer UUID the result is null, so a successful response can still yield no
        // consent options, and its site id and permissions are dropped.
        return consumerUuid?.let {
            ConsentOptions(
                ConsumerDetails(it, siteId),
                permissions?.toPermissionsList()
            )
        }
    }
}
