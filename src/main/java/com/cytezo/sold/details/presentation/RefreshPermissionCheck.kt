/*
 * Data object event without payload; its toString prints just the object name.
 */
package com.cytezo.sold.details.presentation

data object RefreshPermissionCheck : SoldPriceDetailsUiEvent
