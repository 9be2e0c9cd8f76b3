/*
 * Draws the change-password form. A stateful entry point reads ChangePasswordViewModel and feeds a
 * stateless content composable with plain values and callbacks. The three password values come
 * from the view model's form. Errors, loading, the snackbar, the optional hint list and the
 * optional security message come from its state flow. User input, save, back, snackbar dismissal
 * and taps on the password warning all go back to the view model. The tag constants at the end
 * name the fields and button for tests.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.cytezo.android.modules.user.presentation.changepassword.ChangePasswordUiState
import com.cytezo.android.modules.user.presentation.changepassword.ChangePasswordViewModel
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun ChangePasswordScreen(model: ChangePasswordViewModel) {
    // Keyed on model, so the same resume callback is kept across recompositions and replaced only
    // when the model changes.
    LifecycleComposable(LocalLifecycleOwner.current, onResume = remember(model) { { model.onResumed() } })
    // Every state emission recomposes the screen with the newest value.
    val state by model.state.collectAsState()
    // Each method reference is remembered per model, so recomposition passes the same callback
    // objects instead of new lambdas.
    ChangePasswordScreenContent(
        state = state,
        currentPassword = model.form.currentPassword,
        newPassword = model.form.newPassword,
        confirmPassword = model.form.confirmPassword,
        onCurrentPasswordChanged = remember(model) { model::onCurrentPasswordChanged },
        onNewPasswordChanged = remember(model) { model::onNewPasswordChanged },
        onConfirmPasswordChanged = remember(model) { model::onConfirmPasswordChanged },
        onSaveClicked = remember(model) { model::onSaveClicked },
        onPasswordWarningClicked = remember(model) { model::onPasswordWarningClicked },
        onSnackbarDismissed = remember(model) { model::onSnackbarDismissed },
        onBackPressed = remember(model) { model::onBackPressed },
    )
}

/**
 * Holds no view model, so any fixed state and callbacks can drive it.
 */
@Composable
fun ChangePasswordScreenContent(
    state: ChangePasswordUiState,
    currentPassword: TextFieldValue,
    newPassword: TextFieldValue,
    confirmPassword: TextFieldValue,
    onCurrentPasswordChanged: (TextFieldValue) -> Unit,
    onNewPasswordChanged: (TextFieldValue) -> Unit,
    onConfirmPasswordChanged: (TextFieldValue) -> Unit,
    onSaveClicked: () -> Unit,
    onPasswordWarningClicked: () -> Unit,
    onSnackbarDismissed: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // System back and the toolbar back arrow both call onBackPressed.
    BackHandler(onBack = onBackPressed)
    // Remembered so the host and a snackbar it is showing survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Shows whatever state.snackbar holds and calls onSnackbarDismissed when it is dismissed, so
    // the state can drop it.
    SnackbarHandler(snackbarUi = state.snackbar, snackbarHostState = snackbarHostState, onDismissed = onSnackbarDismissed)

    // The Scaffold inset padding lies outside the scroll; the x2 padding lies inside it and
    // scrolls with the fields.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            RMTopAppBarLight(
                title = stringResource(R.string.change_password),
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
            Text(
                text = stringResource(R.string.password_description),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
            )
            AccountTextField(
                modifier = Modifier.testTag(CHANGE_PASSWORD_CURRENT_TAG),
                label = stringResource(R.string.current_password_label),
                value = currentPassword,
                error = state.currentPasswordError,
                keyboardType = KeyboardType.Password,
                onValueChange = onCurrentPasswordChanged,
            )
            // showAsError lets the state mark this field as an error without any error text,
            // separately from newPasswordError.
            AccountTextField(
                modifier = Modifier.testTag(CHANGE_PASSWORD_NEW_TAG),
                label = stringResource(R.string.new_password_label),
                value = newPassword,
                error = state.newPasswordError,
                showAsError = state.showNewPasswordAsError,
                keyboardType = KeyboardType.Password,
                onValueChange = onNewPasswordChanged,
            )
            // A null hint list draws nothing, so the hints appear only when the state provides
            // them, directly under the new password field.
            state.passwordHintList?.let { PasswordHintList(it) }
            // A null message draws nothing; a tap on the warning goes to onPasswordWarningClicked.
            state.passwordSecurityMessage?.let { PasswordSecureMessage(it, onPasswordWarningClicked) }
            // Done on the keyboard calls onSaveClicked, so finishing the last field submits the
            // form.
            AccountTextField(
                modifier = Modifier.testTag(CHANGE_PASSWORD_CONFIRM_TAG),
                label = stringResource(R.string.confirm_new_password_label),
                value = confirmPassword,
                error = state.confirmPasswordError,
                keyboardType = KeyboardType.Password,
                onValueChange = onConfirmPasswordChanged,
                onDone = onSaveClicked,
            )
            // While loading, the spinner replaces the label and the button is disabled, so a
            // second tap cannot start another save.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().testTag(CHANGE_PASSWORD_SAVE_TAG),
                content = if (state.isLoading) ButtonContent.Loading else ButtonContent.Text(stringResource(R.string.save)),
                enabled = !state.isLoading,
                onClick = onSaveClicked,
            )
        }
    }
}

/**
 * Tests look nodes up by these testTag strings, so each must stay unique on the screen and
 * unchanged.
 */
const val CHANGE_PASSWORD_CURRENT_TAG = "change_password_current"
const val CHANGE_PASSWORD_NEW_TAG = "change_password_new"
const val CHANGE_PASSWORD_CONFIRM_TAG = "change_password_confirm"
const val CHANGE_PASSWORD_SAVE_TAG = "change_password_save"
