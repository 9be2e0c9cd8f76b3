package com.cytezo.android.modules.email.prequal.data

import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.android.modules.email.prequal.domain.usecase.EmailAgentStateUseCase
import com.cytezo.android.modules.email.prequal.domain.usecase.LeadPreQualificationStateUseCase
import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.domain.propertysearch.Channel

/**
 * Holds one pre-qualified enquiry in memory while its steps are filled in. Every interface it
 * implements reads the same fields of this one (singleton) instance.
 */
class LeadPreQualificationInMemoryRepository : EmailAgentStateUseCase, LeadPreQualificationStateUseCase {

    /**
     * Null until the lead form hands its answers over.
     */
    var emailAgentState: PropertyEnquiryForm? = null
        private set

    var propertyID: Long = -1L
        private set

    var branchID: Long = -1L
        private set

    var branchName: String = ""
        private set

    var leadChannel: Channel? = null
        private set

    var minimumIncome: String = ""
        private set

    var price: String = ""
        private set

    var address: String = ""
        private set

    var thumbnailUrl: String? = null
        private set

    var agentName: String = ""
        private set

    var branchLogo: String? = null
        private set

    var leadType: String? = null
        private set

    var employmentStatus: PreQualEmploymentStatus? = null
        private set

    /**
     * True once the lead form has stored the property and its own answers.
     */
    override val hasData: Boolean
        get() = emailAgentState != null && propertyID >= 0L

    override fun setEmailAgentState(enquiry: PropertyEnquiryForm) {
        emailAgentState = enquiry
    }

    override fun setData(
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
    ) {
        propertyID = id
        branchID = branchId
        // The lead form passes the agent's name as branchName and the branch's own name as
        // agentBranchName; they are kept as the new-homes state keeps them.
        agentName = branchName
        this.branchName = agentBranchName
        this.leadChannel = leadChannel
        this.minimumIncome = minimumIncome
        this.price = price
        this.address = address
        thumbnailUrl = propertyImageUrl
        branchLogo = agentBranchLogoUrl
        this.leadType = leadType
    }

    override fun setEmploymentStatus(employmentStatus: PreQualEmploymentStatus) {
        this.employmentStatus = employmentStatus
    }
}
