/*
 * Renders the two-step verification option picker and connects it to its view model. The stateful
 * MfaSelectorScreen collects the view model's state and passes taps and resume on as UI events.
 * The view model answers with navigation commands, which are turned into the caller's navigation
 * callbacks. The stateless overload takes only the active option, so previews can drive it without
 * a view model. It picks the heading and subtitle by whether an option is active and hides the
 * other option once one is, while OptionItem draws each tappable row.
 */
package com.cytezo.account.mfa.ui.mfa

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.account.R
import com.cytezo.account.mfa.presentation.mfa.MfaSelectorCommand
import com.cytezo.account.mfa.presentation.mfa.MfaSelectorUiEvent
import com.cytezo.account.mfa.presentation.mfa.MfaSelectorUiState
import com.cytezo.account.mfa.presentation.mfa.MfaSelectorViewModel
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.extensions.throttledClickable
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

/**
 * The view model defaults to a Hilt-provided instance, so callers normally supply only navigation
 * callbacks. Taps never navigate directly: they become UI events, and navigation happens only when
 * the view model sends back a command.
 */
@Composable
fun MfaSelectorScreen(
    model: MfaSelectorViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onEnableSms: () -> Unit,
    onEnableAuthenticator: () -> Unit,
    onDisableSms: () -> Unit,
    onDisableAuthenticator: () -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes made in the background show up once the screen is visible again.
    val state by model.state.collectAsStateWithLifecycle()

    // Each command maps to exactly one caller callback, so a new command type needs a branch here
    // to reach navigation.
    CommandHandler(model.commands) { command ->
        when (command) {
            MfaSelectorCommand.NavigateToEnableSms -> onEnableSms()
            MfaSelectorCommand.NavigateToEnableAuthenticator -> onEnableAuthenticator()
            MfaSelectorCommand.NavigateToDisableSms -> onDisableSms()
            MfaSelectorCommand.NavigateToDisableAuthenticator -> onDisableAuthenticator()
        }
    }

    // Only the active option is read from the state; the screen does not need any other field to
    // render.
    MfaSelectorScreen(
        state.active,
        onBack,
        { model.onUiEvent(MfaSelectorUiEvent.Resumed) },
        { model.onUiEvent(MfaSelectorUiEvent.SmsSelected) },
        { model.onUiEvent(MfaSelectorUiEvent.AuthenticatorSelected) },
    )
}

@Composable
fun MfaSelectorScreen(
    option: MfaSelectorUiState.MfaOption?,
    onBack: () -> Unit,
    onResumed: () -> Unit,
    onSmsSelected: () -> Unit,
    onAuthenticatorSelected: () -> Unit,
) {
    // The top title stays fixed while the heading and subtitle switch on the option. With null it
    // shows the options heading and the choose-an-option subtitle. With Sms or Authenticator it
    // shows the two-step verification heading and the account-is-secure subtitle.
    MfaScreen(
        stringResource(R.string.two_step_verification),
        heading = stringResource(
            when (option) {
                null -> R.string.two_step_verification_options
                else -> R.string.two_step_verification
            },
        ),
        subtitle = stringResource(
            when (option) {
                null -> R.string.choose_your_preferred_option_to_set_up_2_step_verification_with
                else -> R.string.your_account_is_secure
            },
        ),
        onBackClick = onBack,
        onResumed = onResumed,
    ) {
        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
            horizontalAlignment = Alignment.Start,
        ) {
            // Once an option is active, only that option is listed
            if (option != MfaSelectorUiState.MfaOption.Authenticator) {
                // With option Sms this row is drawn as selected, and the authenticator row below
                // is skipped. With null it is drawn unselected, next to the authenticator row.
                OptionItem(
                    R.drawable.ic_closed_email,
                    stringResource(R.string.text_message_sms),
                    stringResource(R.string.we_ll_send_a_code_to_your_mobile_number),
                    option == MfaSelectorUiState.MfaOption.Sms,
                    onSmsSelected,
                )
            }
            // With null both rows appear, neither is selected, and each shows its description.
            if (option != MfaSelectorUiState.MfaOption.Sms) {
                OptionItem(
                    R.drawable.authenticatorregular,
                    stringResource(R.string.authenticator_app),
                    stringResource(R.string.use_an_authenticator_app_to_generate_a_code),
                    option == MfaSelectorUiState.MfaOption.Authenticator,
                    onAuthenticatorSelected,
                )
            }
        }
    }
}

/**
 * Draws one option as a tappable row, followed by a description line that only appears while the
 * option is not active.
 */
@Composable
private fun OptionItem(
    @DrawableRes icon: Int,
    title: String,
    description: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(bottom = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole row is the tap target, and heightIn keeps it at least minAccessibleHeight tall
        // even though the icons are smaller.
        Row(
            modifier = Modifier
                .throttledClickable { onClick() }
                .heightIn(min = RmTheme.dimensions.minAccessibleHeight),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1_5),
        ) {
            // The icon has no content description because the title text next to it already names
            // the option.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(RmTheme.dimensions.x2),
                tint = MaterialTheme.colorScheme.onSurface,
            )
            // weight(1f) lets the title take the remaining width, which pushes the tag and chevron
            // to the row's end.
            Text(
                title,
                Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )
            if (selected) {
                RmTag(stringResource(R.string.active), RmTagStyle.CorePrimary)
            }
            Icon(
                painter = painterResource(com.cytezo.ui.R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(RmTheme.dimensions.x2),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
        // An active row shows the Active tag instead of its description, so the two are never
        // shown together.
        if (!selected) {
            Text(
                description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.smallCopy,
            )
        }
    }
}

@RmScreenPreview
@Composable
private fun MFASelectorScreenPreview() {
    // Previews the state with the authenticator active, which shows a single row with the Active
    // tag.
    RmTheme {
        MfaSelectorScreen(MfaSelectorUiState.MfaOption.Authenticator, {}, {}, {}, {})
    }
}

@RmScreenPreview
@Composable
private fun MFASelectorInactiveScreenPreview() {
    RmTheme {
        // Previews the state with nothing active, which shows both rows with their descriptions.
        MfaSelectorScreen(null, {}, {}, {}, {})
    }
}
