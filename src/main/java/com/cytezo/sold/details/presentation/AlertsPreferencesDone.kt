/*
 * Payload-free UI event; a data object, so every use is the same instance.
 */
package com.cytezo.sold.details.presentation

internal data object AlertsPreferencesDone : SoldPriceDetailsUiEvent
