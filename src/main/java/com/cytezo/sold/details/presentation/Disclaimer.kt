package com.cytezo.sold.details.presentation

/**
 * A tap on the sold data disclaimer; it opens the disclaimer sheet.
 */
data object Disclaimer : SoldPriceDetailsUiEvent
