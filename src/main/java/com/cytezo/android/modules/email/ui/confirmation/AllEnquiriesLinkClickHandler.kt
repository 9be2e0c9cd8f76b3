/*
 * Turns a link click into the same NavigateToAllEnquires event, passed straight to onUiEvent.
 */
package com.cytezo.android.modules.email.ui.confirmation

internal class AllEnquiriesLinkClickHandler(
    private val onUiEvent: (LeadConfirmationUiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiEvent(LeadConfirmationUiEvent.NavigateToAllEnquires)
    }
}
