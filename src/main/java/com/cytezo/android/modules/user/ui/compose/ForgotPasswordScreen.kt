/*
 * Builds the forgot-password screen. ForgotPasswordScreen collects the view model's state flow,
 * reads the email off the model, and passes both with remembered callbacks to
 * ForgotPasswordScreenContent. The content shows the request form until the state is Done, then a
 * confirmation with the address and a sign-in button. A Data state whose snackbar is Active raises
 * an error snackbar with a retry action. The user's answer to it goes back through onRetryClicked
 * or onSnackbarDismissed.
 */
package com.cytezo.android.modules.user.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.android.R
import com.cytezo.android.modules.user.presentation.ForgotPasswordSnackbarStateUi
import com.cytezo.android.modules.user.presentation.ForgotPasswordUiState
import com.cytezo.android.modules.user.presentation.ForgotPasswordViewModel
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.textfields.FormTextField
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Each method reference is remembered with the model as key, so the content gets the same lambda
 * objects on every recomposition for one model.
 */
@Composable
fun ForgotPasswordScreen(model: ForgotPasswordViewModel) {
    LifecycleComposable(LocalLifecycleOwner.current, onResume = remember(model) { { model.onResumed() } })
    val state by model.state.collectAsState()
    ForgotPasswordScreenContent(
        state = state,
        email = model.email,
        onEmailChanged = remember(model) { model::onEmailChanged },
        onSendClicked = remember(model) { model::onSendClicked },
        onRetryClicked = remember(model) { model::onRetryClicked },
        onSnackbarDismissed = remember(model) { model::onSnackbarDismiss },
        onSignInClicked = remember(model) { model::onSignInClicked },
        onBackPressed = remember(model) { model::onBackPressed },
    )
}

/**
 * Shows the form until the email is sent, then what to do next.
 */
@Composable
fun ForgotPasswordScreenContent(
    state: ForgotPasswordUiState,
    email: TextFieldValue,
    onEmailChanged: (TextFieldValue) -> Unit,
    onSendClicked: () -> Unit,
    onRetryClicked: () -> Unit,
    onSnackbarDismissed: () -> Unit,
    onSignInClicked: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // The back gesture and the toolbar arrow share onBackPressed.
    BackHandler(onBack = onBackPressed)
    val snackbarHostState = remember { SnackbarHostState() }
    // Both strings are resolved here during composition because showSnackbar runs in a coroutine,
    // where stringResource cannot be called.
    val snackbarMessage = stringResource(R.string.forgot_password_default_error)
    val retry = stringResource(R.string.forgot_password_retry)
    // True only for a Data state whose snackbar is Active. Loading and Done always give false.
    val showSnackbar = (state as? ForgotPasswordUiState.Data)?.snackbar == ForgotPasswordSnackbarStateUi.Active
    // Keyed on the flag rather than the whole state, so other state changes do not relaunch the
    // snackbar. When the flag turns false, the effect is cancelled along with its suspended
    // showSnackbar call.
    LaunchedEffect(showSnackbar) {
        if (showSnackbar) {
            // showSnackbar suspends until the user taps Retry or the snackbar goes away. Exactly
            // one outcome is reported: a tap on Retry calls onRetryClicked and never
            // onSnackbarDismissed.
            when (snackbarHostState.showSnackbar(message = snackbarMessage, actionLabel = retry)) {
                SnackbarResult.ActionPerformed -> onRetryClicked()
                SnackbarResult.Dismissed -> onSnackbarDismissed()
            }
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            RMTopAppBarLight(
                title = stringResource(R.string.forgot_password_title),
                navigation = TopAppBarNavigation.Back(onBackPressed),
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        ) {
            // Done carries the address the email was sent to and replaces the whole form, so the
            // field and the send button are gone after success.
            if (state is ForgotPasswordUiState.Done) {
                Text(
                    text = stringResource(R.string.forgot_password_email_sent_title),
                    style = RmTheme.typography.title,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                Text(
                    text = stringResource(R.string.forgot_password_email_sent_message),
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                Text(text = state.email, style = RmTheme.typography.copyMedium, color = MaterialTheme.colorScheme.onSurface)
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    content = ButtonContent.Text(stringResource(R.string.generic_sign_in)),
                    onClick = onSignInClicked,
                )
            } else {
                Text(
                    text = stringResource(R.string.forgot_password_text),
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                FormTextField(
                    modifier = Modifier.fillMaxWidth().testTag(FORGOT_PASSWORD_EMAIL_TAG),
                    label = stringResource(R.string.generic_email),
                    value = email,
                    text = (state as? ForgotPasswordUiState.Data)?.inputError?.let { stringResource(it) },
                    keyboardType = KeyboardType.Email,
                    onValueChange = onEmailChanged,
                    onImeAction = onSendClicked,
                )
                // While Loading the button shows a spinner and is disabled.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth().testTag(FORGOT_PASSWORD_SEND_TAG),
                    content = if (state is ForgotPasswordUiState.Loading) {
                        ButtonContent.Loading
                    } else {
                        ButtonContent.Text(stringResource(R.string.forgot_password_button_text))
                    },
                    enabled = state !is ForgotPasswordUiState.Loading,
                    onClick = onSendClicked,
                )
                TertiaryButton(
                    content = ButtonContent.Text(stringResource(R.string.generic_sign_in)),
                    onClick = onSignInClicked,
                )
            }
        }
    }
}

/**
 * Tags UI tests use to find the email field and the send button.
 */
const val FORGOT_PASSWORD_EMAIL_TAG = "forgot_password_email"
const val FORGOT_PASSWORD_SEND_TAG = "forgot_password_send"
