/*
 * The closed set of opt-in steps: the permission dialog's answer, the settings alert being shown,
 * and that alert's answer.
 */
package com.cytezo.sold.trackflow.domain

sealed interface NotificationOptInAction {
    data class PermissionDialogAnswered(val allowed: Boolean) : NotificationOptInAction
    data object SettingsAlertDisplayed : NotificationOptInAction
    data class SettingsAlertAnswered(val openSettings: Boolean) : NotificationOptInAction
}
