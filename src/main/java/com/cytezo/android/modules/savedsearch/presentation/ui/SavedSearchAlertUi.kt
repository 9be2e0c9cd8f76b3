package com.cytezo.android.modules.savedsearch.presentation.ui

import androidx.compose.ui.text.AnnotatedString

/**
 * The alert choices as the alert screen shows them.
 */
data class SavedSearchAlertUi(
    val pushNotificationState: PushNotificationsState,
    val emailState: EmailState,
)

sealed interface PushNotificationsState {
    data class Visible(val isOn: Boolean) : PushNotificationsState

    /** The system does not let the app notify, so the switch is off and cannot be turned on. */
    data object Disabled : PushNotificationsState
}

sealed interface EmailState {
    /** E-mails are sent at [frequency], the chosen frequency's name ("Instantly", "Daily"...). */
    data class Enabled(
        val frequency: String,
        val frequencies: List<String> = emptyList(),
        val onFrequencySelected: (Int) -> Unit = {},
    ) : EmailState

    data class Off(val frequencies: List<String> = emptyList()) : EmailState

    /** E-mail alerts are not offered for this search. */
    data object Unavailable : EmailState
}

data class SavedSearchMessageUi(
    val noAlerts: String,
    val alertAmendMessage: String? = null,
    val enableAlertsMessage: String? = null,
    val buttonText: String,
    val onButtonTapped: () -> Unit = {},
)

sealed interface SavedSearchNotificationWarningUi {
    data class Active(
        val message: String,
        val settings: AnnotatedString,
        val onTap: () -> Unit,
    ) : SavedSearchNotificationWarningUi

    data object Inactive : SavedSearchNotificationWarningUi
}

data class SavedSearchAlertUiState(
    val alert: SavedSearchAlertUi,
    val message: SavedSearchMessageUi,
    val notificationsWarning: SavedSearchNotificationWarningUi,
    val isSaving: Boolean = false,
    val error: String? = null,
)

sealed interface SavedSearchAlertViewCommand {
    data object NavigateBack : SavedSearchAlertViewCommand
    data object OpenNotificationSettings : SavedSearchAlertViewCommand
    data object SignIn : SavedSearchAlertViewCommand
    data class Saved(val params: com.cytezo.domain.savesearch.entity.SavedSearchParams) : SavedSearchAlertViewCommand
}
