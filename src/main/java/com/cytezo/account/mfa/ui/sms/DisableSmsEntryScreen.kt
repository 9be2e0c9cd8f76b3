/*
 * Shows the SMS 2-step verification screen with a single disable button. The internal overload
 * takes a Hilt-provided view model: a button click sends DisableSmsClick and then calls
 * onDisabled, and each resume sends Resumed. The public overload only builds MfaScreen from plain
 * callbacks, so the preview can render it without a view model.
 */
package com.cytezo.account.mfa.ui.sms

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.cytezo.account.R
import com.cytezo.account.mfa.presentation.sms.DisableSmsEntryUiEvent
import com.cytezo.account.mfa.presentation.sms.DisableSmsEntryViewModel
import com.cytezo.account.mfa.ui.common.ButtonState
import com.cytezo.account.mfa.ui.mfa.MfaScreen
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun DisableSmsEntryScreen(
    model: DisableSmsEntryViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onDisabled: () -> Unit,
) {
    DisableSmsEntryScreen(
        onBackClick = onBackClick,
        onDisableClick = {
            model.onUiEvent(DisableSmsEntryUiEvent.DisableSmsClick)
            onDisabled()
        },
        onResumed = {
            model.onUiEvent(DisableSmsEntryUiEvent.Resumed)
        },
    )
}

/**
 * Stateless variant: every behaviour comes from the three callbacks, and the texts, image and
 * button are fixed resources.
 */
@Composable
fun DisableSmsEntryScreen(
    onBackClick: () -> Unit,
    onDisableClick: () -> Unit,
    onResumed: () -> Unit,
) {
    // The trailing lambda is empty, so nothing is shown below the heading apart from the primary
    // button.
    MfaScreen(
        title = stringResource(id = R.string.sms),
        heading = stringResource(id = R.string.text_message_sms),
        imageRes = R.drawable.phonesms,
        primaryButton = ButtonState(text = stringResource(id = R.string.disable_2_step_verification), onClick = onDisableClick),
        onBackClick = onBackClick,
        onResumed = onResumed,
    ) {}
}

/**
 * Empty callbacks are enough here because the stateless overload never touches a view model.
 */
@RmScreenPreview
@Composable
private fun SmsEntryPreview() {
    RmTheme {
        DisableSmsEntryScreen(
            onBackClick = {},
            onDisableClick = {},
            onResumed = {},
        )
    }
}
