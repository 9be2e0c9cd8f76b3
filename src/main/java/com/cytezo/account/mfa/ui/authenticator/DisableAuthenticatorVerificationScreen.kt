/*
 * Builds the screen where a user turns off authenticator-app verification by entering a code and
 * their account password. The stateful overload collects the view model's flows, turns its
 * one-shot commands into snackbars, the `onDisabled` callback or an external browser page, and
 * passes plain values down. The stateless overload keeps each field's `TextFieldValue` locally and
 * reports every edit and click to the view model as a `DisableAuthenticatorVerificationUiEvent`.
 * The private content lays out both fields, the disable button and the contact-support link, and a
 * preview renders it with sample values.
 */
package com.cytezo.account.mfa.ui.authenticator

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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
import androidx.hilt.navigation.compose.hiltViewModel
import com.cytezo.account.R
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorVerificationCommand
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorVerificationUiEvent
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorVerificationViewModel
import com.cytezo.account.mfa.ui.common.ButtonState
import com.cytezo.account.mfa.ui.mfa.MfaScreenContent
import com.cytezo.account.mfa.ui.sms.SupportingAction
import com.cytezo.account.mfa.ui.support.ContactSupportModalContent
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.layout.RmModalScreen
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.textfields.TextField
import com.cytezo.ui.textfields.TextFieldState
import com.cytezo.ui.theme.RmTheme
import kotlinx.coroutines.launch

/**
 * Stateful entry point. Each `collectAsState` recomposes the screen when that flow emits, so error
 * flags, button state and the loading overlay all follow the view model.
 */
@Composable
fun DisableAuthenticatorVerificationScreen(
    model: DisableAuthenticatorVerificationViewModel = hiltViewModel(),
    onClose: () -> Unit,
    onDisabled: () -> Unit,
) {
    val showOtpError by model.showOtpError.collectAsState()
    val showPasswordError by model.showPasswordError.collectAsState()
    val disableEnabled by model.disableEnabled.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // These strings are resolved during composition because `stringResource` is composable and
    // cannot be called inside the coroutines launched below.
    val errorSubmittingCode = stringResource(R.string.error_submitting_code)
    val incorrectCodeError = stringResource(R.string.incorrect_code_error)
    val incorrectPassword = stringResource(R.string.incorrect_password)

    // `showSnackbar` suspends until the snackbar is dismissed or times out, so each message is
    // launched in the remembered scope and the handler is never blocked by it.
    CommandHandler(model.commands) { command ->
        when (command) {
            // Success shows no message; the caller's `onDisabled` decides where to go next.
            DisableAuthenticatorVerificationCommand.DisableSuccess -> onDisabled()
            DisableAuthenticatorVerificationCommand.ErrorSubmittingCode -> scope.launch {
                snackbarHostState.showSnackbar(errorSubmittingCode, duration = SnackbarDuration.Short)
            }
            DisableAuthenticatorVerificationCommand.IncorrectCodeError -> scope.launch {
                snackbarHostState.showSnackbar(incorrectCodeError, duration = SnackbarDuration.Short)
            }
            DisableAuthenticatorVerificationCommand.IncorrectPasswordError -> scope.launch {
                snackbarHostState.showSnackbar(incorrectPassword, duration = SnackbarDuration.Short)
            }

            // Opens the support page in whatever activity handles `ACTION_VIEW` for the URI,
            // outside this app.
            DisableAuthenticatorVerificationCommand.NavigateToContactSupport ->
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://faq.rightmove.co.uk/support/tickets/new"),
                    )
                )
        }
    }

    // The code and password are read once as plain properties here, not collected. The stateless
    // overload only uses them to seed its remembered field state.
    DisableAuthenticatorVerificationScreen(
        showOtpError = showOtpError,
        showPasswordError = showPasswordError,
        disableEnabled = disableEnabled,
        authenticatorCode = model.authenticatorCode,
        password = model.password,
        isLoading = isLoading,
        snackbarHostState = snackbarHostState,
        onEvent = model::onUiEvent,
        onBack = onClose,
    )
}

/**
 * Stateless overload. It takes every value as a parameter, so it can be driven without a view
 * model.
 */
@Composable
fun DisableAuthenticatorVerificationScreen(
    showOtpError: Boolean,
    showPasswordError: Boolean,
    disableEnabled: Boolean,
    authenticatorCode: String,
    password: String,
    isLoading: Boolean,
    snackbarHostState: SnackbarHostState,
    onEvent: (DisableAuthenticatorVerificationUiEvent) -> Unit,
    onBack: () -> Unit,
) {
    // The support sheet is shown while this is true. The "having trouble" link sets it, and
    // dismissing the sheet clears it.
    val showContactSupport = remember { mutableStateOf(false) }
    // `remember` has no key, so a later change to `authenticatorCode` does not reset the field.
    // Holding a full `TextFieldValue` here keeps cursor and selection, while the view model
    // receives only the text.
    val authenticatorCodeState = remember { mutableStateOf(TextFieldValue(authenticatorCode)) }
    val passwordState = remember { mutableStateOf(TextFieldValue(password)) }

    // Callbacks are wrapped in `remember(onEvent)` so the same lambda instance is reused across
    // recompositions and rebuilt only when `onEvent` changes. The lifecycle callback always sends
    // `Resumed`.
    RmModalScreen(
        title = stringResource(R.string.authenticator_app),
        snackbarHostState = snackbarHostState,
        isSheetVisible = showContactSupport.value,
        onSheetDismiss = remember { { showContactSupport.value = false } },
        onNavigate = onBack,
        sheetContent = {
            ContactSupportModalContent(
                onClick = remember(onEvent) {
                    { onEvent(DisableAuthenticatorVerificationUiEvent.ContactSupportClicked) }
                },
            )
        },
        onLifecycleEvent = remember(onEvent) {
            { onEvent(DisableAuthenticatorVerificationUiEvent.Resumed) }
        }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            DisableAuthenticatorVerificationContent(
                showOtpError = showOtpError,
                showPasswordError = showPasswordError,
                disableEnabled = disableEnabled,
                authenticatorCode = authenticatorCodeState.value,
                password = passwordState.value,
                onDisableClick = remember(onEvent) { { onEvent(DisableAuthenticatorVerificationUiEvent.DisableClick) } },
                onAuthenticatorCodeChange = remember(onEvent) {
                    { value: TextFieldValue ->
                        authenticatorCodeState.value = value
                        // The local state is set first, so the typed character shows at once. Only
                        // the plain string is forwarded.
                        onEvent(DisableAuthenticatorVerificationUiEvent.AuthenticatorCodeChange(value.text))
                    }
                },
                onPasswordChange = remember(onEvent) {
                    { value: TextFieldValue ->
                        passwordState.value = value
                        onEvent(DisableAuthenticatorVerificationUiEvent.PasswordChange(value.text))
                    }
                },
                onContactSupport = remember { { showContactSupport.value = true } },
            )

            // It is placed after the content in the same `Box`, so the loading screen draws on top
            // of the fields while a request runs.
            if (isLoading) {
                LoadingScreen()
            }
        }
    }
}

/**
 * Layout only. All state and behaviour come in through the parameters.
 */
@Composable
private fun DisableAuthenticatorVerificationContent(
    showOtpError: Boolean,
    showPasswordError: Boolean,
    disableEnabled: Boolean,
    authenticatorCode: TextFieldValue,
    password: TextFieldValue,
    onDisableClick: () -> Unit,
    onAuthenticatorCodeChange: (TextFieldValue) -> Unit,
    onPasswordChange: (TextFieldValue) -> Unit,
    onContactSupport: () -> Unit,
) {
    MfaScreenContent(
        heading = stringResource(R.string.enter_your_verification_code),
        subtitle = stringResource(R.string.authenticator_verification_subtitle),
        primaryButton = ButtonState(
            text = stringResource(R.string.disable_2_step_verification),
            enabled = disableEnabled,
            onClick = onDisableClick,
        ),
    ) {
        // `NumberPassword` gives a numeric keyboard with masked input. The test tag lets UI tests
        // find the code field.
        TextField(
            state = TextFieldState(
                value = authenticatorCode,
                isError = showOtpError,
                label = stringResource(R.string.code),
                keyboardOption = KeyboardType.NumberPassword,
            ),
            modifier = Modifier.Companion.testTag("CodeInput"),
            onValueChange = onAuthenticatorCodeChange,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

        // Its error flag is separate from the code field's, so the two fields can be marked
        // invalid independently.
        TextField(
            state = TextFieldState(
                value = password,
                isError = showPasswordError,
                label = stringResource(R.string.account_password),
                keyboardOption = KeyboardType.Password,
            ),
            modifier = Modifier.Companion.testTag("PasswordInput"),
            onValueChange = onPasswordChange,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))

        // Wraps a single supporting action, so the spacing set here has no visible effect yet.
        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
            horizontalAlignment = Alignment.Start,
        ) {
            // The click only opens the bottom sheet. Leaving the app happens later, from the
            // sheet's own button.
            SupportingAction(
                title = R.string.having_trouble,
                action = R.string.contact_support,
                onClick = onContactSupport,
            )
        }
    }
}

/**
 * Fixed inputs with no-op callbacks, and the button enabled, so the preview shows the filled-in
 * state.
 */
@Composable
@RmScreenPreview
private fun DisableAuthenticatorVerificationPreview() {
    RmTheme {
        DisableAuthenticatorVerificationContent(
            showOtpError = false,
            showPasswordError = false,
            disableEnabled = true,
            authenticatorCode = TextFieldValue("123456"),
            password = TextFieldValue("password"),
            onDisableClick = {},
            onAuthenticatorCodeChange = {},
            onPasswordChange = {},
            onContactSupport = {},
        )
    }
}
