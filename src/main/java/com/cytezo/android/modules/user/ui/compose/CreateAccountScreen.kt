/*
 * Builds the create-account form. CreateAccountScreen collects the view model's state and dialog
 * flows and reads fields, isLoading and fieldInView as plain properties of the model. It wraps
 * every view-model method in one CreateAccountActions object and hands all of it to the stateless
 * CreateAccountScreenContent. Typing, focus, submit, link and back events travel up through the
 * actions, while values, errors and loading come back down as parameters. When the model names a
 * field in fieldInView, the content scrolls to that field. The dialog state becomes an optional
 * title and a message for a single alert.
 */
package com.cytezo.android.modules.user.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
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
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountDialogUiState
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountField
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountUiState
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountUiStateFields
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountViewModel
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.RMAlertDialog
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.text.LinkedText
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Entry point wired to a real view model. The onResume lambda is remembered per model, so
 * LifecycleComposable receives the same object on every recomposition.
 */
@Composable
fun CreateAccountScreen(model: CreateAccountViewModel) {
    LifecycleComposable(LocalLifecycleOwner.current, onResume = remember(model) { { model.resumed() } })
    // Only state and dialog are collected here. Any emission on either flow recomposes this
    // function and passes the new values down.
    val state by model.state.collectAsState()
    val dialog by model.dialog.collectAsState()
    CreateAccountScreenContent(
        state = state,
        fields = model.fields,
        isLoading = model.isLoading,
        fieldInView = model.fieldInView,
        dialog = dialog,
        actions = remember(model) {
            // Built once per model instance, so recompositions hand the content the same
            // CreateAccountActions object. A different model instance rebuilds it with that
            // model's methods.
            CreateAccountActions(
                onFirstNameChanged = model::setFirstNameField,
                onLastNameChanged = model::setLastNameField,
                onEmailChanged = model::setEmailField,
                onPostcodeChanged = model::setPostcodeField,
                onPasswordChanged = model::setPasswordField,
                onFirstNameFocused = model::firstNameFieldFocused,
                onLastNameFocused = model::lastNameFieldFocused,
                onEmailFocused = model::emailFieldFocused,
                onPostcodeFocused = model::postcodeFieldFocused,
                onPasswordFocused = model::passwordFieldFocused,
                onPasswordUnfocused = model::passwordFieldUnfocused,
                onCreateAccountClicked = model::createAccount,
                onSignInClicked = model::signIn,
                onLinkClicked = model::onLinkClicked,
                onPasswordWarningClicked = model::passwordWarningSelected,
                onFieldInView = model::onFieldInView,
                onDialogDismissed = model::dismissDialog,
                onBackPressed = model::navigateBack,
            )
        },
    )
}

/**
 * The events the create-account screen reports; each is one call on its view model.
 */
class CreateAccountActions(
    val onFirstNameChanged: (TextFieldValue) -> Unit,
    val onLastNameChanged: (TextFieldValue) -> Unit,
    val onEmailChanged: (TextFieldValue) -> Unit,
    val onPostcodeChanged: (TextFieldValue) -> Unit,
    val onPasswordChanged: (TextFieldValue) -> Unit,
    val onFirstNameFocused: () -> Unit,
    val onLastNameFocused: () -> Unit,
    val onEmailFocused: () -> Unit,
    val onPostcodeFocused: () -> Unit,
    val onPasswordFocused: () -> Unit,
    val onPasswordUnfocused: () -> Unit,
    val onCreateAccountClicked: () -> Unit,
    val onSignInClicked: () -> Unit,
    val onLinkClicked: (String) -> Unit,
    val onPasswordWarningClicked: () -> Unit,
    val onFieldInView: () -> Unit,
    val onDialogDismissed: () -> Unit,
    val onBackPressed: () -> Unit,
)

/**
 * Stateless body of the screen. Everything it shows comes from its parameters and every user event
 * leaves through actions, so tests and previews can drive it with fixed values.
 */
@Composable
fun CreateAccountScreenContent(
    state: CreateAccountUiState,
    fields: CreateAccountUiStateFields,
    isLoading: Boolean,
    fieldInView: CreateAccountField,
    dialog: CreateAccountDialogUiState,
    actions: CreateAccountActions,
) {
    /**
     * The system back gesture and the toolbar arrow both call onBackPressed, so back behaves the
     * same either way.
     */
    BackHandler(onBack = actions.onBackPressed)
    /**
     * One BringIntoViewRequester for every CreateAccountField entry, None included, created on
     * first composition and then kept. getValue below relies on every entry having one, and
     * otherwise it would throw.
     */
    val requesters = remember { CreateAccountField.entries.associateWith { BringIntoViewRequester() } }
    // After a failed submit the first invalid field is scrolled into view, then the view model is
    // told so that the next failure on the same field scrolls again.
    LaunchedEffect(fieldInView) {
        // None is the idle value and skips the scroll.
        if (fieldInView != CreateAccountField.None) {
            // bringIntoView suspends until the scroll has been requested and run, so onFieldInView
            // is only reported afterwards. If fieldInView changes first, the effect is cancelled
            // during that suspension and this run never reports.
            requesters.getValue(fieldInView).bringIntoView()
            actions.onFieldInView()
        }
    }
    /**
     * Local extension so each field below attaches its own requester in one call. This is what
     * lets fieldInView reach that exact field.
     */
    fun Modifier.inView(field: CreateAccountField) = bringIntoViewRequester(requesters.getValue(field))

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            RMTopAppBarLight(
                title = stringResource(R.string.generic_create_account),
                navigation = TopAppBarNavigation.Back(actions.onBackPressed),
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        ) {
            // The error text comes from fields.firstNameError. Through AccountTextField's default,
            // the field is flagged as an error exactly when that text is non-null, and the same
            // holds for the next three fields.
            AccountTextField(
                modifier = Modifier.inView(CreateAccountField.FirstName).testTag(CREATE_ACCOUNT_FIRST_NAME_TAG),
                label = stringResource(R.string.generic_first_name),
                value = fields.firstName,
                error = fields.firstNameError,
                onValueChange = actions.onFirstNameChanged,
                onFocus = actions.onFirstNameFocused,
            )
            AccountTextField(
                modifier = Modifier.inView(CreateAccountField.LastName).testTag(CREATE_ACCOUNT_LAST_NAME_TAG),
                label = stringResource(R.string.generic_last_name),
                value = fields.lastName,
                error = fields.lastNameError,
                onValueChange = actions.onLastNameChanged,
                onFocus = actions.onLastNameFocused,
            )
            AccountTextField(
                modifier = Modifier.inView(CreateAccountField.Email).testTag(CREATE_ACCOUNT_EMAIL_TAG),
                label = stringResource(R.string.generic_email),
                value = fields.email,
                error = fields.emailError,
                keyboardType = KeyboardType.Email,
                onValueChange = actions.onEmailChanged,
                onFocus = actions.onEmailFocused,
            )
            AccountTextField(
                modifier = Modifier.inView(CreateAccountField.Postcode).testTag(CREATE_ACCOUNT_POSTCODE_TAG),
                label = stringResource(R.string.create_account_postcode_label),
                value = fields.postcode,
                error = fields.postcodeError,
                onValueChange = actions.onPostcodeChanged,
                onFocus = actions.onPostcodeFocused,
            )
            // Only the password field sets showAsError itself, so fields.showPasswordFieldAsError
            // can flag it without a message. Passing onDone gives this field a Done key that calls
            // onCreateAccountClicked, while the other four get Next.
            AccountTextField(
                modifier = Modifier.inView(CreateAccountField.Password).testTag(CREATE_ACCOUNT_PASSWORD_TAG),
                label = stringResource(R.string.generic_password),
                value = fields.password,
                error = fields.passwordError,
                showAsError = fields.showPasswordFieldAsError,
                keyboardType = KeyboardType.Password,
                onValueChange = actions.onPasswordChanged,
                onFocus = actions.onPasswordFocused,
                onUnfocus = actions.onPasswordUnfocused,
                onDone = actions.onCreateAccountClicked,
            )
            // Both are shown only when the model supplies them, and a null hides each.
            fields.passwordHintList?.let { PasswordHintList(it) }
            fields.passwordSecurityMessage?.let { PasswordSecureMessage(it, actions.onPasswordWarningClicked) }
            // While isLoading is true the button shows a spinner and is disabled.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().testTag(CREATE_ACCOUNT_BUTTON_TAG),
                content = if (isLoading) {
                    ButtonContent.Loading
                } else {
                    ButtonContent.Text(stringResource(R.string.create_account_button_text))
                },
                enabled = !isLoading,
                onClick = actions.onCreateAccountClicked,
            )
            // Footer text with links, taken from the state. The String of a tapped link is passed
            // to onLinkClicked.
            LinkedText(string = state.footer, onLinkClicked = actions.onLinkClicked)
            Text(
                text = stringResource(R.string.create_account_sign_in_prompt),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
            )
            TertiaryButton(
                content = ButtonContent.Text(stringResource(R.string.generic_sign_in)),
                onClick = actions.onSignInClicked,
            )
        }
    }

    /**
     * Maps each dialog state to a pair of string resource ids (title, message), or to null for no
     * dialog. The when is used as a value, so every dialog state must be listed. For example,
     * ApiError gives both a title and a message, while ShowAlreadyRegisteredMessage gives (null,
     * message), an alert without a title.
     */
    val dialogText = when (dialog) {
        CreateAccountDialogUiState.Inactive -> null
        CreateAccountDialogUiState.ShowAlreadyRegisteredMessage -> null to R.string.create_account_already_registered_error
        CreateAccountDialogUiState.ApiError ->
            R.string.create_account_api_error_title to R.string.create_account_api_error_message
        CreateAccountDialogUiState.ConnectivityError ->
            R.string.create_account_connectivity_error_title to R.string.create_account_connectivity_error_message
    }
    /**
     * At most one alert is shown, and dismissing it calls onDialogDismissed. It is drawn on every
     * composition until dialog becomes Inactive.
     */
    dialogText?.let { (title, message) ->
        RMAlertDialog(
            onDismiss = actions.onDialogDismissed,
            title = title?.let { stringResource(it) },
            message = stringResource(message),
        )
    }
}

/**
 * Tags UI tests use to find the fields and the submit button. Changing a value breaks any test
 * that looks up the old one.
 */
const val CREATE_ACCOUNT_FIRST_NAME_TAG = "create_account_first_name"
const val CREATE_ACCOUNT_LAST_NAME_TAG = "create_account_last_name"
const val CREATE_ACCOUNT_EMAIL_TAG = "create_account_email"
const val CREATE_ACCOUNT_POSTCODE_TAG = "create_account_postcode"
const val CREATE_ACCOUNT_PASSWORD_TAG = "create_account_password"
const val CREATE_ACCOUNT_BUTTON_TAG = "create_account_button"
