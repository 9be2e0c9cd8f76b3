/*
 * Shows the screen that offers to turn off the authenticator app. It is split into a stateful
 * wrapper, which forwards clicks and resume events to its view model, and a stateless layout built
 * on MfaScreen. In the wrapper, the disable click first sends DisableAuthenticatorClick to the
 * model and only then calls onDisabled, so the model receives the event before the caller reacts.
 */
package com.cytezo.account.mfa.ui.authenticator

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.cytezo.account.R
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorEntryUiEvent
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorEntryViewModel
import com.cytezo.account.mfa.ui.common.ButtonState
import com.cytezo.account.mfa.ui.mfa.MfaScreen
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun DisableAuthenticatorEntryScreen(
    model: DisableAuthenticatorEntryViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onDisabled: () -> Unit
) {
    DisableAuthenticatorEntryScreen(
        onBack = onBack,
        onDisableClick = {
            model.onUiEvent(DisableAuthenticatorEntryUiEvent.DisableAuthenticatorClick)
            onDisabled()
        },
        onResumed = {
            model.onUiEvent(DisableAuthenticatorEntryUiEvent.Resumed)
        }
    )
}

/**
 * This stateless overload takes only callbacks, so previews can render it without a Hilt view
 * model.
 */
@Composable
internal fun DisableAuthenticatorEntryScreen(
    onBack: () -> Unit,
    onDisableClick: () -> Unit,
    onResumed: () -> Unit
) {
    // The trailing content lambda is empty, so everything shown comes from the title, heading,
    // image and single primary button.
    MfaScreen(
        title = stringResource(R.string.authenticator_app),
        heading = stringResource(R.string.disable_authenticator_app_subtitle),
        imageRes = R.drawable.phoneauthenticatorapp,
        primaryButton = ButtonState(
            text = stringResource(R.string.disable_2_step_verification),
            onClick = onDisableClick
        ),
        onBackClick = onBack,
        onResumed = onResumed
    ) {
    }
}

@RmScreenPreview
@Composable
private fun DisableAuthenticatorEntryPreview() {
    RmTheme {
        DisableAuthenticatorEntryScreen(
            onBack = {},
            onDisableClick = {},
            onResumed = {}
        )
    }
}
