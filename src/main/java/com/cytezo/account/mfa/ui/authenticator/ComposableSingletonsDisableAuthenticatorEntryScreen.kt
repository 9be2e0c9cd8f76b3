/*
 * Supplies two ready-made composable lambdas for the authenticator-disable entry screen. One
 * places a neutral notification with the SMS disclaimer string into a column. The other previews
 * DisableAuthenticatorEntryScreen, with every callback left inert.
 */
package com.cytezo.account.mfa.ui.authenticator

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cytezo.account.R
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle

/**
 * As an object, each lambda is built once and the same instance is handed to every caller.
 */
object ComposableSingletonsDisableAuthenticatorEntryScreen {
    /**
     * Neutral notification showing the SMS disclaimer string inside the column scope.
     */
    internal val disclaimerNotification: @Composable ColumnScope.() -> Unit = {
        Notification(
            null,
            message = stringResource(R.string.disable_sms_disclaimer),
            style = NotificationStyle.Neutral,
        )
    }

    /**
     * All three callbacks are no-ops.
     */
    internal val disableEntryScreenPreview: @Composable () -> Unit = {
        DisableAuthenticatorEntryScreen({}, {}, {})
    }
}
