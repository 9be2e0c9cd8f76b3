/*
 * Composes a notification permission request and turns its outcomes into NotificationOptInAction
 * events for onOptInAction. When the handler reports a system auto-rejection, an alert is shown
 * offering to open settings, and the user's answer is reported too. The alert's visibility is
 * local remembered state, shared between the handler callbacks and the dialog buttons.
 */
package com.cytezo.sold.trackflow.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.rightmovd.sold.R
import com.cytezo.sold.trackflow.domain.NotificationOptInAction
import com.cytezo.ui.AlertDialogConfig
import com.cytezo.ui.RmAlertDialog

@Composable
public fun NotificationPermissionUi(
    launchNotificationCheck: Boolean,
    onSettingsConfirmed: () -> Unit,
    onPermissionResult: (Boolean) -> Unit,
    onAutoRejected: () -> Unit,
    onOptInAction: (NotificationOptInAction) -> Unit,
) {
    // Set only by the auto-reject callback below and cleared by every dialog outcome, so the alert
    // appears at most once per rejection.
    var showAlert by remember { mutableStateOf(false) }

    if (showAlert) {
        val dialogConfig =
            AlertDialogConfig(
                title = stringResource(R.string.tracked_properties_questionnaire_push_notifications_title),
                message =
                    stringResource(
                        R.string.tracked_properties_questionnaire_push_notifications_message,
                    ),
                positiveButtonText =
                    stringResource(
                        R.string.tracked_properties_questionnaire_push_notifications_positive_button,
                    ),
                negativeButtonText =
                    stringResource(
                        R.string.tracked_properties_questionnaire_push_notifications_negative_button,
                    ),
            )

        // Positive reports true before calling onSettingsConfirmed, negative reports false, and
        // dismissal only hides the alert without reporting anything.
        RmAlertDialog(
            config = dialogConfig,
            doOnPositiveAction = {
                onOptInAction(NotificationOptInAction.SettingsAlertAnswered(true))
                onSettingsConfirmed()
                showAlert = false
            },
            doOnNegativeAction = {
                onOptInAction(NotificationOptInAction.SettingsAlertAnswered(false))
                showAlert = false
            },
            onDismiss = {
                showAlert = false
            },
        )
    }

    // Composed outside the showAlert branch, so the permission check keeps running while the alert
    // is on screen.
    NotificationPermissionHandler(
        onPermissionResult = { isGranted, isDisplayed ->
            if (isDisplayed) {
                // When permission was already granted, no system dialog was shown, so no answer
                // event is sent, but onPermissionResult still runs.
                onOptInAction(NotificationOptInAction.PermissionDialogAnswered(isGranted))
            }
            onPermissionResult(isGranted)
            onAutoRejected()
        },
        onSystemAutoRejected = {
            showAlert = true
            onOptInAction(NotificationOptInAction.SettingsAlertDisplayed)
            onAutoRejected()
        },
        launchNotificationCheck = launchNotificationCheck,
    )
}
