package com.cytezo.android.modules.notification.presentation

import com.cytezo.ui.snackbar.SnackbarUi

/**
 * What the shortlist screen shows: placeholders while the alert's properties load, the
 * no-connection screen when they could not be had, or the loaded page ([PropertyAlertShortlistUiModel]).
 */
sealed interface PropertyAlertShortlistUi {
    val snackbar: SnackbarUi

    /** One placeholder card per property the alert named. */
    data class Loading(
        val propertiesCount: Int,
        val footer: PropertyAlertShortlistUiModel.Footer = PropertyAlertShortlistUiModel.Footer(),
    ) : PropertyAlertShortlistUi {
        override val snackbar: SnackbarUi = SnackbarUi.Inactive
    }

    data object NoConnection : PropertyAlertShortlistUi {
        override val snackbar: SnackbarUi = SnackbarUi.Inactive
    }
}
