package com.cytezo.android.modules.email.prequal.presentation

import com.cytezo.android.modules.email.domain.usecase.EnquirySent
import com.cytezo.android.modules.email.prequal.domain.entity.PreQualificationLeadEntity
import com.cytezo.android.modules.email.prequal.domain.track.PreQualBasicTracker
import com.cytezo.android.modules.email.prequal.ui.PreQualAllDoneActivity
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationActivity
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationParams
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationType
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.onFailure
import com.cytezo.domain.result.onSuccess
import com.cytezo.network.ApiError
import com.cytezo.network.isUnauthorised
import com.cytezo.routes.Route

/**
 * Hands on the answer of a sent pre-qualified enquiry (the last step of the flow): once sent, the
 * tracker hears of it and [onSent] gets the screen to go on to; on a failure [onFailed] hears
 * whether the user's session had expired.
 */
internal suspend fun Answer<EnquirySent, Throwable>.completePreQual(
    lead: PreQualificationLeadEntity,
    agentName: String,
    branchId: Long,
    tracker: PreQualBasicTracker,
    remoteConfigUseCase: RemoteConfigUseCase,
    onSent: suspend (Route) -> Unit,
    onFailed: suspend (isUnauthorised: Boolean) -> Unit,
) {
    onSuccess { sent ->
        tracker.submitSuccess(sent.consumerUuid.orEmpty())
        onSent(
            preQualCompletionRoute(
                lead = lead,
                sent = sent,
                agentName = agentName,
                branchId = branchId,
                formFlow = tracker.formFlow().flow,
                isLeadConfirmationEnabled = remoteConfigUseCase.getConfig(RemoteConfig.LeadConfirmation::class.java).enabled,
            ),
        )
    }
    onFailure { error -> onFailed(error is ApiError && error.isUnauthorised()) }
}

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
            shouldShowHousehold = lead.aboutTheMove.moveInWith.isMovingInWithOthers(),
        ),
    )

    false -> PreQualAllDoneActivity.createRoute(
        agentName = agentName,
        propertyId = lead.enquiry.propertyId,
        branchId = branchId,
    )
}
