package com.cytezo.valuation.presentation.postcode

import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.valuation.domain.address.ValuationAddress
import com.cytezo.valuation.domain.product.ValuationProducts

/**
 * Command objects representing single-shot actions such as navigation or snackbar display that are
 * consumed once.
 */
sealed interface ValuationPostcodeCommand {
    /**
     * Show the given snackbar.
     */
    data class ShowSnackbar(val snackbar: SnackbarUi.Active) : ValuationPostcodeCommand

    /**
     * Navigate to the agent selection step for the given address.
     */
    data class NavigateToAgents(val address: ValuationAddress, val oavEligible: Boolean) : ValuationPostcodeCommand

    /**
     * Navigate to the product selection step for the given address and products.
     */
    data class NavigateToSelection(val address: ValuationAddress, val products: ValuationProducts) : ValuationPostcodeCommand

    /**
     * Close this valuation flow entirely.
     */
    data object Close : ValuationPostcodeCommand
}
