/*
 * Holds composable lambdas for the MFA entry screen as properties of a singleton object.
 * entryDetails draws two icon-and-text lines from string resources, then a spacer and a neutral
 * notification. entryScreenPreview renders MfaEntryScreen with no-op callbacks. Both values are
 * created once, when the object is first accessed, so every caller shares the same lambda
 * instances.
 */
package com.cytezo.account.mfa.ui.mfa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.cytezo.ui.R
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle
import com.cytezo.ui.theme.RmTheme

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsMfaEntryScreen {
    /**
     * The ColumnScope receiver means the inner Column, the Spacer and the Notification are placed
     * as siblings in the caller's column, not wrapped in a new container.
     */
    val entryDetails: @Composable ColumnScope.() -> Unit =
        @Composable {
            Column(
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                horizontalAlignment = Alignment.Start
            ) {
                // Icons come from the shared com.cytezo.ui resources and the text from
                // com.cytezo.account resources, so the text R is fully qualified to tell the two
                // apart.
                IconText(
                    R.drawable.ic_lock_new,
                    stringResource(id = com.cytezo.account.R.string.mfa_entry_line_one)
                )
                IconText(
                    R.drawable.clockregular,
                    stringResource(id = com.cytezo.account.R.string.mfa_sms_disclaimer_one)
                )
            }

            // The x4 gap sets the notification apart from the icon lines, which sit only x1 apart
            // from each other.
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))

            Notification(
                null,
                description = stringResource(id = com.cytezo.account.R.string.sms_entry_disclaimer),
                style = NotificationStyle.Neutral,
                iconRes = R.drawable.calendarregular
            )
        }

    /**
     * Every callback is an empty lambda, so taps in the preview change nothing and only the layout
     * is shown.
     */
    val entryScreenPreview: @Composable () -> Unit =
        @Composable {
            MfaEntryScreen(
                onResendClick = {},
                onSendOtp = {},
                onValidateOTP = {}
            )
        }
}
