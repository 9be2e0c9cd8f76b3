/*
 * Declares the events a valuation submission screen records: navigation back and to the legal
 * pages, form interaction, request attempt, failure and success, view registration and address
 * type changes. The nested Factory builds one tracker for a given flow stage.
 */
package com.cytezo.valuation.domain.track

import com.cytezo.valuation.data.track.TargetAddressTypeTrack

interface ValuationSubmissionTracker {

    suspend fun navigateBack()

    suspend fun navigateToTermsOfUse(url: String)

    suspend fun navigateToPrivacyPolicy(url: String)

    suspend fun formInteraction(branchIds: Set<Long>?)

    suspend fun requestValuationAttempt(branchIds: Set<Long>, oavEligible: Boolean? = null)

    /**
     * A failure reports every validation error at once, together with the branch ids the request
     * was for; oavEligible stays null unless the caller passes it.
     */
    suspend fun requestValuationFailure(errors: Set<ValuationValidationError>, branchIds: Set<Long>, oavEligible: Boolean? = null)

    suspend fun requestValuationSuccess(branchIds: Set<Long>, oavEligible: Boolean? = null)

    suspend fun registerView()

    suspend fun addressTypeChange(target: TargetAddressTypeTrack)

    interface Factory {

        fun createSubmissionTracker(
            flowStage: Int,
        ): ValuationSubmissionTracker
    }
}
