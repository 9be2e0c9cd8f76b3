/*
 * Singleton UI event holding no data, one of the sealed event cases.
 */
package com.cytezo.sold.details.presentation

data object SeeWhatItIsWorth : SoldPriceDetailsUiEvent
