/*
 * Payload-free UI event; as a data object, every reference is the same instance.
 */
package com.cytezo.sold.details.presentation

data object OpenNotificationsSettings : SoldPriceDetailsUiEvent
