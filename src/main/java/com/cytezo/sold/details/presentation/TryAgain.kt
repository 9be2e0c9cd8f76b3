/*
 * A data-free singleton event in the sold-price-details UI event hierarchy.
 */
package com.cytezo.sold.details.presentation

data object TryAgain : SoldPriceDetailsUiEvent
