/*
 * Draws the change-email form. A stateful entry point reads ChangeEmailViewModel and passes plain
 * values and callbacks to a stateless content composable. Errors, loading and the snackbar come
 * from the view model's state flow. The field values are read straight from its form object. Every
 * user action returns to the view model as a callback, and the tag constants at the end name the
 * two fields and the save button for tests.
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
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailUiState
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailViewModel
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun ChangeEmailScreen(model: ChangeEmailViewModel) {
    // Remembering the callback keyed on model keeps the same lambda across recompositions; a new
    // one is made only when the model changes.
    LifecycleComposable(LocalLifecycleOwner.current, onResume = remember(model) { { model.onResumed() } })
    // Each new state emission recomposes the screen with the latest value.
    val state by model.state.collectAsState()
    // The method references are remembered per model, so recomposition hands the content the same
    // callback instances rather than new ones each time.
    ChangeEmailScreenContent(
        state = state,
        currentEmail = model.form.currentEmail,
        newEmail = model.form.newEmail,
        password = model.form.password,
        onNewEmailChanged = remember(model) { model::onNewEmailChanged },
        onPasswordChanged = remember(model) { model::onPasswordChanged },
        onSaveClicked = remember(model) { model::onSaveClicked },
        onSnackbarDismissed = remember(model) { model::onSnackbarDismissed },
        onBackPressed = remember(model) { model::onBackPressed },
    )
}

/**
 * Takes no view model, so it can be rendered with any fixed state and callbacks.
 */
@Composable
fun ChangeEmailScreenContent(
    state: ChangeEmailUiState,
    currentEmail: String,
    newEmail: TextFieldValue,
    password: TextFieldValue,
    onNewEmailChanged: (TextFieldValue) -> Unit,
    onPasswordChanged: (TextFieldValue) -> Unit,
    onSaveClicked: () -> Unit,
    onSnackbarDismissed: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // System back goes to the same handler as the toolbar's back arrow.
    BackHandler(onBack = onBackPressed)
    // Remembered so the host, and any snackbar it is showing, survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // state.snackbar decides what the host shows, and onDismissed reports the dismissal back so
    // the state can clear it.
    SnackbarHandler(snackbarUi = state.snackbar, snackbarHostState = snackbarHostState, onDismissed = onSnackbarDismissed)

    // Scaffold padding is applied outside the scroll to keep content clear of the bars; the inner
    // x2 padding sits inside the scroll and moves with the content.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            RMTopAppBarLight(
                title = stringResource(R.string.change_email_title),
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
            Text(text = stringResource(R.string.change_email_message), style = RmTheme.typography.copy, color = MaterialTheme.colorScheme.onSurface)
            Column {
                Text(
                    text = stringResource(R.string.change_email_current),
                    style = RmTheme.typography.smallCopy,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                // The current address is plain text; only the new address can be edited.
                Text(text = currentEmail, style = RmTheme.typography.copyMedium, color = MaterialTheme.colorScheme.onSurface)
            }
            AccountTextField(
                modifier = Modifier.testTag(CHANGE_EMAIL_NEW_TAG),
                label = stringResource(R.string.change_email_new),
                value = newEmail,
                error = state.newEmailError,
                keyboardType = KeyboardType.Email,
                onValueChange = onNewEmailChanged,
            )
            // The keyboard's done action calls onSaveClicked, so submitting from the password
            // field is the same as pressing save.
            AccountTextField(
                modifier = Modifier.testTag(CHANGE_EMAIL_PASSWORD_TAG),
                label = stringResource(R.string.change_email_confirm_password),
                value = password,
                error = state.passwordError,
                keyboardType = KeyboardType.Password,
                onValueChange = onPasswordChanged,
                onDone = onSaveClicked,
            )
            // While loading, the button shows a spinner and is disabled, so it cannot start a
            // second save.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().testTag(CHANGE_EMAIL_SAVE_TAG),
                content = if (state.isLoading) ButtonContent.Loading else ButtonContent.Text(stringResource(R.string.change_email_save)),
                enabled = !state.isLoading,
                onClick = onSaveClicked,
            )
        }
    }
}

/**
 * testTag values by which tests find these nodes; changing one breaks every lookup that uses the
 * old value.
 */
const val CHANGE_EMAIL_NEW_TAG = "change_email_new"
const val CHANGE_EMAIL_PASSWORD_TAG = "change_email_password"
const val CHANGE_EMAIL_SAVE_TAG = "change_email_save"
