/*
 * UI event carrying a Long id; equal ids make equal events.
 */
package com.cytezo.sold.details.presentation

internal data class NavigateToPropertyById(val id: Long) : SoldPriceDetailsUiEvent
