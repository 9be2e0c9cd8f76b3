/*
 * Shows the screen that offers to turn on SMS as a second factor and connects it to its view
 * model. The first overload collects one-off commands from the view model and maps
 * NavigateToSmsVerification to the caller's navigation callback. It also forwards the enable click
 * and screen resume as UI events. The second overload only renders the shared MFA layout from
 * string and image resources, so the preview can call it with empty lambdas.
 */
package com.cytezo.account.mfa.ui.sms

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.cytezo.account.R
import com.cytezo.account.mfa.presentation.sms.SmsEntryCommand
import com.cytezo.account.mfa.presentation.sms.SmsEntryUiEvent
import com.cytezo.account.mfa.presentation.sms.SmsEntryViewModel
import com.cytezo.account.mfa.ui.common.ButtonState
import com.cytezo.account.mfa.ui.mfa.MfaScreen
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun SmsEntryScreen(
    model: SmsEntryViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onNavigateToSmsVerification: () -> Unit
) {
    // Navigation goes only through this handler, so tapping enable leads to verification only
    // after the view model emits the command, not straight from the click.
    CommandHandler(model.commands) { command ->
        when (command) {
            SmsEntryCommand.NavigateToSmsVerification -> onNavigateToSmsVerification()
        }
    }

    SmsEntryScreen(
        onBackClick = onBackClick,
        onEnableSmsClick = { model.onUiEvent(SmsEntryUiEvent.EnableSmsClick) },
        onResumed = { model.onUiEvent(SmsEntryUiEvent.Resumed) }
    )
}

@Suppress("LongMethod")
@Composable
fun SmsEntryScreen(
    onBackClick: () -> Unit,
    onEnableSmsClick: () -> Unit,
    onResumed: () -> Unit
) {
    MfaScreen(
        title = stringResource(R.string.sms),
        heading = stringResource(R.string.enable_text_message_sms),
        subtitle = stringResource(R.string.sms_entry_subtitle),
        imageRes = R.drawable.phonesms,
        primaryButton = ButtonState(
            text = stringResource(R.string.enable_sms),
            onClick = onEnableSmsClick
        ),
        onBackClick = onBackClick,
        onResumed = onResumed
    ) {}
}

@RmScreenPreview
@Composable
private fun SmsEntryPreview() {
    RmTheme {
        SmsEntryScreen(
            {},
            {},
            {},
        )
    }
}
