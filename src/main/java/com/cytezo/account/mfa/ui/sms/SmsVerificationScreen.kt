/*
 * Shows an SMS one-time-code verification screen driven by a view model. The stateful overload
 * collects the model's flows into Compose state. It turns each one-shot command from the model
 * into a navigation callback, a snackbar or an external view intent, then hands every value to a
 * stateless overload. That overload picks a body from the UI state, and the private content
 * composable lays out the code field, the resend row and the supporting actions. Each user action
 * goes back to the model as a UI event. The previews call the stateless overload directly with
 * fixed values.
 */
package com.cytezo.account.mfa.ui.sms

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import com.cytezo.account.R
import com.cytezo.account.mfa.presentation.sms.SmsVerificationCommand
import com.cytezo.account.mfa.presentation.sms.SmsVerificationUiEvent
import com.cytezo.account.mfa.presentation.sms.SmsVerificationUiState
import com.cytezo.account.mfa.presentation.sms.SmsVerificationViewModel
import com.cytezo.account.mfa.ui.common.ButtonState
import com.cytezo.account.mfa.ui.mfa.MfaScreenContent
import com.cytezo.account.mfa.ui.support.ContactSupportModalContent
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.layout.RmModalScreen
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.textfields.TextField
import com.cytezo.ui.textfields.TextFieldState
import com.cytezo.ui.theme.RmTheme

/**
 * Stateful entry point, owning only the snackbar host and coroutine scope. onPhoneNumberRequired
 * gets false when a number must be added and true when an existing one must be updated.
 * onBackToMfaSelector may stay null, in which case the matching command is ignored.
 */
@Composable
fun SmsVerificationScreen(
    model: SmsVerificationViewModel,
    onBack: () -> Unit,
    onVerificationSuccess: () -> Unit,
    onPhoneNumberRequired: (updateMode: Boolean) -> Unit,
    onPhoneNumberUpdated: () -> Unit = {},
    onBackToMfaSelector: (() -> Unit)? = null,
) {
    // Collected with lifecycle awareness, so this flow is only gathered while the lifecycle is at
    // least started. The flows below use collectAsState, which keeps collecting for as long as
    // this composable stays in the composition.
    val showModal by model.showModal.collectAsStateWithLifecycle()

    val phoneNumber by model.phoneNumber.collectAsState()
    val countdown by model.countdown.collectAsState()
    val resendCodeCountdown by model.resendCodeCountdown.collectAsState()
    val resendEnabled by model.resendEnabled.collectAsState()
    val showOtpError by model.showOtpError.collectAsState()
    val verifyEnabled by model.verifyEnabled.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val uiState by model.state.collectAsState()

    // Read as plain properties rather than collected flows. The stateless overload uses smsCode
    // only to seed the text field's first value.
    val smsCode = model.smsCode
    val isSetupFlow = model.isSetupFlow

    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Snackbar texts are resolved here during composition because stringResource is composable and
    // cannot be called inside the coroutines launched below.
    val errorResendingCodeText = stringResource(R.string.error_resending_code)
    val errorSubmittingCodeText = stringResource(R.string.error_submitting_code)
    val incorrectCodeText = stringResource(R.string.incorrect_code_error)
    val codeExpiredText = stringResource(R.string.code_expired_error)
    val context = LocalContext.current

    // Each command from the model maps to exactly one reaction. Navigation commands call the
    // caller's callbacks, and error commands show a short snackbar.
    CommandHandler(model.commands) { command ->
        when (command) {
            SmsVerificationCommand.VerificationSuccess -> onVerificationSuccess()
            // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
            // launched coroutine instead of blocking the command handler.
            SmsVerificationCommand.ErrorResendingCode -> coroutineScope.launch {
                snackbarHostState.showSnackbar(errorResendingCodeText, duration = SnackbarDuration.Short)
            }

            SmsVerificationCommand.ErrorSubmittingCode -> coroutineScope.launch {
                snackbarHostState.showSnackbar(errorSubmittingCodeText, duration = SnackbarDuration.Short)
            }

            // The safe call makes this command a no-op when the caller supplied no selector
            // callback, which is the default.
            SmsVerificationCommand.NavigateBackToMfaSelector -> onBackToMfaSelector?.invoke()

            SmsVerificationCommand.CodeExpiredError -> coroutineScope.launch {
                snackbarHostState.showSnackbar(codeExpiredText, duration = SnackbarDuration.Short)
            }

            SmsVerificationCommand.IncorrectCodeError -> coroutineScope.launch {
                snackbarHostState.showSnackbar(incorrectCodeText, duration = SnackbarDuration.Short)
            }

            // false tells the caller the user has no number yet and one must be added.
            SmsVerificationCommand.AddPhoneNumber -> {
                onPhoneNumberRequired(false)
            }

            // true tells the caller an existing number must be updated rather than added.
            SmsVerificationCommand.PhoneNumberNeedsUpdate -> {
                onPhoneNumberRequired(true)
            }

            // Opens the support page through an ACTION_VIEW intent started from the composition's
            // context.
            SmsVerificationCommand.NavigateToHelp -> {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://help.example/support/tickets/new")
                    )
                )
            }

        }
    }

    // Arguments are passed by position, so their order must stay in step with the stateless
    // overload's parameter list. Reordering either side would silently swap values of the same
    // type, such as the several Boolean flags. model::onUiEvent becomes the single event sink for
    // the whole UI.
    SmsVerificationScreen(
        showModal,
        phoneNumber,
        countdown,
        resendCodeCountdown,
        resendEnabled,
        showOtpError,
        verifyEnabled,
        smsCode,
        isLoading,
        snackbarHostState,
        uiState,
        isSetupFlow,
        model::onUiEvent,
        onBack,
        onPhoneNumberUpdated
    )
}

/**
 * Stateless overload that holds no view-model reference, which lets the previews call it with
 * plain values. All user input leaves through onUiEvent, except the update-number tap, which also
 * calls onPhoneNumberUpdated.
 */
@Composable
fun SmsVerificationScreen(
    showModal: Boolean,
    phoneNumber: String,
    countdown: String,
    resendCodeCountdown: Long?,
    resendEnabled: Boolean,
    showOtpError: Boolean,
    verifyEnabled: Boolean,
    smsCode: String,
    isLoading: Boolean,
    snackbarHostState: SnackbarHostState,
    uiState: SmsVerificationUiState,
    isSetupFlow: Boolean,
    onUiEvent: (SmsVerificationUiEvent) -> Unit,
    onBack: () -> Unit,
    onPhoneNumberUpdated: () -> Unit,
) {
    // remember has no key, so smsCode seeds the field only on first composition, and later values
    // passed in are ignored. From then on this local state is the source of truth. Keeping the
    // full TextFieldValue preserves cursor and selection, which the text alone would lose.
    val smsCodeState = remember { mutableStateOf(TextFieldValue(smsCode)) }
    // The lambda sends Resumed each time RmModalScreen invokes onLifecycleEvent. Dismissing the
    // sheet reports ModalDismissed, so the model can clear showModal.
    RmModalScreen(
        title = stringResource(R.string.sms),
        isSheetVisible = showModal,
        onSheetDismiss = { onUiEvent(SmsVerificationUiEvent.ModalDismissed) },
        onNavigate = onBack,
        onLifecycleEvent = { onUiEvent(SmsVerificationUiEvent.Resumed) },
        snackbarHostState = snackbarHostState,
        sheetContent = {
            ContactSupportModalContent {
                // The support sheet sends the same ContactSupportClicked event as the error
                // screen's secondary button, so the model handles both alike.
                onUiEvent(SmsVerificationUiEvent.ContactSupportClicked)
            }
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier.padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // Exactly one of the four UI states is drawn, and the content state is the only one
            // that shows the code field.
            when (uiState) {
                // The Box lets the loading overlay below draw over the content while the content
                // stays in the composition. That way the typed code survives a verify or resend
                // round trip.
                SmsVerificationUiState.Content -> Box {
                    // showUpdateNumber follows isSetupFlow. Tapping update number sends
                    // UpdatePhoneNumber before calling onPhoneNumberUpdated. Each edit writes the
                    // local field state first, then reports only the new text to the model.
                    SmsVerificationContent(
                        phoneNumber = phoneNumber,
                        countdown = countdown,
                        resendCodeCountdown = resendCodeCountdown,
                        showUpdateNumber = isSetupFlow,
                        resendEnabled = resendEnabled,
                        showOtpError = showOtpError,
                        value = smsCodeState.value,
                        verifyEnabled = verifyEnabled,
                        onVerify = {
                            onUiEvent(SmsVerificationUiEvent.VerifyClick)
                        },
                        onResend = {
                            onUiEvent(SmsVerificationUiEvent.ResendClick)
                        },
                        onUpdatePhoneNumber = {
                            onUiEvent(SmsVerificationUiEvent.UpdatePhoneNumber)
                            onPhoneNumberUpdated()
                        },
                        onValueChange = {
                            smsCodeState.value = it
                            onUiEvent(SmsVerificationUiEvent.SmsCodeChange(it.text))
                        },
                        onHavingTrouble = {
                            onUiEvent(SmsVerificationUiEvent.HavingTroubleClick)
                        },
                    )
                    // Overlay shown while a request runs inside the content state, unlike the
                    // full-screen Loading state below.
                    if (isLoading) LoadingScreen()
                }

                // Full-screen loading replaces the content entirely, so nothing is typed until the
                // state changes.
                SmsVerificationUiState.Loading -> LoadingScreen()
                // Both buttons feed back into the model: try again sends Retry, and the secondary
                // button sends ContactSupportClicked.
                SmsVerificationUiState.SomethingWentWrong -> EmptyInfoScreen(
                    titleRes = R.string.unable_to_send_verification_code,
                    body = stringResource(R.string.unable_to_send_verification_code_body),
                    imageRes = com.cytezo.ui.R.drawable.illustration_something_gone_wrong,
                    ctaRes = com.cytezo.ui.R.string.try_again,
                    secondaryRes = R.string.contact_support,
                    onCtaClick = { onUiEvent(SmsVerificationUiEvent.Retry) },
                    onSecondaryClick = { onUiEvent(SmsVerificationUiEvent.ContactSupportClicked) },
                )

                // Retrying after a lost connection sends the same Retry event as the error screen.
                SmsVerificationUiState.NoConnection -> NoConnectionScreen(onRetry = {
                    onUiEvent(SmsVerificationUiEvent.Retry)
                })
            }
        }
    }
}

/**
 * Lays out the code entry and its actions. It keeps no state of its own and forwards every tap
 * through the callbacks it receives.
 */
@Composable
private fun SmsVerificationContent(
    phoneNumber: String,
    countdown: String,
    resendCodeCountdown: Long?,
    resendEnabled: Boolean,
    showOtpError: Boolean,
    verifyEnabled: Boolean,
    value: TextFieldValue,
    showUpdateNumber: Boolean,
    onVerify: () -> Unit,
    onResend: () -> Unit,
    onUpdatePhoneNumber: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    onHavingTrouble: () -> Unit,
) {
    // The phone number is formatted into the subtitle string, and the verify button's enabled flag
    // comes straight from the model.
    MfaScreenContent(
        heading = stringResource(R.string.enter_your_verification_code),
        subtitle = stringResource(R.string.we_ve_texted_a_code_to, phoneNumber),
        primaryButton = ButtonState(
            text = stringResource(R.string.verify),
            enabled = verifyEnabled,
            onClick = onVerify,
        ),
    ) {
        // The NumberPassword keyboard limits the keypad to digits. showOtpError drives the error
        // styling, and the helper message shows the countdown text, for example "00:57", formatted
        // into the expiry string.
        TextField(
            modifier = Modifier.testTag("CodeInput"),
            state = TextFieldState(
                value = value,
                isError = showOtpError,
                label = stringResource(R.string.code),
                keyboardOption = KeyboardType.NumberPassword,
                message = stringResource(R.string.one_time_code_expires_in, countdown)
            ),
            onValueChange = onValueChange
        )
        Spacer(Modifier.height(RmTheme.dimensions.x4))
        // The wait notice and its spacer appear only while resendCodeCountdown is non-null. For
        // example, 57 shows the wait message with 57, while null removes both so no gap is left.
        if (resendCodeCountdown != null) {
            Notification(
                null,
                message = stringResource(R.string.wait_for_new_code, resendCodeCountdown),
                style = NotificationStyle.Warning
            )
            Spacer(Modifier.height(RmTheme.dimensions.x4))
        }
        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = RmTheme.dimensions.minAccessibleHeight),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.didn_t_receive_a_code),
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                TertiaryButton(
                    content = ButtonContent.Text(
                        text = stringResource(R.string.resend_code)
                    ),
                    enabled = resendEnabled,
                    onClick = onResend,
                )
            }

            // In the setup flow, the user gets an update-number row and a trouble action labelled
            // change method. Otherwise the label reads contact support. Both labels call the same
            // onHavingTrouble, so the model decides what the click does.
            if (showUpdateNumber) {
                // The whole row is the touch target, with a minimum accessible height, rather than
                // just the text or the chevron.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
                        .clickable(
                            onClick = { onUpdatePhoneNumber() }
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.update_your_number),
                        style = RmTheme.typography.copy,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                    Icon(
                        painter = painterResource(id = com.cytezo.ui.R.drawable.ic_chevron_right),
                        contentDescription = null, // decorative
                        modifier = Modifier.size(RmTheme.dimensions.x2)
                    )
                }
                SupportingAction(
                    title = R.string.having_trouble,
                    action = R.string.change_method,
                    onClick = onHavingTrouble,
                )
            } else {
                SupportingAction(
                    title = R.string.having_trouble,
                    action = R.string.contact_support,
                    onClick = onHavingTrouble,
                )
            }
        }
    }
}

/**
 * Reusable label-and-button row, with the title on the left and a tertiary button on the right.
 * enabled defaults to true, and this file never overrides it.
 */
@Composable
fun SupportingAction(
    @StringRes title: Int,
    @StringRes action: Int,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = RmTheme.dimensions.minAccessibleHeight),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = title),
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurface,
        )
        TertiaryButton(
            content = ButtonContent.Text(
                text = stringResource(id = action)
            ),
            enabled = enabled,
            onClick = onClick,
        )
    }
}

/**
 * Setup-flow preview: error styling on, resend disabled with a 57 wait notice, and the
 * update-number row visible.
 */
@RmScreenPreview
@Composable
private fun SmsFirstTimeVerificationPreview() {
    RmTheme {
        SmsVerificationScreen(
            showModal = false,
            phoneNumber = "07700900123",
            countdown = "00:57",
            resendCodeCountdown = 57,
            resendEnabled = false,
            showOtpError = true,
            verifyEnabled = true,
            smsCode = "789687",
            isLoading = false,
            snackbarHostState = remember { SnackbarHostState() },
            uiState = SmsVerificationUiState.Content,
            isSetupFlow = true,
            onUiEvent = {},
            onBack = {},
            onPhoneNumberUpdated = {}
        )
    }
}

/**
 * Sign-in preview: no wait notice, resend enabled, no error, and only the contact-support trouble
 * action.
 */
@RmScreenPreview
@Composable
private fun SmsVerificationPreview() {
    RmTheme {
        SmsVerificationScreen(
            showModal = false,
            phoneNumber = "07700900123",
            countdown = "00:57",
            resendCodeCountdown = null,
            resendEnabled = true,
            showOtpError = false,
            verifyEnabled = true,
            smsCode = "789687",
            isLoading = false,
            snackbarHostState = remember { SnackbarHostState() },
            uiState = SmsVerificationUiState.Content,
            isSetupFlow = false,
            onUiEvent = {},
            onBack = {},
            onPhoneNumberUpdated = {}
        )
    }
}
