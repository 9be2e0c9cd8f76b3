/*
 * Payload-free UI event; a data object, so equality is by type alone.
 */
package com.cytezo.sold.details.presentation

internal data object MediaGallery : SoldPriceDetailsUiEvent
