/*
 * UI event carrying the carousel index; the index's range is not checked here.
 */
package com.cytezo.sold.details.presentation

internal data class CarouselSwiped(val index: Int) : SoldPriceDetailsUiEvent
