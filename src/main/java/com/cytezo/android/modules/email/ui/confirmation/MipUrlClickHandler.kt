/*
 * When clicked, sends NavigateToMipUrl carrying the item's url.
 */
package com.cytezo.android.modules.email.ui.confirmation

internal class MipUrlClickHandler(
    private val onUiEvent: (LeadConfirmationUiEvent) -> Unit,
    private val item: LeadConfirmationUiItem,
) : () -> Unit {
    override fun invoke() {
        onUiEvent(
            LeadConfirmationUiEvent.NavigateToMipUrl(
                (item as LeadConfirmationUiItem.MortgageInPrinciple).url,
            ),
        )
    }
}
