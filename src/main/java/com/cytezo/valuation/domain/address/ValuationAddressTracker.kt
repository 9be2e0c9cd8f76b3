/*
 * Declares the tracking calls an address screen makes, from the view and first interaction through
 * continue outcomes; ValuationTracker implements them.
 */
package com.cytezo.valuation.domain.address

import com.cytezo.valuation.domain.track.ValuationValidationError

interface ValuationAddressTracker {

    suspend fun registerView()

    suspend fun formInteraction()

    suspend fun navigateBack()

    suspend fun continueAttempt()

    suspend fun continueSuccess(oavEligible: Boolean)

    suspend fun continueFailure(errors: Set<ValuationValidationError>)

    fun trackDeeplink(deeplink: String)
}
