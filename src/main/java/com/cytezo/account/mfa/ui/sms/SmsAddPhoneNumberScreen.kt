/*
 * Builds the SMS phone-number entry screen, used to add a number, update one, or replace one that
 * is not supported. The stateful entry point collects error and loading flows from a view model
 * created with the given reason. It turns the model's one-shot commands into navigation or a
 * snackbar, then passes plain values and a single event callback to a stateless overload. That
 * overload picks its texts from the reason and keeps the editable field values locally while
 * forwarding each edit as an event. It also opens a country picker modal, and MfaInfoCard draws
 * the rounded card of bullet points shown above the form.
 */
package com.cytezo.account.mfa.ui.sms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cytezo.account.mfa.domain.sms.SmsPhoneCountry
import com.cytezo.account.mfa.presentation.sms.PasswordError
import com.cytezo.account.mfa.presentation.sms.PhoneNumberError
import com.cytezo.account.mfa.presentation.sms.SmsAddPhoneNumberCommand
import com.cytezo.account.mfa.presentation.sms.SmsAddPhoneNumberUiEvent
import com.cytezo.account.mfa.presentation.sms.SmsAddPhoneNumberViewModel
import com.cytezo.account.mfa.ui.common.ButtonState
import com.cytezo.account.mfa.ui.mfa.MfaScreen
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.modal.LazyModalContent
import com.cytezo.ui.modal.ModalState
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.textfields.OutlinedDropdown
import com.cytezo.ui.textfields.TextField
import com.cytezo.ui.textfields.TextFieldState
import com.cytezo.ui.theme.RmTheme
import kotlinx.coroutines.launch
import com.cytezo.validator.R as ValidatorR
import com.cytezo.account.R
import com.cytezo.ui.R as UiR

/**
 * Stateful entry point. The default model comes from Hilt's assisted factory with the reason
 * passed to create, so the view model receives the reason when it is constructed rather than
 * through a later event.
 */
@Composable
fun SmsPhoneNumberScreen(
    reason: PhoneNumberUpdateReason,
    model: SmsAddPhoneNumberViewModel = hiltViewModel<SmsAddPhoneNumberViewModel, SmsAddPhoneNumberViewModel.Factory> {
        it.create(reason)
    },
    onBack: () -> Unit,
    onNavigateNext: () -> Unit
) {
    // Each collectAsState subscribes to a view model flow and recomposes this screen when it
    // emits; status is the country-error flag handed on as isSelectedCountryError.
    val status by model.selectedCountryError.collectAsState()
    val phoneNumberError by model.phoneNumberError.collectAsState()
    val confirmationError by model.confirmPhoneNumberError.collectAsState()
    val passwordError by model.passwordError.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    // The snackbar host survives recomposition through remember. The error text is resolved here
    // because stringResource is composable and cannot be called inside the command callback or the
    // launched coroutine.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val genericErrorMessage = stringResource(id = UiR.string.something_went_wrong)

    // Commands are one-shot events. PhoneNumberAdded hands control to the caller through
    // onNavigateNext. ShowGenericError launches a coroutine because showSnackbar suspends until
    // the snackbar is dismissed or times out.
    CommandHandler(model.commands) {
        when (it) {
            SmsAddPhoneNumberCommand.PhoneNumberAdded -> onNavigateNext()
            SmsAddPhoneNumberCommand.ShowGenericError -> {
                scope.launch {
                    snackbarHostState.showSnackbar(genericErrorMessage, duration = SnackbarDuration.Short)
                }
            }
        }
    }

    // Text values and the country list are read from plain model properties, not flows, and all
    // user input goes back through model::onUiEvent.
    SmsPhoneNumberScreen(
        reason = reason,
        isLoading = isLoading,
        phoneNumber = model.phoneNumber,
        confirmPhoneNumber = model.confirmPhoneNumber,
        password = model.password,
        isSelectedCountryError = status,
        phoneNumberError = phoneNumberError,
        isConfirmPhoneNumberError = confirmationError,
        passwordError = passwordError,
        selectedCountry = model.selectedCountry,
        countries = model.countries,
        snackbarHostState = snackbarHostState,
        onBack = onBack,
        onUiEvent = model::onUiEvent
    )
}

/**
 * Stateless overload: everything it shows arrives as parameters and every user action leaves
 * through onUiEvent, apart from the picker's open state, which it owns itself.
 */
@Composable
fun SmsPhoneNumberScreen(
    reason: PhoneNumberUpdateReason,
    isLoading: Boolean,
    phoneNumber: String,
    confirmPhoneNumber: String,
    password: String,
    isSelectedCountryError: Boolean,
    phoneNumberError: PhoneNumberError?,
    isConfirmPhoneNumberError: Boolean,
    passwordError: PasswordError?,
    selectedCountry: SmsPhoneCountry?,
    countries: List<SmsPhoneCountry>,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Unit,
    onUiEvent: (SmsAddPhoneNumberUiEvent) -> Unit
) {
    // Picker visibility is purely local; no event is sent to the view model when the picker opens
    // or closes.
    var isCountryDropdownOpen by remember { mutableStateOf(false) }

    // remember has no keys, so the incoming strings seed the fields only on first composition and
    // later parameter changes do not reset them. Holding a TextFieldValue keeps the cursor and
    // selection across recompositions, while the view model only receives the text.
    val phoneNumberValue = remember { mutableStateOf(TextFieldValue(phoneNumber)) }
    val confirmPhoneNumberValue = remember { mutableStateOf(TextFieldValue(confirmPhoneNumber)) }
    val passwordValue = remember { mutableStateOf(TextFieldValue(password)) }

    val headerText = stringResource(R.string.sms)
    // The when is exhaustive over the reason, so a new reason value fails to compile until it gets
    // a heading and a subtitle here.
    val subHeaderText = stringResource(
        when (reason) {
            PhoneNumberUpdateReason.Update -> R.string.update_account_number
            PhoneNumberUpdateReason.Add -> R.string.add_a_number_to_your_account
            PhoneNumberUpdateReason.NotSupported -> R.string.your_number_is_not_supported
        }
    )

    val subText = stringResource(
        when (reason) {
            PhoneNumberUpdateReason.Update -> R.string.update_number_everywhere
            PhoneNumberUpdateReason.Add -> R.string.no_phone_number_set
            PhoneNumberUpdateReason.NotSupported -> R.string.phone_not_supported
        }
    )

    // Only Add gets the add label; Update and NotSupported both fall to the update label.
    val ctaButton = stringResource(
        if (reason == PhoneNumberUpdateReason.Add) {
            R.string.sms_add_phone_number_cta
        } else {
            R.string.sms_update_phone_number_cta
        }
    )
    val ctaButtonState = ButtonState(
        text = ctaButton,
        onClick = { onUiEvent(SmsAddPhoneNumberUiEvent.CtaClick) }
    )

    // MfaScreen shows the modal while isCountryDropdownOpen is true and calls onModalDismiss to
    // close it; onResumed reports a Resumed event to the view model.
    MfaScreen(
        title = headerText,
        heading = subHeaderText,
        subtitle = subText,
        primaryButton = ctaButtonState,
        showModal = isCountryDropdownOpen,
        onBackClick = onBack,
        onResumed = { onUiEvent(SmsAddPhoneNumberUiEvent.Resumed) },
        onModalDismiss = { isCountryDropdownOpen = false },
        snackbarHostState = snackbarHostState,
        isLoading = isLoading,
        modalContent = {
            val countryRegion = stringResource(
                id = R.string.country_region
            )

            LazyModalContent(
                    title = countryRegion,
                    // The currently selected country is listed first
                    options = countries
                        .sortedByDescending {
                            // Sorting on a Boolean puts true after false, so descending order
                            // moves the selected country to the top; the sort is stable, so the
                            // rest keep their order. For example, [A, B, C] with B selected
                            // becomes [B, A, C], and with nothing selected the list is unchanged.
                            it == selectedCountry
                        }
                        .map {
                            // Picking an option sends CountrySelected and closes the picker in the
                            // same click, so no separate confirm step exists.
                            ModalState.Active.Option(
                                name = "${it.name} (${it.code}) ",
                                checked = it == selectedCountry,
                                onClick = {
                                    onUiEvent(SmsAddPhoneNumberUiEvent.CountrySelected(it))
                                    isCountryDropdownOpen = false
                                }
                            )
                        },
                hideModal = {
                    isCountryDropdownOpen = false
                }
            )
        }
    ) {
        MfaInfoCard(
            title = stringResource(id = R.string.your_new_number_must),
            firstPoint = AnnotatedString(stringResource(id = R.string.be_able_to_receive_text_messages_no_landlines)),
            secondPoint = stringResource(id = R.string.belong_to_you_or_someone_you_trust)
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))

        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            horizontalAlignment = Alignment.Start
        ) {
            // The field shows "name (code)" for the chosen country, or an empty string when none
            // is selected; opening the picker is its only action. The unsupported-country message
            // appears only while the error flag is set.
            OutlinedDropdown(
                label = stringResource(id = R.string.country_region),
                value = selectedCountry?.let {
                    "${selectedCountry.name} (${selectedCountry.code})"
                } ?: "",
                supportingText = if (isSelectedCountryError) {
                    stringResource(id = R.string.selected_country_not_supported_error)
                } else {
                    ""
                },
                isError = isSelectedCountryError,
                onClick = { isCountryDropdownOpen = true }
            )

            // The error state is simply whether phoneNumberError is non-null, and each error
            // variant maps to one message. The length errors pass the limits below as format
            // arguments, so TooShort is formatted with 10 and TooLong with 15.
            TextField(
                state = TextFieldState(
                    value = phoneNumberValue.value,
                    isError = phoneNumberError != null,
                    placeholder = stringResource(id = R.string.new_mobile_number),
                    message = when (phoneNumberError) {
                        PhoneNumberError.Empty -> stringResource(id = ValidatorR.string.validator_error_empty_field)
                        PhoneNumberError.TooShort -> stringResource(
                            id = ValidatorR.string.validator_error_phone_too_short,
                            MIN_PHONE_NUMBER_LENGTH
                        )

                        PhoneNumberError.TooLong -> stringResource(
                            id = ValidatorR.string.validator_error_phone_too_long,
                            MAX_PHONE_NUMBER_LENGTH
                        )

                        PhoneNumberError.IncludesPlus -> stringResource(id = ValidatorR.string.validator_error_phone_includes_plus)
                        PhoneNumberError.NotAPhoneNumber -> stringResource(id = ValidatorR.string.validator_error_phone_valid_number_required)
                        null -> ""
                    },
                    keyboardOption = KeyboardType.Phone
                ),
                modifier = Modifier.fillMaxWidth(),
                onValueChange = {
                    phoneNumberValue.value = it
                    onUiEvent(SmsAddPhoneNumberUiEvent.PhoneNumberChange(it.text))
                }
            )

            // Unlike the phone field, confirmation errors arrive as a single flag, so one mismatch
            // message covers every failing case.
            TextField(
                state = TextFieldState(
                    value = confirmPhoneNumberValue.value,
                    isError = isConfirmPhoneNumberError,
                    placeholder = stringResource(id = R.string.confirm_mobile_number),
                    message = if (isConfirmPhoneNumberError) {
                        stringResource(id = R.string.the_two_numbers_don_t_match)
                    } else {
                        ""
                    },
                    keyboardOption = KeyboardType.Phone
                ),
                modifier = Modifier.fillMaxWidth(),
                onValueChange = {
                    confirmPhoneNumberValue.value = it
                    onUiEvent(SmsAddPhoneNumberUiEvent.ConfirmPhoneNumberChange(it.text))
                }
            )

            // The field's keyboardOption is set to KeyboardType.Password, and the only errors
            // mapped here are an empty entry and a wrong password.
            TextField(
                state = TextFieldState(
                    value = passwordValue.value,
                    isError = passwordError != null,
                    placeholder = stringResource(id = R.string.password),
                    message = when (passwordError) {
                        PasswordError.Empty -> stringResource(id = ValidatorR.string.validator_error_empty_field)
                        PasswordError.Incorrect -> stringResource(id = R.string.incorrect_password)
                        null -> ""
                    },
                    keyboardOption = KeyboardType.Password
                ),
                onValueChange = {
                    passwordValue.value = it
                    onUiEvent(SmsAddPhoneNumberUiEvent.PasswordChange(it.text))
                }
            )
        }
    }
}

/**
 * Shared card with a title and exactly two bullets. The first point is an AnnotatedString so
 * callers can pass styled text, while the second is a plain String.
 */
@Composable
fun MfaInfoCard(title: String, firstPoint: AnnotatedString, secondPoint: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RmTheme.shapes.medium)
            .background(color = RmTheme.componentColours.surfaces.default.secondary)
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copyMedium
        )
        Text(
            text = buildAnnotatedString {
                // Each bullet is wrapped in its own ParagraphStyle, so it starts a new paragraph.
                // The restLine indent of 18.sp indents wrapped lines while the first line, which
                // begins with the bullet, is not indented.
                withStyle(style = ParagraphStyle(textIndent = TextIndent(restLine = 18.sp))) {
                    append("  •  ")
                    append(firstPoint)
                }
                withStyle(style = ParagraphStyle(textIndent = TextIndent(restLine = 18.sp))) {
                    append("  •  ")
                    append(secondPoint)
                }
            },
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy
        )
    }
}

@RmScreenPreview
@Composable
private fun SmsAddPhoneNumberPreview() {
    RmTheme {

    }
}

/**
 * In this file these limits are used only to fill in the too-long and too-short messages.
 */
private const val MAX_PHONE_NUMBER_LENGTH = 15
private const val MIN_PHONE_NUMBER_LENGTH = 10
