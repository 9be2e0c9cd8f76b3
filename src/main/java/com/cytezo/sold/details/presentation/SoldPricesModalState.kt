/*
 * Which modal the screen shows, from none to preferences, alerts, estimate or the disclaimer list.
 */
package com.cytezo.sold.details.presentation

import com.cytezo.sold.results.presentation.SoldDataDisclaimerUiItem

sealed interface SoldPricesModalState {
    data object Inactive : SoldPricesModalState

    data class Preferences(
        val emailEnabled: Boolean
    ) : SoldPricesModalState

    /**
     * launchPermissionCheck defaults to false, so it is true only where a caller sets it
     * explicitly.
     */
    data class AlertsPreferences(
        val emailEnabled: Boolean,
        val pushNotificationsEnabled: Boolean,
        val showNotificationSettingsWarning: Boolean,
        val launchPermissionCheck: Boolean = false
    ) : SoldPricesModalState

    data object Estimate : SoldPricesModalState

    data class Disclaimer(
        val items: List<SoldDataDisclaimerUiItem>
    ) : SoldPricesModalState
}
