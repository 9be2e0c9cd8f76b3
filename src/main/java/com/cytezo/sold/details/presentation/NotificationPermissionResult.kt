/*
 * UI event carrying a single granted flag for the permission result.
 */
package com.cytezo.sold.details.presentation

data class NotificationPermissionResult(val granted: Boolean) : SoldPriceDetailsUiEvent
