/*
 * Logs a user's phone call about a property or a branch through the call repository. Every entry
 * point first resolves the user's email, maps its input to a call record with one of the mappers,
 * and logs it. Property calls then save an enquiry only when the input shows none yet, and always
 * track a marketing property lead. Branch calls stop after logging. The steps run in order, so if
 * logging throws, the enquiry save and tracking do not happen.
 */
package com.cytezo.android.modules.mis.domain.usecase

import com.cytezo.android.modules.branch.domain.MISCallBranchInfoMapper
import com.cytezo.android.modules.mis.domain.repository.LogCallRepository
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase
import com.cytezo.domain.branch.BranchDetails
import com.cytezo.domain.form.GetUserFormPreferencesUseCase
import com.cytezo.domain.property.Property
import com.cytezo.domain.result.getOrNull
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.domain.search.PropertySummary
import com.cytezo.enquiries.domain.SaveEnquiryPhoneCallUseCase
import com.cytezo.track.domain.marketing.MarketingEvent
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase

/**
 * Implements both the property and branch interfaces, so one instance and one email lookup serve
 * all four invoke overloads.
 */
class LogPhoneCallUseCase(
    private val logCallRepository: LogCallRepository,
    private val loadUserUseCase: LoadUserUseCase,
    private val formPreferences: GetUserFormPreferencesUseCase,
    private val misCallBranchInfoMapper: MISCallBranchInfoMapper,
    private val propertySummaryCallMapper: PropertySummaryCallMapper,
    private val branchSummaryCallMapper: BranchSummaryCallMapper,
    private val saveEnquiryPhoneCall: SaveEnquiryPhoneCallUseCase,
    private val marketingTracking: MarketingTrackingUseCase,
) : LogPropertyPhoneCallUseCase, LogBranchPhoneCallUseCase {

    override suspend operator fun invoke(property: PropertySummary) {
        val userEmail = getUserEmail()
        val propertyCall = propertySummaryCallMapper.toPropertySummaryCall(property, userEmail)
        logCallRepository.logPhoneCall(propertyCall)

        // An enquiry is saved only while the summary has no enquiry date; a property that already
        // has one is still logged and tracked.
        if (property.enquiryDate == null) saveEnquiryPhoneCall.save(property.identifier)

        marketingTracking.track(MarketingEvent.PropertyLead(transactionType = property.transactionType))
    }

    override suspend operator fun invoke(property: Property) {
        val userEmail = getUserEmail()
        val propertyCall = propertySummaryCallMapper.toPropertySummaryCall(property, userEmail)
        logCallRepository.logPhoneCall(propertyCall)

        if (property.enquiredDate == null) saveEnquiryPhoneCall.save(property.identifier)

        marketingTracking.track(MarketingEvent.PropertyLead(transactionType = property.transactionType))
    }

    /**
     * The dialled number comes in separately from the branch details and is passed alongside the
     * mapped branch info.
     */
    override suspend operator fun invoke(telephoneNumber: String, branch: BranchDetails) {
        val userEmail = getUserEmail()
        val misCallBranchInfo = misCallBranchInfoMapper.toMISCallBranchInfo(branch)
        val branchCall = branchSummaryCallMapper.toBranchSummaryCall(
            misCallBranchInfo = misCallBranchInfo,
            telephoneNumber = telephoneNumber,
            userEmail = userEmail,
        )
        logCallRepository.logPhoneCall(branchCall)
    }

    override suspend fun invoke(savedProperty: SavedProperty) {
        val userEmail = getUserEmail()
        // Unlike the other property overloads, this one hands the transaction type to the mapper
        // explicitly.
        val newEnquiryPhoneCall = propertySummaryCallMapper.toPropertySummaryCall(
            savedProperty,
            userEmail,
            savedProperty.transactionType,
        )
        logCallRepository.logPhoneCall(newEnquiryPhoneCall)

        // Here a null userStatus decides the enquiry save, where the other overloads check an
        // enquiry date.
        if (savedProperty.userStatus == null) {
            saveEnquiryPhoneCall.save(savedProperty.id)
        }
        marketingTracking.track(
            MarketingEvent.PropertyLead(
                transactionType = savedProperty.transactionType,
            ),
        )
    }

    // Falls back to the email stored in the form preferences when the user isn't registered.
    private suspend fun getUserEmail(): String? {
        // The registration email takes priority. If there is none and the preferences lookup fails
        // or holds no email, null reaches the mappers.
        return loadUserUseCase.getUserRegistrationEmail() ?: formPreferences.get().getOrNull()?.email
    }
}
