/*
 * Payload-free UI event object, compared by identity, since only one instance exists.
 */
package com.cytezo.sold.details.presentation

data object ReportError : SoldPriceDetailsUiEvent
