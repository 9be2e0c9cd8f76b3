/*
 * Defines another payload-free singleton event in the SoldPriceDetailsUiEvent family.
 */
package com.cytezo.sold.details.presentation

data object TrackWebsite : SoldPriceDetailsUiEvent
