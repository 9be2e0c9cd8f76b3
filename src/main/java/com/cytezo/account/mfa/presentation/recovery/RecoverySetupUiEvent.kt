/*
 * Input the screen reports: field edits, skip, setup request, snackbar dismissal and resume.
 */
package com.cytezo.account.mfa.presentation.recovery

sealed interface RecoverySetupUiEvent {
    data class OnEmailUpdate(val text: String) : RecoverySetupUiEvent
    data class OnConfirmEmailUpdate(val text: String) : RecoverySetupUiEvent
    data object OnSkip : RecoverySetupUiEvent
    data object SetupRecovery : RecoverySetupUiEvent
    data object SnackbarDismissed : RecoverySetupUiEvent
    data object Resumed : RecoverySetupUiEvent
}
