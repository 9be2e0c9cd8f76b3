/*
 * Sealed, so every implementation is in this module and package and a when over it needs no else.
 */
package com.cytezo.sold.details.presentation

sealed interface SoldPriceDetailsUiEvent
