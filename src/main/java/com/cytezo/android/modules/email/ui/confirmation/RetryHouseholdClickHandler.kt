/*
 * A click callback that emits RetryHousehold to onUiEvent each time it is invoked.
 */
package com.cytezo.android.modules.email.ui.confirmation

internal class RetryHouseholdClickHandler(
    private val onUiEvent: (LeadConfirmationUiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiEvent(LeadConfirmationUiEvent.RetryHousehold)
    }
}
