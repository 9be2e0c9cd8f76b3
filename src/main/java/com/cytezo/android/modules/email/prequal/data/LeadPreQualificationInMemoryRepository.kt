package com.cytezo.android.modules.email.prequal.data

import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.android.modules.email.prequal.domain.entity.AboutTheMoveEntity
import com.cytezo.android.modules.email.prequal.domain.entity.AboutYouEntity
import com.cytezo.android.modules.email.prequal.domain.entity.CreditCheckEntity
import com.cytezo.android.modules.email.prequal.domain.entity.PreQualificationLeadEntity
import com.cytezo.android.modules.email.prequal.domain.usecase.AboutTheMoveStateUseCase
import com.cytezo.android.modules.email.prequal.domain.usecase.AboutYouStateUseCase
import com.cytezo.android.modules.email.prequal.domain.usecase.CreditCheckStateUseCase
import com.cytezo.android.modules.email.prequal.domain.usecase.EmailAgentStateUseCase
import com.cytezo.android.modules.email.prequal.domain.usecase.LeadPreQualificationStateUseCase
import com.cytezo.android.modules.email.prequal.domain.usecase.PreQualAnalyticsUseCase
import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.domain.propertysearch.Channel

/**
 * Holds one pre-qualified enquiry in memory while its steps are filled in. Every interface it
 * implements reads the same fields of this one (singleton) instance.
 */
class LeadPreQualificationInMemoryRepository :
    EmailAgentStateUseCase,
    LeadPreQualificationStateUseCase,
    AboutTheMoveStateUseCase,
    AboutYouStateUseCase,
    CreditCheckStateUseCase,
    PreQualAnalyticsUseCase {

    /**
     * Null until the lead form hands its answers over.
     */
    var emailAgentState: PropertyEnquiryForm? = null
        private set

    override var propertyID: Long = -1L
        private set

    override var branchID: Long = -1L
        private set

    override var branchName: String = ""
        private set

    var leadChannel: Channel? = null
        private set

    override var minimumIncome: String = ""
        private set

    override var price: String = ""
        private set

    override var address: String = ""
        private set

    override var thumbnailUrl: String? = null
        private set

    override var agentName: String = ""
        private set

    override var branchLogo: String? = null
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

    var aboutTheMove: AboutTheMoveEntity? = null
        private set

    var aboutYou: AboutYouEntity? = null
        private set

    /**
     * Build-to-rent operators run their own referencing, so their leads skip the soft credit
     * check (and the shared household); every other pre-qualified lead ends with it.
     */
    override fun isBfrLead(): Boolean = leadType.equals(BFR_LEAD_TYPE, ignoreCase = true)

    override val isCreditCheckShowing: Boolean
        get() = !isBfrLead()

    override fun setAboutMoveState(aboutMoveEntity: AboutTheMoveEntity) {
        aboutTheMove = aboutMoveEntity
    }

    override fun setAboutYouState(aboutYouEntity: AboutYouEntity) {
        aboutYou = aboutYouEntity
    }

    /**
     * A user who gave no employment status is sent as preferring not to say.
     */
    override fun preQualificationLead(creditCheck: CreditCheckEntity): PreQualificationLeadEntity? {
        val enquiry = emailAgentState ?: return null
        val move = aboutTheMove ?: return null
        val you = aboutYou ?: return null
        return PreQualificationLeadEntity(
            enquiry = enquiry,
            aboutTheMove = move,
            aboutYou = you,
            creditCheck = creditCheck,
            leadType = leadType.orEmpty(),
            employmentStatus = employmentStatus ?: PreQualEmploymentStatus.PREFER_NOT_TO_SAY,
        )
    }

    private companion object {
        const val BFR_LEAD_TYPE = "BFR"
    }
}
