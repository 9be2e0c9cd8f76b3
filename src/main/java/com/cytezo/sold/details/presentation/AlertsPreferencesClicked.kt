/*
 * Payload-free UI event; as a data object it is one shared instance.
 */
package com.cytezo.sold.details.presentation

internal data object AlertsPreferencesClicked : SoldPriceDetailsUiEvent
