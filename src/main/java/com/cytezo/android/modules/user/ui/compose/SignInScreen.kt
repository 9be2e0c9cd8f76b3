/*
 * Builds the sign-in screen. SignInScreen collects the view model's state, reads email and
 * password straight off the model, and hands them with remembered callbacks to the stateless
 * SignInScreenContent. The content shows two fields, a sign-in button, a forgot-password link and
 * a create-account link, and each tap calls back to the model. Field errors arrive as string
 * resource ids on the state. The state's dialog selects at most one alert, and both its OK button
 * and any dismissal call onDialogDismissed.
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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.android.R
import com.cytezo.android.modules.user.presentation.signin.SignInDialogUiState
import com.cytezo.android.modules.user.presentation.signin.SignInUiState
import com.cytezo.android.modules.user.presentation.signin.SignInViewModel
import com.cytezo.ui.AlertDialogConfig
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.RmAlertDialog
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.textfields.FormTextField
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * A null title falls back to R.string.sign_in_message, the same text the sign-in button shows.
 */
@Composable
fun SignInScreen(model: SignInViewModel, title: String?) {
    LifecycleComposable(LocalLifecycleOwner.current, onResume = remember(model) { { model.onResumed() } })

    // Kept as a State and read through state.value, so each emission recomposes this function and
    // passes the new state down.
    val state = model.state.collectAsState()

    SignInScreenContent(
        title = title ?: stringResource(R.string.sign_in_message),
        state = state.value,
        email = model.email,
        password = model.password,
        onEmailChanged = remember(model) { model::onEmailChanged },
        onPasswordChanged = remember(model) { model::onPasswordChanged },
        onSignInClicked = remember(model) { model::onSignInClicked },
        onForgotPasswordClicked = remember(model) { model::onForgotPasswordClicked },
        onCreateAccountClicked = remember(model) { model::onCreateAccountClicked },
        onBackPressed = remember(model) { model::onBackPressed },
        onDialogDismissed = remember(model) { model::onDialogDismissed },
    )
}

/**
 * Everything shown comes from parameters, so tests and previews can pass fixed values. The title
 * only fills the top bar.
 */
@Composable
fun SignInScreenContent(
    title: String,
    state: SignInUiState,
    email: TextFieldValue,
    password: TextFieldValue,
    onEmailChanged: (TextFieldValue) -> Unit,
    onPasswordChanged: (TextFieldValue) -> Unit,
    onSignInClicked: () -> Unit,
    onForgotPasswordClicked: () -> Unit,
    onCreateAccountClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onDialogDismissed: () -> Unit,
) {
    // The back gesture and the toolbar arrow share onBackPressed.
    BackHandler(onBack = onBackPressed)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            RMTopAppBarLight(title = title, navigation = TopAppBarNavigation.Back(onBackPressed))
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        ) {
            // Error ids are resolved only when present, and null shows no message. This field
            // passes no onImeAction.
            FormTextField(
                modifier = Modifier.fillMaxWidth().testTag(EMAIL_FIELD_TAG),
                label = stringResource(R.string.generic_email),
                value = email,
                text = state.emailError?.let { stringResource(it) },
                keyboardType = KeyboardType.Email,
                onValueChange = onEmailChanged,
            )
            // The keyboard's action key here calls onSignInClicked, the same as the button.
            FormTextField(
                modifier = Modifier.fillMaxWidth().testTag(PASSWORD_FIELD_TAG),
                label = stringResource(R.string.password),
                value = password,
                text = state.passwordError?.let { stringResource(it) },
                keyboardType = KeyboardType.Password,
                onValueChange = onPasswordChanged,
                onImeAction = onSignInClicked,
            )
            // While isLoading the button shows a spinner and is disabled.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().testTag(SIGN_IN_BUTTON_TAG),
                content = if (state.isLoading) {
                    ButtonContent.Loading
                } else {
                    ButtonContent.Text(stringResource(R.string.sign_in_message))
                },
                enabled = !state.isLoading,
                onClick = onSignInClicked,
            )
            TertiaryButton(
                content = ButtonContent.Text(stringResource(R.string.forgot_your_password)),
                onClick = onForgotPasswordClicked,
            )
            Text(text = stringResource(R.string.sign_in_create_account_prompt), style = RmTheme.typography.copy)
            TertiaryButton(
                content = ButtonContent.Text(stringResource(R.string.sign_in_create_account_link)),
                onClick = onCreateAccountClicked,
            )
        }
    }

    // The when is used as a value, so every dialog state must be listed. Inactive gives null and
    // no alert, and each other state gives one message id. For example, LockedAccount selects the
    // account-locked text.
    val message = when (state.dialog) {
        SignInDialogUiState.Inactive -> null
        SignInDialogUiState.InvalidCredentials -> R.string.sign_in_invalid_credentials_error
        SignInDialogUiState.LockedAccount -> R.string.sign_in_account_locked_error
        SignInDialogUiState.ConnectivityError -> R.string.sign_in_connectivity_error_message
        SignInDialogUiState.ApiError -> R.string.sign_in_api_error_message
    }
    if (message != null) {
        // The message is passed as the dialog's title, with a single OK button. The OK button and
        // any other dismissal both call onDialogDismissed, and the alert keeps showing until the
        // dialog state is Inactive.
        RmAlertDialog(
            config = AlertDialogConfig(
                title = stringResource(message),
                positiveButtonText = stringResource(R.string.ok),
            ),
            doOnPositiveAction = { onDialogDismissed() },
            onDismiss = onDialogDismissed,
        )
    }
}

/**
 * Tags UI tests use to find the two fields and the sign-in button. Changing a value breaks any
 * test that looks it up.
 */
const val EMAIL_FIELD_TAG = "sign_in_email"
const val PASSWORD_FIELD_TAG = "sign_in_password"
const val SIGN_IN_BUTTON_TAG = "sign_in_button"
