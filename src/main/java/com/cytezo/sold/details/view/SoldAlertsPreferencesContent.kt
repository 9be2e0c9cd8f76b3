/*
 * Renders an alerts-preferences panel: a title, a description, a bordered card with a
 * push-notification row and an email row, and a Done button. Alert state comes in as four booleans
 * and goes out through callbacks. The code keeps no alert state of its own, so each toggle or tap
 * is only reported, and the caller decides what values to pass next. The push row hands permission
 * and opt-in handling to NotificationPermissionUi. When notificationSettingsOff is true, the push
 * row also shows a warning that leads to onOpenSettings. Two previews render the panel with that
 * warning hidden and shown.
 */
package com.cytezo.sold.details.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.rightmovd.sold.R
import com.cytezo.sold.trackflow.domain.NotificationOptInAction
import com.cytezo.sold.trackflow.view.NotificationPermissionUi
import com.cytezo.ui.RmSwitch
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * The switch positions follow emailAlertsEnabled and pushAlertsEnabled as passed in. A change
 * shows on screen only after the caller recomposes this function with updated values.
 */
@Composable
fun SoldAlertsPreferencesContent(
    emailAlertsEnabled: Boolean,
    pushAlertsEnabled: Boolean,
    showNotificationPermission: Boolean,
    notificationSettingsOff: Boolean,
    onEmailAlertsChange: (Boolean) -> Unit,
    onPushAlertsChange: (Boolean) -> Unit,
    onNotificationsChange: (Boolean) -> Unit,
    onRequestPermission: () -> Unit,
    onOptIn: (NotificationOptInAction) -> Unit,
    onOpenSettings: () -> Unit,
    onDoneClick: () -> Unit,
) {
    // The outer column scrolls vertically, so the card and the Done button stay reachable when the
    // warning makes the content taller than the screen.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = RmTheme.dimensions.x2)
            .verticalScroll(rememberScrollState())
    ) {
        // The title is limited to one line and ends in an ellipsis, so a long localized title is
        // cut off rather than wrapped.
        Text(
            text = stringResource(R.string.valuation_alerts_title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RmTheme.typography.copyMedium
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2_5))
        Text(
            text = stringResource(R.string.valuation_alerts_description),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
        // The border is drawn before the horizontal padding is applied, so the rows sit inside the
        // rounded outline rather than touching it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .border(
                    BorderStroke(
                        width = 1.dp,
                        color = RmTheme.componentColours.stroke.primary
                    ),
                    shape = RmTheme.shapes.extraLarge
                )
                .padding(horizontal = RmTheme.dimensions.x2)
        ) {
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = stringResource(R.string.valuation_push_notifications_label),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy
                )
                // weight(1f) gives this spacer all leftover row width, which pushes the permission
                // UI and the switch to the row's right edge.
                Spacer(
                    modifier = Modifier
                        .width(RmTheme.dimensions.x1)
                        .weight(1f)
                )
                // The arguments are positional, so their order must match
                // NotificationPermissionUi's parameter list. The settings action is wrapped in a
                // lambda that forwards to onOpenSettings, the same callback the warning below
                // uses.
                NotificationPermissionUi(
                    showNotificationPermission,
                    { onOpenSettings() },
                    onNotificationsChange,
                    onRequestPermission,
                    onOptIn
                )
                // The test tag lets UI tests find the push switch. Changing the string breaks any
                // test that looks it up by this name.
                RmSwitch(
                    checked = pushAlertsEnabled,
                    onCheckedChange = onPushAlertsChange,
                    modifier = Modifier.testTag("valuationPushAlerts")
                )
            }
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
            // The warning and its trailing spacer appear only when notificationSettingsOff is
            // true. When it is false, the divider follows the one-unit gap directly. Tapping the
            // warning calls onOpenSettings.
            if (notificationSettingsOff) {
                Notification(
                    title = stringResource(R.string.valuation_push_notifications_settings_off),
                    style = NotificationStyle.Warning,
                    message = AnnotatedString(
                        stringResource(R.string.valuation_push_notifications_settings_label)
                    ),
                    onClick = { onOpenSettings() }
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            }
            // The divider separates the push section, including any warning, from the email row
            // beneath it.
            HorizontalDivider()
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = stringResource(R.string.valuation_email_alerts_label),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy
                )
                // Same spacing as the push row, so the email switch lines up at the right edge.
                Spacer(
                    modifier = Modifier
                        .width(RmTheme.dimensions.x1)
                        .weight(1f)
                )
                // The email switch has its own test tag, distinct from the push switch, so tests
                // can tell the two apart.
                RmSwitch(
                    checked = emailAlertsEnabled,
                    onCheckedChange = onEmailAlertsChange,
                    modifier = Modifier.testTag("valuationEmailAlerts")
                )
            }
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
        }
        // The Done button sits outside the bordered card and spans the full width. It only reports
        // the click through onDoneClick.
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent.Text(stringResource(R.string.done)),
            onClick = onDoneClick
        )
    }
}

/**
 * This preview shows the default state: both alerts on and no warning. showNotificationPermission
 * is false here as well.
 */
@RmPreview
@Composable
fun SoldAlertsPreferencesContentPreview() {
    RmTheme {
        SoldAlertsPreferencesContent(
            emailAlertsEnabled = true,
            pushAlertsEnabled = true,
            showNotificationPermission = false,
            notificationSettingsOff = false,
            onEmailAlertsChange = {},
            onPushAlertsChange = {},
            onNotificationsChange = {},
            onRequestPermission = {},
            onOptIn = {},
            onOpenSettings = {},
            onDoneClick = {}
        )
    }
}

/**
 * This preview differs from the first only in notificationSettingsOff = true, so it shows the
 * warning and its extra spacing inside the card.
 */
@RmPreview
@Composable
fun SoldAlertsPreferencesContentNotificationsWarningPreview() {
    RmTheme {
        SoldAlertsPreferencesContent(
            emailAlertsEnabled = true,
            pushAlertsEnabled = true,
            showNotificationPermission = false,
            notificationSettingsOff = true,
            onEmailAlertsChange = {},
            onPushAlertsChange = {},
            onNotificationsChange = {},
            onRequestPermission = {},
            onOptIn = {},
            onOpenSettings = {},
            onDoneClick = {}
        )
    }
}
