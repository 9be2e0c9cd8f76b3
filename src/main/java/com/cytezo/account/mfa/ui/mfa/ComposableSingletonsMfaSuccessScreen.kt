/*
 * Holds a neutral notification built from the mfa_success_disclaimer string, typed as ColumnScope
 * content so it can be placed in a column. Also holds a preview lambda that renders
 * MfaSuccessScreen with no-op turn-off and done callbacks.
 */
package com.cytezo.account.mfa.ui.mfa

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.cytezo.account.R
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsMfaSuccessScreen {
    val disclaimerNotification: @Composable ColumnScope.() -> Unit =
        @Composable {
            // Passes null as the first argument and sets no iconRes, unlike the entry screen's
            // notification, which adds a calendar icon.
            Notification(
                null,
                description = stringResource(id = R.string.mfa_success_disclaimer),
                style = NotificationStyle.Neutral
            )
        }

    val successScreenPreview: @Composable () -> Unit =
        @Composable {
            MfaSuccessScreen(
                onTurnOffClick = {},
                onDoneClick = {},
            )
        }
}
