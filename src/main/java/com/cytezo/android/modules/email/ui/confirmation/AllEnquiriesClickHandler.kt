/*
 * Adapts a no-argument click callback that sends a NavigateToAllEnquires UI event to onUiEvent.
 */
package com.cytezo.android.modules.email.ui.confirmation

internal class AllEnquiriesClickHandler(
    private val onUiEvent: (LeadConfirmationUiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiEvent(LeadConfirmationUiEvent.NavigateToAllEnquires)
    }
}
