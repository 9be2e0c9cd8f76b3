/*
 * Shows the recovery-email setup step of the MFA flow. The stateful overload gets its ViewModel
 * from Hilt, collects state and snackbar, and sends the Finish command's result to the caller,
 * then hands rendering to the stateless overload. That overload draws an MfaScreen with an info
 * card and two email fields, and reports every edit and button press as a RecoverySetupUiEvent.
 * The typed text lives in local Compose state, and the ViewModel only gets the text through events
 * and sends back errors through state.
 */
package com.cytezo.account.mfa.ui.recovery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.cytezo.account.R
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupUiCommand
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupUiEvent
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupUiEvent.OnConfirmEmailUpdate
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupUiEvent.OnEmailUpdate
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupUiEvent.OnSkip
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupUiEvent.Resumed
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupUiEvent.SetupRecovery
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupUiEvent.SnackbarDismissed
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupUiState
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupViewModel
import com.cytezo.account.mfa.ui.common.ButtonState
import com.cytezo.account.mfa.ui.mfa.MfaScreen
import com.cytezo.account.mfa.ui.sms.MfaInfoCard
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.textfields.TextField
import com.cytezo.ui.textfields.TextFieldState
import com.cytezo.ui.theme.RmTheme

/**
 * Entry point for navigation: model defaults to hiltViewModel(), so a caller usually passes only
 * onResult, which receives the Int carried by Finish.
 */
@Composable
public fun RecoverySetupScreen(
    model: RecoverySetupViewModel = hiltViewModel(),
    onResult: (result: Int) -> Unit,
) {
    // Collecting the StateFlow as Compose state makes the screen recompose each time the model
    // emits a new RecoverySetupUiState.
    val state by model.state.collectAsState()
    val commands = model.commands
    // One-shot commands go through CommandHandler rather than state; Finish is the only case, and
    // its result goes straight to onResult without interpretation here.
    CommandHandler(commands) { command ->
        when (command) {
            is RecoverySetupUiCommand.Finish -> {
                onResult(command.result)
            }
        }
    }
    val snackbar by model.snackbar.collectAsState()
    // remember keeps one SnackbarHostState across recompositions; the same instance is given to
    // SnackbarHandler and to the screen, so both use the same host.
    val snackbarHostState = remember { SnackbarHostState() }
    // SnackbarHandler shows the model's snackbar in the shared host, and its dismissal is reported
    // back to the model as SnackbarDismissed.
    SnackbarHandler(
        snackbarUi = snackbar,
        snackbarHostState = snackbarHostState,
        onDismissed = { model.onUiEvent(SnackbarDismissed) },
    )

    RecoverySetupScreen(
        state = state,
        snackbarHostState = snackbarHostState,
        onUiEvent = model::onUiEvent,
    )
}

/**
 * Stateless overload: all input comes from parameters, which lets the preview render it with fixed
 * state and a no-op callback.
 */
@Composable
public fun RecoverySetupScreen(
    state: RecoverySetupUiState,
    snackbarHostState: SnackbarHostState,
    onUiEvent: (RecoverySetupUiEvent) -> Unit,
) {
    // Back click and the secondary button both send OnSkip, so leaving is handled as a skip.
    // showBackButton is false, yet onBackClick is still wired. onResumed sends Resumed.
    MfaScreen(
        title = stringResource(id = R.string.setup_recovery_action_title),
        tag = stringResource(id = R.string.setup_recovery_highlight),
        heading = stringResource(id = R.string.setup_recovery_title),
        subtitle = stringResource(id = R.string.setup_recovery_subtitle),
        primaryButton = ButtonState(
            text = stringResource(id = R.string.setup_recovery_primary_cta),
            onClick = { onUiEvent(SetupRecovery) },
        ),
        secondaryButton = ButtonState(
            text = stringResource(id = R.string.setup_recovery_secondary_cta),
            onClick = { onUiEvent(OnSkip) },
        ),
        onBackClick = { onUiEvent(OnSkip) },
        onResumed = { onUiEvent(Resumed) },
        showBackButton = false,
        snackbarHostState = snackbarHostState,
        isLoading = state.isLoading,
    ) {
        // Field values are kept here, not in RecoverySetupUiState. They use remember rather than
        // rememberSaveable, so they are not restored after the activity is recreated.
        var email by remember { mutableStateOf(value = TextFieldValue()) }
        var confirmEmail by remember { mutableStateOf(value = TextFieldValue()) }

        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
            horizontalAlignment = Alignment.Start,
        ) {
            MfaInfoCard(
                title = stringResource(id = R.string.setup_recovery_info_title),
                firstPoint = buildAnnotatedString {
                    append(stringResource(id = R.string.setup_recovery_info_point_one))
                    append(
                        AnnotatedString(
                            text = "      ${state.accountEmail}",
                            spanStyle = SpanStyle(
                                fontWeight = FontWeight.Bold,
                                fontStyle = FontStyle.Italic,
                            ),
                        ),
                    )
                },
                secondPoint = stringResource(id = R.string.setup_recovery_info_point_two),
            )

            // isError is true exactly when emailError is non-null. orEmpty() turns a null error
            // into an empty message.
            TextField(
                state = TextFieldState(
                    value = email,
                    isError = state.emailError != null,
                    label = stringResource(id = R.string.setup_recovery_email_label),
                    message = state.emailError.orEmpty(),
                    keyboardOption = KeyboardType.Email,
                ),
                modifier = Modifier.fillMaxWidth(),
                onValueChange = {
                    email = it
                    onUiEvent(OnEmailUpdate(text = it.text))
                },
            )

            // Same pattern for the confirmation field, with its own local value, event and
            // confirmEmailError.
            TextField(
                state = TextFieldState(
                    value = confirmEmail,
                    isError = state.confirmEmailError != null,
                    label = stringResource(id = R.string.setup_recovery_confirm_email_label),
                    message = state.confirmEmailError.orEmpty(),
                    keyboardOption = KeyboardType.Email,
                ),
                modifier = Modifier.fillMaxWidth(),
                onValueChange = {
                    confirmEmail = it
                    onUiEvent(OnConfirmEmailUpdate(text = it.text))
                },
            )
        }
    }
}

/**
 * Preview with a sample account email and no email error. The no-op onUiEvent means typing in the
 * preview changes only the local field values.
 */
@Composable
@RmScreenPreview
private fun RecoverySetupScreenPreview() {
    RmTheme {
        RecoverySetupScreen(
            state = RecoverySetupUiState(
                accountEmail = "aaa@aaa.aa",
                emailError = null,
            ),
            snackbarHostState = SnackbarHostState(),
            onUiEvent = {},
        )
    }
}
