/*
 * UI event carrying one url String, compared by value as a data class.
 */
package com.cytezo.sold.details.presentation

internal data class Mip(val url: String) : SoldPriceDetailsUiEvent
