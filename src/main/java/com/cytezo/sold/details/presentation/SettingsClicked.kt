package com.cytezo.sold.details.presentation

/**
 * A tap on the tracked property's settings; it opens the edit flow.
 */
data object SettingsClicked : SoldPriceDetailsUiEvent
