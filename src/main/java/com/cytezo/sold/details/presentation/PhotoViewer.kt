/*
 * Singleton UI event with no fields, handled as a sealed SoldPriceDetailsUiEvent case.
 */
package com.cytezo.sold.details.presentation

data object PhotoViewer : SoldPriceDetailsUiEvent
