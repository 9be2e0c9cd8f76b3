/*
 * A no-argument click callback that sends NavigateToLva to onUiEvent on every invocation.
 */
package com.cytezo.android.modules.email.ui.confirmation

internal class LvaClickHandler(
    private val onUiEvent: (LeadConfirmationUiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiEvent(LeadConfirmationUiEvent.NavigateToLva)
    }
}
