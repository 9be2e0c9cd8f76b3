/*
 * UI event carrying one Boolean, the new enabled state of the email toggle.
 */
package com.cytezo.sold.details.presentation

internal data class AlertsEmailToggled(
    val enabled: Boolean,
) : SoldPriceDetailsUiEvent
