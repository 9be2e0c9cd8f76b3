/*
 * Shows the screen where a user types the code from an authenticator app to finish a multi-factor
 * check. A stateful overload reads flows from the view model, turns its one-off commands into
 * navigation, snackbars or a browser launch, and passes plain values to a stateless overload. The
 * stateless overload lays out the modal screen, the code field, the verify button and a "having
 * trouble" row. All input goes back to the view model as AuthenticatorVerificationUiEvent values
 * through one onUiEvent callback. The field text is held locally, and each edit is also reported
 * as an event.
 */
package com.cytezo.account.mfa.ui.authenticator

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.collectAsState
import com.cytezo.account.R
import com.cytezo.account.mfa.domain.MfaConfig
import com.cytezo.account.mfa.presentation.authenticator.AuthenticationVerificationUiState
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorVerificationCommand
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorVerificationUiEvent
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorVerificationViewModel
import com.cytezo.account.mfa.ui.common.ButtonState
import com.cytezo.account.mfa.ui.mfa.MfaScreenContent
import com.cytezo.account.mfa.ui.support.ContactSupportModalContent
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.layout.RmModalScreen
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.textfields.TextField
import com.cytezo.ui.textfields.TextFieldState
import com.cytezo.ui.theme.RmTheme
import kotlinx.coroutines.launch

@Composable
fun AuthenticatorVerificationScreen(
    model: AuthenticatorVerificationViewModel,
    onClose: () -> Unit,
    onVerificationSuccess: () -> Unit,
    onNavigateBackToMfaSelector: (() -> Unit)? = null
) {
    // showModal is collected with the lifecycle-aware collector, so it stops updating while the
    // lifecycle is below STARTED. The other flows use collectAsState and keep collecting for as
    // long as this composable stays in composition.
    val showModal by model.showModal.collectAsStateWithLifecycle()
    val state by model.state.collectAsState()
    val showOtpError by model.showOtpError.collectAsState()
    val verifyEnabled by model.verifyEnabled.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Both messages are resolved here during composition because stringResource is composable and
    // cannot be called inside the command lambda or the coroutines it launches.
    val errorSubmittingCode = stringResource(id = R.string.error_submitting_code)
    val incorrectCodeError = stringResource(id = R.string.incorrect_code_error)
    val context = LocalContext.current

    // Each command the view model emits maps to exactly one reaction, and the when covers every
    // command case it handles.
    CommandHandler(model.commands) { command ->
        when (command) {
            AuthenticatorVerificationCommand.VerificationSuccess -> onVerificationSuccess()
            AuthenticatorVerificationCommand.ErrorSubmittingCode ->  {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in the
                // remembered scope. If a snackbar is already showing, a new call waits for it to
                // be dismissed.
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(errorSubmittingCode, duration = SnackbarDuration.Short)
                }
            }
            AuthenticatorVerificationCommand.IncorrectCodeError -> {
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(incorrectCodeError, duration = SnackbarDuration.Short)
                }
            }
            // When no callback was passed, this command has no effect.
            AuthenticatorVerificationCommand.NavigateBackToMfaSelector -> onNavigateBackToMfaSelector?.invoke()
            AuthenticatorVerificationCommand.NavigateToHelp -> {
                // Opens the help page in whatever app handles ACTION_VIEW for that web address,
                // using the current composition's context.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/support/tickets/new"))
                )
            }
        }
    }

    // model.code is a plain read, not a flow, and the stateless overload only uses it to seed the
    // field on first composition.
    AuthenticatorVerificationScreen(
        showModal = showModal,
        state = state,
        showOtpError = showOtpError,
        verifyEnabled = verifyEnabled,
        code = model.code,
        isLoading = isLoading,
        snackbarHostState = snackbarHostState,
        onUiEvent = model::onUiEvent,
        onClose = onClose
    )
}

/**
 * This overload takes only values and callbacks, so previews can render it without a view model.
 */
@Composable
fun AuthenticatorVerificationScreen(
    showModal: Boolean,
    state: AuthenticationVerificationUiState,
    showOtpError: Boolean,
    verifyEnabled: Boolean,
    code: String,
    isLoading: Boolean,
    snackbarHostState: SnackbarHostState,
    onUiEvent: (AuthenticatorVerificationUiEvent) -> Unit,
    onClose: () -> Unit
) {
    // The remember call has no key, so the field starts from code once and later changes to code
    // do not reset it. After that, only onCodeChange updates the field.
    val codeState = remember { mutableStateOf<TextFieldValue>(TextFieldValue(text = code)) }

    RmModalScreen(
        title = stringResource(id = R.string.authenticator_app),
        isSheetVisible = showModal,
        onSheetDismiss = { onUiEvent(AuthenticatorVerificationUiEvent.ModalDismissed) },
        onNavigate = onClose,
        isCloseNavigation = state.topNavIsClose,
        onLifecycleEvent = { onUiEvent(AuthenticatorVerificationUiEvent.Resumed) },
        snackbarHostState = snackbarHostState,
        sheetContent = { ContactSupportModalContent { onUiEvent(AuthenticatorVerificationUiEvent.ContactSupportClicked) } },
        content = { paddingValues ->
            Box(
                modifier = Modifier.padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) {

                // state.showHavingTroubleCta is used as a string resource id, not a flag, and
                // picks the label of the trouble button.
                AuthenticatorVerificationContent(
                    havingTroubleCtaRes = state.showHavingTroubleCta,
                    isError = showOtpError,
                    verifyEnabled = verifyEnabled,
                    value = codeState.value,
                    onVerify = { onUiEvent(AuthenticatorVerificationUiEvent.VerifyClick) },
                    onCodeChange = { textFieldValue ->
                        codeState.value = textFieldValue
                        onUiEvent(AuthenticatorVerificationUiEvent.CodeChange(textFieldValue.text))
                    },
                    onHavingTrouble = { onUiEvent(AuthenticatorVerificationUiEvent.HavingTroubleClicked) }
                )

                // The loading view is the Box's last child, so it draws on top of the form while
                // isLoading is true.
                if (isLoading) {
                    LoadingScreen()
                }
            }
        }
    )
}

/**
 * Builds the heading, code field and trouble row inside MfaScreenContent. Its only outputs are the
 * three callbacks.
 */
@Composable
private fun AuthenticatorVerificationContent(
    havingTroubleCtaRes: Int,
    isError: Boolean,
    verifyEnabled: Boolean,
    value: TextFieldValue,
    onVerify: () -> Unit,
    onCodeChange: (TextFieldValue) -> Unit,
    onHavingTrouble: () -> Unit
) {
    MfaScreenContent(
        heading = stringResource(id = R.string.enter_your_verification_code),
        subtitle = stringResource(id = R.string.authenticator_verification_subtitle),
        primaryButton = ButtonState(
            text = stringResource(id = R.string.verify),
            enabled = verifyEnabled,
            onClick = onVerify
        ),
        content = {
            TextField(
                state = TextFieldState(
                    value = value,
                    label = stringResource(id = R.string.code),
                    keyboardOption = KeyboardType.NumberPassword,
                    isError = isError
                ),
                onValueChange = onCodeChange,
                modifier = Modifier.testTag("CodeInput")
            )

            Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = RmTheme.dimensions.minAccessibleHeight),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.having_trouble),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy
                )

                TertiaryButton(
                    content = ButtonContent.Text(text = stringResource(id = havingTroubleCtaRes)),
                    onClick = onHavingTrouble
                )
            }
        }
    )
}

/**
 * Renders the stateless overload with fixed values and no-op callbacks, using MfaConfig.ReAuth for
 * the UI state.
 */
@RmScreenPreview
@Composable
private fun AuthenticatorVerificationPreview() = RmTheme {
    AuthenticatorVerificationScreen(
        showModal = false,
        state = AuthenticationVerificationUiState(config = MfaConfig.ReAuth),
        showOtpError = false,
        verifyEnabled = true,
        code = "",
        isLoading = false,
        snackbarHostState = remember { SnackbarHostState() },
        onUiEvent = {},
        onClose = {}
    )
}

/**
 * Same as the other preview except that the UI state is built with MfaConfig.Setup.
 */
@RmScreenPreview
@Composable
private fun AuthenticatorVerificationREAuthPreview() = RmTheme {
    AuthenticatorVerificationScreen(
        showModal = false,
        state = AuthenticationVerificationUiState(config = MfaConfig.Setup),
        showOtpError = false,
        verifyEnabled = true,
        code = "",
        isLoading = false,
        snackbarHostState = remember { SnackbarHostState() },
        onUiEvent = {},
        onClose = {}
    )
}
