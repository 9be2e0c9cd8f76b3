/*
 * Supplies a composable lambda that draws the product-selection step from a fixed state.
 */
package com.cytezo.valuation.view.compose

import androidx.compose.runtime.Composable
import com.cytezo.valuation.domain.product.ValuationProducts
import com.cytezo.valuation.presentation.selection.ValuationSelectionUiState

/**
 * Both products start selected, which shows the fully checked layout, and confirming does nothing.
 */
internal val valuationSelectionScreenLambda: @Composable () -> Unit = {
    val uiState = ValuationSelectionUiState(
        products = ValuationProducts(
            isOfferMatchSelected = true,
            isMarketMatchSelected = true,
        ),
    )
    ValuationSelectionContent(
        uiState = uiState,
        onConfirmSelectedProducts = {},
    )
}
