/*
 * Takes lead state in two calls: setData receives the property, branch and agent details, and
 * setEmailAgentState receives the enquiry form on its own.
 */
package com.cytezo.android.modules.email.newhomes.domain.usecase

import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm

interface NewHomesLeadStateUseCase {
    fun setData(
        propertyId: Long,
        branchId: Long,
        agentName: String,
        price: String,
        address: String,
        thumbnailUrl: String?,
        branchName: String,
        branchLogoUrl: String?,
    )
    fun setEmailAgentState(enquiry: PropertyEnquiryForm)
}
