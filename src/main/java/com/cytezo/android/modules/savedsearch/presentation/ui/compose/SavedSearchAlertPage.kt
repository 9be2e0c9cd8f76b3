/*
 * Renders the alert settings for one saved search as a scrolling column. Top to bottom, it shows
 * the fixed messages, an e-mail switch with frequency chips, a push switch, an optional warning
 * with a settings link, an optional error and the save button. The page keeps no state of its own.
 * It draws what the passed-in models say, and every change goes back out through the callbacks or
 * the lambdas inside those models. SwitchRow lays out each label-and-switch pair.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.android.modules.savedsearch.presentation.ui.EmailState
import com.cytezo.android.modules.savedsearch.presentation.ui.PushNotificationsState
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertUi
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchMessageUi
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchNotificationWarningUi
import com.cytezo.ui.RmSwitch
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.theme.RmTheme

/**
 * The alert choices for one search: e-mail alerts with their frequency (where offered), push
 * notifications (with a way to the system settings when the app may not notify) and the button
 * that keeps them.
 */
@Composable
fun SavedSearchAlertPage(
    paddingValues: PaddingValues,
    savedSearchAlertUiModel: SavedSearchAlertUi,
    savedSearchMessage: SavedSearchMessageUi,
    notificationsWarningUiModel: SavedSearchNotificationWarningUi,
    onEmailsCheckedChanged: (Boolean) -> Unit,
    onPushCheckedChanged: (Boolean) -> Unit,
    navigateToBack: () -> Unit,
    navigateToSettings: () -> Unit,
    isSaving: Boolean = false,
    error: String? = null,
) {
    // While this page is in composition, a system back press calls navigateToBack instead of the
    // default back handling.
    BackHandler(onBack = navigateToBack)
    // The padding from paddingValues is applied before verticalScroll, so those insets stay fixed
    // while the content scrolls. The x3 padding comes after verticalScroll, so it moves with the
    // content.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(RmTheme.dimensions.x3),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x3),
    ) {
        Text(text = savedSearchMessage.noAlerts, style = RmTheme.typography.copy)
        // Both of these messages are nullable, and each is drawn only when set. spacedBy leaves no
        // gap for a missing message.
        savedSearchMessage.alertAmendMessage?.let { Text(text = it, style = RmTheme.typography.smallCopy) }
        savedSearchMessage.enableAlertsMessage?.let { Text(text = it, style = RmTheme.typography.copy) }

        val email = savedSearchAlertUiModel.emailState
        // Only Unavailable hides the e-mail switch. Any other state shows it, checked only when
        // the state is Enabled.
        if (email != EmailState.Unavailable) {
            SwitchRow(
                text = stringResource(R.string.saved_searches_alerts_emails_frequency),
                checked = email is EmailState.Enabled,
                enabled = true,
                onCheckedChange = onEmailsCheckedChanged,
            )
        }
        // The chips appear only for Enabled. The smart cast lets the block read frequencies,
        // frequency and onFrequencySelected.
        if (email is EmailState.Enabled) {
            Row(horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)) {
                // A chip is selected when its text equals email.frequency, so duplicate texts
                // would select more than one chip. A tap passes the chip's index, not its text.
                // For example, with frequencies Instantly and Daily and frequency Daily, the
                // second chip is selected, and tapping the first calls onFrequencySelected(0).
                email.frequencies.forEachIndexed { index, frequency ->
                    FilterChip(
                        selected = frequency == email.frequency,
                        onClick = { email.onFrequencySelected(index) },
                        label = { Text(frequency) },
                    )
                }
            }
        }

        val push = savedSearchAlertUiModel.pushNotificationState
        // For a Visible state the switch mirrors isOn and can be toggled. Any other state shows
        // the switch off and disabled.
        SwitchRow(
            text = stringResource(R.string.saved_searches_alerts_push_notifications),
            checked = push is PushNotificationsState.Visible && push.isOn,
            enabled = push is PushNotificationsState.Visible,
            onCheckedChange = onPushCheckedChanged,
            // While the app may not notify, the row leads to the system settings instead.
            modifier = if (push is PushNotificationsState.Visible) Modifier else Modifier.clickable(onClick = navigateToSettings),
        )
        // The warning and its link appear only for Active; any other warning value draws nothing.
        // The link calls the warning's own onTap, not navigateToSettings.
        if (notificationsWarningUiModel is SavedSearchNotificationWarningUi.Active) {
            Text(text = notificationsWarningUiModel.message, style = RmTheme.typography.smallCopy)
            Text(
                text = notificationsWarningUiModel.settings,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.clickable(onClick = notificationsWarningUiModel.onTap),
            )
        }

        // A non-null error is shown just above the button in the theme's error colour.
        error?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
        // The button takes no taps while isSaving is true. Its text and its tap handler both come
        // from savedSearchMessage.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent.Text(savedSearchMessage.buttonText),
            enabled = !isSaving,
            onClick = savedSearchMessage.onButtonTapped,
        )
    }
}

/**
 * The caller's modifier comes before fillMaxWidth, so a clickable passed in covers the whole row.
 */
@Composable
private fun SwitchRow(
    text: String,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives the label all the width the switch leaves, so a long label wraps
        // instead of pushing the switch out of the row.
        Text(text = text, style = RmTheme.typography.copy, modifier = Modifier.weight(1f))
        RmSwitch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}
