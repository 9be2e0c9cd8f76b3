/*
 * Passes each event straight to the wrapped onUiEvent, so it can be used wherever this function
 * type is expected.
 */
package com.cytezo.android.modules.email.ui.confirmation

internal class UiEventForwarder(
    private val onUiEvent: (LeadConfirmationUiEvent) -> Unit,
) : (LeadConfirmationUiEvent) -> Unit {
    override fun invoke(event: LeadConfirmationUiEvent) {
        onUiEvent(event)
    }
}
