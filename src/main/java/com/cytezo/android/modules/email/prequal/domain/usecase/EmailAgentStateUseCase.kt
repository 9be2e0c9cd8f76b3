package com.cytezo.android.modules.email.prequal.domain.usecase

import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.domain.propertysearch.Channel

/**
 * What the lead form, the first step of a pre-qualified enquiry, hands on to the steps after it.
 */
interface EmailAgentStateUseCase {

    fun setEmailAgentState(enquiry: PropertyEnquiryForm)

    fun setData(
        id: Long,
        branchId: Long,
        branchName: String,
        leadChannel: Channel,
        minimumIncome: String,
        price: String,
        address: String,
        propertyImageUrl: String?,
        agentBranchName: String,
        agentBranchLogoUrl: String?,
        leadType: String?,
    )

    fun setEmploymentStatus(employmentStatus: PreQualEmploymentStatus)
}
