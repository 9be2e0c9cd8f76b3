/*
 * UI event carrying one Boolean, the new enabled state of the push toggle.
 */
package com.cytezo.sold.details.presentation

internal data class AlertsPushNotificationToggled(
    val enabled: Boolean,
) : SoldPriceDetailsUiEvent
