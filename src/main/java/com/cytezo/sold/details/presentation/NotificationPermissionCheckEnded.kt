/*
 * Singleton UI event with no payload, one of the sealed SoldPriceDetailsUiEvent cases.
 */
package com.cytezo.sold.details.presentation

data object NotificationPermissionCheckEnded : SoldPriceDetailsUiEvent
