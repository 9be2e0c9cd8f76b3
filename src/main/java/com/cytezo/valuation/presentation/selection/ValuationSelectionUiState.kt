/*
 * Screen state that carries only the valuation products given to the view model.
 */
package com.cytezo.valuation.presentation.selection

import com.cytezo.valuation.domain.product.ValuationProducts

internal data class ValuationSelectionUiState(
    val products: ValuationProducts,
)
