/*
 * Shows a neutral notification with no title, a lock icon and the disable-SMS disclaimer text. It
 * also previews DisableSmsEntryScreen in light and dark themes with no-op callbacks.
 */
package com.cytezo.account.mfa.ui.sms

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.cytezo.ui.R
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun ColumnScope.DisableSmsEntryDisclaimer() {
    Notification(
        title = null,
        notification =
            stringResource(
                id = com.cytezo.account.R.string.disable_sms_disclaimer,
            ),
        style = NotificationStyle.Neutral,
        icon = R.drawable.ic_lock_new,
    )
}

@Composable
@PreviewLightDark
internal fun DisableSmsEntryScreenPreview() {
    RmTheme {
        DisableSmsEntryScreen(
            onBackPress = {},
            onSendSmsVerification = {},
            onDisableMethod = {},
        )
    }
}
