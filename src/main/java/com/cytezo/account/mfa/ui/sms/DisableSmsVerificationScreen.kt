/*
 * Shows the form that turns off SMS two-step verification, where the user enters the texted code
 * and their account password and then confirms. The stateful DisableSmsVerificationScreen reads
 * each view-model flow as state. It turns one-shot commands into navigation, snackbars or a
 * browser launch, and passes plain values to the stateless overload. That overload picks a
 * full-screen view from uiState, keeps the text fields' editing state locally, and reports each
 * edit or click back as a DisableSmsVerificationUiEvent. DisableSmsVerificationContent lays out
 * the fields, the resend warning and the two supporting actions inside MfaScreenContent.
 */
package com.cytezo.account.mfa.ui.sms

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.cytezo.account.R
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationCommand
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationUiEvent
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationUiState
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationViewModel
import com.cytezo.account.mfa.ui.common.ButtonState
import com.cytezo.account.mfa.ui.mfa.MfaScreenContent
import com.cytezo.account.mfa.ui.support.ContactSupportModalContent
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.layout.RmModalScreen
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.textfields.TextField
import com.cytezo.ui.textfields.TextFieldState
import com.cytezo.ui.theme.RmTheme
import kotlinx.coroutines.launch

/**
 * Collects every view-model flow with collectAsState, so the screen recomposes whenever any of
 * them changes. onDisabled runs only on the DisableSuccess command, and onBack is handed through
 * to RmModalScreen as its navigation callback.
 */
@Composable
fun DisableSmsVerificationScreen(
    model: DisableSmsVerificationViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onDisabled: () -> Unit,
) {
    val phoneNumber by model.phoneNumber.collectAsState()
    val countdown by model.countdown.collectAsState()
    val resendCodeCountdown by model.resendCodeCountdown.collectAsState()
    val resendEnabled by model.resendEnabled.collectAsState()
    val showOtpError by model.showOtpError.collectAsState()
    val showPasswordError by model.showPasswordError.collectAsState()
    val disableEnabled by model.disableEnabled.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val uiState by model.state.collectAsState()
    // Remembered so the same host survives recomposition, both for the command handler that shows
    // snackbars and for RmModalScreen, which receives it further down.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // The messages are resolved here, during composition, because stringResource is composable and
    // cannot be called inside the command lambda or the coroutines it launches.
    val errorResendingCode = stringResource(R.string.error_resending_code)
    val errorSubmittingCode = stringResource(R.string.error_submitting_code)
    val incorrectCodeError = stringResource(R.string.incorrect_code_error)
    val codeExpiredError = stringResource(R.string.code_expired_error)
    val incorrectPasswordError = stringResource(R.string.incorrect_password)
    val context = LocalContext.current

    // Commands are one-shot effects rather than state, so they are handled as they arrive here
    // instead of being read with collectAsState like the flows above.
    CommandHandler(commands = model.commands) { command ->
        when (command) {
            DisableSmsVerificationCommand.DisableSuccess -> onDisabled()
            // showSnackbar suspends until the snackbar is dismissed, so it runs in a coroutine
            // from rememberCoroutineScope. That scope is cancelled when this composable leaves
            // composition, and any pending snackbar is cancelled with it.
            DisableSmsVerificationCommand.ErrorResendingCode -> coroutineScope.launch {
                snackbarHostState.showSnackbar(errorResendingCode, duration = SnackbarDuration.Short)
            }

            DisableSmsVerificationCommand.ErrorSubmittingCode -> coroutineScope.launch {
                snackbarHostState.showSnackbar(errorSubmittingCode, duration = SnackbarDuration.Short)
            }

            DisableSmsVerificationCommand.CodeExpiredError -> coroutineScope.launch {
                snackbarHostState.showSnackbar(codeExpiredError, duration = SnackbarDuration.Short)
            }

            DisableSmsVerificationCommand.IncorrectCodeError -> coroutineScope.launch {
                snackbarHostState.showSnackbar(incorrectCodeError, duration = SnackbarDuration.Short)
            }

            DisableSmsVerificationCommand.IncorrectPasswordError -> coroutineScope.launch {
                snackbarHostState.showSnackbar(incorrectPasswordError, duration = SnackbarDuration.Short)
            }

            // Starts an ACTION_VIEW activity for the parsed Uri directly from the composition's
            // context, leaving the choice of app to the system.
            DisableSmsVerificationCommand.NavigateToContactSupport -> context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://help.example/support/tickets/new"),
                ),
            )
        }
    }

    // smsCode and password are read from the model once per composition rather than collected as
    // flows; the stateless overload uses them only to seed its text fields.
    DisableSmsVerificationScreen(
        phoneNumber = phoneNumber,
        countdown = countdown,
        resendCodeCountdown = resendCodeCountdown,
        resendEnabled = resendEnabled,
        showOtpError = showOtpError,
        showPasswordError = showPasswordError,
        disableEnabled = disableEnabled,
        smsCode = model.smsCode,
        password = model.password,
        isLoading = isLoading,
        snackbarHostState = snackbarHostState,
        uiState = uiState,
        onUiEvent = model::onUiEvent,
        onBack = onBack,
    )
}

/**
 * Renders only from its arguments and reports back through onUiEvent and onBack, which lets the
 * preview drive it without a view model.
 */
@Composable
fun DisableSmsVerificationScreen(
    phoneNumber: String,
    countdown: String,
    resendCodeCountdown: Long?,
    resendEnabled: Boolean,
    showOtpError: Boolean,
    showPasswordError: Boolean,
    disableEnabled: Boolean,
    smsCode: String,
    password: String,
    isLoading: Boolean,
    snackbarHostState: SnackbarHostState,
    uiState: DisableSmsVerificationUiState,
    onUiEvent: (DisableSmsVerificationUiEvent) -> Unit,
    onBack: () -> Unit,
) {
    // The contact-support sheet's visibility is kept locally. It opens from the Contact support
    // action and closes on dismiss. The view model hears about it only when the sheet's own action
    // sends ContactSupportClicked.
    var isContactSupportModalOpen by remember { mutableStateOf(false) }
    // remember has no key, so each TextFieldValue is built from smsCode or password only on first
    // composition, and later values passed in do not replace what is in the field. Keeping the
    // whole TextFieldValue here preserves cursor and selection, while only the text is sent to the
    // view model.
    var smsCodeValue by remember { mutableStateOf(TextFieldValue(smsCode)) }
    var passwordValue by remember { mutableStateOf(TextFieldValue(password)) }
    val title = stringResource(R.string.sms)

    // The onLifecycleEvent lambda ignores whatever RmModalScreen passes it and always sends
    // Resumed.
    RmModalScreen(
        title = title,
        isSheetVisible = isContactSupportModalOpen,
        onSheetDismiss = { isContactSupportModalOpen = false },
        onNavigate = onBack,
        snackbarHostState = snackbarHostState,
        onLifecycleEvent = { onUiEvent(DisableSmsVerificationUiEvent.Resumed) },
        sheetContent = {
            ContactSupportModalContent {
                onUiEvent(DisableSmsVerificationUiEvent.ContactSupportClicked)
            }
        },
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart) {
            // Only the Content state shows the form. Loading, NoConnection and SomethingWentWrong
            // replace it entirely, and both error screens retry through the same Retry event.
            when (uiState) {
                DisableSmsVerificationUiState.Loading -> LoadingScreen()
                DisableSmsVerificationUiState.NoConnection -> NoConnectionScreen { onUiEvent(DisableSmsVerificationUiEvent.Retry) }
                DisableSmsVerificationUiState.SomethingWentWrong -> SomethingGoneWrongScreen { onUiEvent(DisableSmsVerificationUiEvent.Retry) }
                DisableSmsVerificationUiState.Content -> Box(contentAlignment = Alignment.TopStart) {
                    DisableSmsVerificationContent(
                        phoneNumber = phoneNumber,
                        countdown = countdown,
                        resendCodeCountdown = resendCodeCountdown,
                        resendEnabled = resendEnabled,
                        showOtpError = showOtpError,
                        showPasswordError = showPasswordError,
                        disableEnabled = disableEnabled,
                        smsCodeField = smsCodeValue,
                        passwordField = passwordValue,
                        onDisableClick = { onUiEvent(DisableSmsVerificationUiEvent.DisableClick) },
                        onResendClick = { onUiEvent(DisableSmsVerificationUiEvent.ResendClick) },
                        onSmsCodeChange = { codeField ->
                            smsCodeValue = codeField
                            onUiEvent(DisableSmsVerificationUiEvent.SmsCodeChange(codeField.text))
                        },
                        onPasswordChange = { passwordField ->
                            passwordValue = passwordField
                            onUiEvent(DisableSmsVerificationUiEvent.PasswordChange(passwordField.text))
                        },
                        onContactSupport = { isContactSupportModalOpen = true },
                    )
                    // The loading overlay is drawn over the form in the same Box rather than
                    // replacing it, so the fields stay composed and keep their text while
                    // isLoading is true.
                    if (isLoading) {
                        LoadingScreen()
                    }
                }
            }
        }
    }
}

/**
 * The primary button is enabled only when disableEnabled is true, and it calls onDisableClick. The
 * subtitle inserts phoneNumber into its string resource, and the body below fills
 * MfaScreenContent's content slot.
 */
@Composable
private fun DisableSmsVerificationContent(
    phoneNumber: String,
    countdown: String,
    resendCodeCountdown: Long?,
    resendEnabled: Boolean,
    showOtpError: Boolean,
    showPasswordError: Boolean,
    disableEnabled: Boolean,
    smsCodeField: TextFieldValue,
    passwordField: TextFieldValue,
    onDisableClick: () -> Unit,
    onResendClick: () -> Unit,
    onSmsCodeChange: (TextFieldValue) -> Unit,
    onPasswordChange: (TextFieldValue) -> Unit,
    onContactSupport: () -> Unit,
) = MfaScreenContent(
    heading = stringResource(R.string.enter_your_verification_code),
    subtitle = stringResource(R.string.we_ve_texted_a_code_to, phoneNumber),
    primaryButton = ButtonState(
        text = stringResource(R.string.disable_2_step_verification),
        enabled = disableEnabled,
        onClick = onDisableClick,
    ),
) {
    // KeyboardType.NumberPassword requests a numeric keyboard with masked entry. The message under
    // the field inserts countdown exactly as given, for example 05:00, with no formatting here.
    TextField(
        state = TextFieldState(
            value = smsCodeField,
            isError = showOtpError,
            label = stringResource(R.string.code),
            message = stringResource(R.string.one_time_code_expires_in, countdown),
            keyboardOption = KeyboardType.NumberPassword,
        ),
        modifier = Modifier.testTag("CodeInput"),
        onValueChange = onSmsCodeChange,
    )
    Spacer(modifier = Modifier.Companion.height(RmTheme.dimensions.x1))
    TextField(
        state = TextFieldState(
            value = passwordField,
            isError = showPasswordError,
            label = stringResource(R.string.account_password),
            keyboardOption = KeyboardType.Password,
        ),
        modifier = Modifier.testTag("PasswordInput"),
        onValueChange = onPasswordChange,
    )
    Spacer(modifier = Modifier.Companion.height(RmTheme.dimensions.x4))
    // The warning appears only while resendCodeCountdown is non-null. A value such as 30 is passed
    // straight into the wait_for_new_code string, and null hides both the notification and the
    // spacer that follows it.
    if (resendCodeCountdown != null) {
        Notification(
            null,
            message = stringResource(R.string.wait_for_new_code, resendCodeCountdown),
            style = NotificationStyle.Warning,
        )
        Spacer(modifier = Modifier.Companion.height(RmTheme.dimensions.x4))
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Companion.Start,
    ) {
        // Resend follows resendEnabled. The contact-support action below passes no enabled value,
        // so it uses SupportingAction's default.
        SupportingAction(
            title = R.string.didn_t_receive_a_code,
            action = R.string.resend_code,
            enabled = resendEnabled,
            onClick = onResendClick,
        )
        SupportingAction(
            title = R.string.having_trouble,
            action = R.string.contact_support,
            onClick = onContactSupport,
        )
    }
}

/**
 * Previews the Content state with empty fields, no resend warning and both actions enabled.
 * onUiEvent and onBack are empty lambdas, so clicks and typing reach no view model.
 */
@RmScreenPreview
@Composable
private fun DisableSmsVerificationPreview() {
    RmTheme {
        Surface {
            DisableSmsVerificationScreen(
                phoneNumber = "07700900123",
                countdown = "05:00",
                resendCodeCountdown = null,
                resendEnabled = true,
                showOtpError = false,
                showPasswordError = false,
                disableEnabled = true,
                smsCode = "",
                password = "",
                isLoading = false,
                snackbarHostState = remember { SnackbarHostState() },
                uiState = DisableSmsVerificationUiState.Content,
                onUiEvent = {},
                onBack = {},
            )
        }
    }
}
