/*
 * UI event carrying one Boolean, the new email notification preference.
 */
package com.cytezo.sold.details.presentation

internal data class EmailPreferencesUpdated(
    val emailNotification: Boolean,
) : SoldPriceDetailsUiEvent
