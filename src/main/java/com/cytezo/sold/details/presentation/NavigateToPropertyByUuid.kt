/*
 * UI event carrying a uuid String; equal strings make equal events.
 */
package com.cytezo.sold.details.presentation

internal data class NavigateToPropertyByUuid(val uuid: String) : SoldPriceDetailsUiEvent
