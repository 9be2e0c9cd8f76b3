/*
 * Forwards every LeadConfirmationUiEvent it receives to the view model's onUiEvent, unchanged and
 * synchronously.
 */
package com.cytezo.android.modules.email.ui.confirmation

internal class LeadConfirmationUiEventHandler(
    private val viewModel: LeadConfirmationViewModel,
) : (LeadConfirmationUiEvent) -> Unit {
    override fun invoke(event: LeadConfirmationUiEvent) {
        viewModel.onUiEvent(event)
    }
}
