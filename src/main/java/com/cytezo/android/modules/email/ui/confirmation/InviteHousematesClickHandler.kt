/*
 * Wraps onUiEvent as a no-argument callback that emits InviteHousemates each time it is invoked.
 */
package com.cytezo.android.modules.email.ui.confirmation

internal class InviteHousematesClickHandler(
    private val onUiEvent: (LeadConfirmationUiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiEvent(LeadConfirmationUiEvent.InviteHousemates)
    }
}
