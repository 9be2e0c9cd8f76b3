/*
 * Payload-free UI event; a data object, so all references share one instance.
 */
package com.cytezo.sold.details.presentation

internal data object MapView : SoldPriceDetailsUiEvent
