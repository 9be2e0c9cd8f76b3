/*
 * Sealed set of commands for the address screen: close it, show an active snackbar, or move on to
 * the agents or selection step, each navigation carrying the chosen address.
 */
package com.cytezo.valuation.presentation.address

import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.valuation.domain.address.ValuationAddress
import com.cytezo.valuation.domain.product.ValuationProducts

sealed interface ValuationAddressCommand {

    data object Close : ValuationAddressCommand

    data class ShowSnackbar(val snackbar: SnackbarUi.Active) : ValuationAddressCommand

    data class NavigateToAgents(
        val address: ValuationAddress,
        val oavEligible: Boolean,
    ) : ValuationAddressCommand

    data class NavigateToSelection(
        val address: ValuationAddress,
        val products: ValuationProducts,
    ) : ValuationAddressCommand
}
