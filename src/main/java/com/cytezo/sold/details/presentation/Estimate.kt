package com.cytezo.sold.details.presentation

/**
 * A tap on the estimate's explanation; it opens the estimate sheet.
 */
data object Estimate : SoldPriceDetailsUiEvent
