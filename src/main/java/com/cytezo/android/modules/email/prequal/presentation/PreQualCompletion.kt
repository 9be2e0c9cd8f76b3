package com.cytezo.android.modules.email.prequal.presentation

import com.cytezo.android.modules.email.domain.usecase.EnquirySent
import com.cytezo.android.modules.email.prequal.domain.entity.PreQualificationLeadEntity
import com.cytezo.android.modules.email.prequal.ui.PreQualAllDoneActivity
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationActivity
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationParams
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationType
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.routes.Route

/**
 * Where a sent pre-qualified enquiry leads: the lead confirmation screen when it is switched on,
 * else the "all done" screen of the flow.
 */
internal fun preQualCompletionRoute(
    lead: PreQualificationLeadEntity,
    sent: EnquirySent,
    agentName: String,
    branchId: Long,
    formFlow: String,
    isLeadConfirmationEnabled: Boolean,
): Route = when (isLeadConfirmationEnabled) {
    true -> LeadConfirmationActivity.createRoute(
        LeadConfirmationParams(
            firstName = lead.enquiry.firstName,
            lastName = lead.enquiry.lastName,
            agentName = agentName,
            propertyId = lead.enquiry.propertyId,
            postcode = lead.enquiry.postcode,
            branchId = branchId,
            cuid = sent.consumerUuid,
            formFlow = formFlow,
            leadConfirmationType = LeadConfirmationType.LETTINGS,
            showMarketingConsent = sent.showMarketingConsent,
            pathToConsent = PathToConsent.LETTING_EMAIL_LEAD,
            enquiryUuid = sent.enquiryUuid,
            shouldShowHousehold = lead.aboutTheMove.householdId != null,
        ),
    )

    false -> PreQualAllDoneActivity.createRoute(
        agentName = agentName,
        propertyId = lead.enquiry.propertyId,
        branchId = branchId,
    )
}
