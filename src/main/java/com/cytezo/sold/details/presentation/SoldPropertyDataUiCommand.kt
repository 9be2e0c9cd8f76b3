/*
 * Sealed root for screen commands, kept apart from the SoldPriceDetailsUiEvent hierarchy.
 */
package com.cytezo.sold.details.presentation

sealed interface SoldPropertyDataUiCommand
