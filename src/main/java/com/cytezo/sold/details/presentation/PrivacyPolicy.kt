package com.cytezo.sold.details.presentation

/**
 * A tap on the privacy policy link.
 */
data object PrivacyPolicy : SoldPriceDetailsUiEvent
