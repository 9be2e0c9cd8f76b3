/*
 * Holds the add-phone-number form and submits it to the server. Field text lives in Compose state
 * that only onUiEvent writes, and each field's error is held in its own StateFlow. Editing a field
 * clears that field's error. A CTA click runs verifyAndSend, which checks all fields locally and
 * stops if any check fails. Otherwise it calls updatePhoneNumber inside ui { } and maps each
 * server error onto a field error or a command. isLoading blocks further submits while a request
 * is running.
 */
package com.cytezo.account.mfa.presentation.sms

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.cytezo.account.mfa.domain.sms.SmsAddPhoneNumberTracker
import com.cytezo.account.mfa.domain.sms.SmsPhoneCountriesUseCase
import com.cytezo.account.mfa.domain.sms.SmsPhoneCountry
import com.cytezo.account.mfa.domain.sms.SmsPhoneNumberUseCase
import com.cytezo.account.mfa.domain.sms.UpdatePhoneNumberError
import com.cytezo.account.mfa.ui.sms.PhoneNumberUpdateReason
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.validator.PhoneValidator
import com.cytezo.validator.PhoneValidator.Reason

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Suppress("TooManyFunctions")
class SmsAddPhoneNumberViewModel(
    type: PhoneNumberUpdateReason,
    private val phoneValidator: PhoneValidator,
    private val smsPhoneNumber: SmsPhoneNumberUseCase,
    trackerFactory: SmsAddPhoneNumberTracker.Factory,
    smsPhoneCountries: SmsPhoneCountriesUseCase,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<Unit, SmsAddPhoneNumberCommand>(Unit, dispatchers) {

    /**
     * The tracker flag is true for every update reason except Add.
     */
    private val tracker = trackerFactory.create(type != PhoneNumberUpdateReason.Add)

    /**
     * Starts as UK until a CountrySelected event replaces it.
     */
    var selectedCountry: SmsPhoneCountry by mutableStateOf(SmsPhoneCountry.UK)
        private set

    private val _selectedCountryError = MutableStateFlow(false)
    val selectedCountryError = _selectedCountryError.asStateFlow()

    var phoneNumber: String by mutableStateOf("")
        private set

    private val _phoneNumberError = MutableStateFlow<PhoneNumberError?>(null)
    val phoneNumberError = _phoneNumberError.asStateFlow()

    var confirmPhoneNumber: String by mutableStateOf("")
        private set

    private val _confirmPhoneNumberError = MutableStateFlow(false)
    val confirmPhoneNumberError = _confirmPhoneNumberError.asStateFlow()

    var password: String by mutableStateOf("")
        private set

    private val _passwordError = MutableStateFlow<PasswordError?>(null)
    val passwordError = _passwordError.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Sorted by lowercased name, so capitalisation does not change the order.
     */
    val countries = smsPhoneCountries.countryPhoneCodes
        .sortedBy { it.name.lowercase() }

    fun onUiEvent(uiEvent: SmsAddPhoneNumberUiEvent) {
        when (uiEvent) {
            is SmsAddPhoneNumberUiEvent.Resumed -> tracker.registerView()
            is SmsAddPhoneNumberUiEvent.PhoneNumberChange -> {
                phoneNumber = uiEvent.phoneNumber
                _phoneNumberError.value = null
            }
            is SmsAddPhoneNumberUiEvent.ConfirmPhoneNumberChange -> {
                confirmPhoneNumber = uiEvent.phoneNumber
                _confirmPhoneNumberError.value = false
            }
            is SmsAddPhoneNumberUiEvent.PasswordChange -> {
                password = uiEvent.password
                _passwordError.value = null
            }
            is SmsAddPhoneNumberUiEvent.CountrySelected -> {
                selectedCountry = uiEvent.country
                _selectedCountryError.value = false
            }
            SmsAddPhoneNumberUiEvent.CtaClick -> verifyAndSend()
        }
    }

    private fun verifyAndSend() {
        // Ignores clicks while isLoading is true.
        if (_isLoading.value) return

        // All three checks run before returning, so every invalid field shows its error at once
        // rather than only the first.
        var hasErrors = false

        // Each validator Reason maps one-to-one onto a PhoneNumberError, so a new Reason would
        // need a branch in this when.
        val invalidReason = phoneValidator.validate(phoneNumber).invalidReason
        if (invalidReason != null) {
            hasErrors = true
            _phoneNumberError.value = when (invalidReason) {
                Reason.Empty -> PhoneNumberError.Empty
                Reason.IncludesPlus -> PhoneNumberError.IncludesPlus
                Reason.TooShort -> PhoneNumberError.TooShort
                Reason.TooLong -> PhoneNumberError.TooLong
                Reason.NotAPhoneNumber -> PhoneNumberError.NotAPhoneNumber
            }
        }

        // This is an exact string comparison, so "123 456" and "123456" count as a mismatch.
        if (phoneNumber != confirmPhoneNumber) {
            hasErrors = true
            _confirmPhoneNumberError.value = true
        }

        // Only blankness is checked here. A wrong password comes back from the server as
        // InvalidPassword.
        if (password.isBlank()) {
            hasErrors = true
            _passwordError.value = PasswordError.Empty
        }

        if (hasErrors) {
            return
        }

        // isLoading stays true from here until the response has been handled at the end of this
        // block.
        ui {
            _isLoading.value = true

            val response = smsPhoneNumber.updatePhoneNumber(
                countryCode = selectedCountry.code,
                phoneNumber = phoneNumber,
                password = password,
            )
            // Success and Error are checked separately. A response of neither type only resets
            // isLoading.
            if (response is Success<*>) {
                tracker.addMobileNumberSuccess()
                emitCommand(SmsAddPhoneNumberCommand.PhoneNumberAdded)
            }
            if (response is Error) {
                when (response.error) {
                    // Geoblocked flags the country field and clears any number error, so only the
                    // country shows as wrong.
                    UpdatePhoneNumberError.Geoblocked -> {
                        _selectedCountryError.value = true
                        _phoneNumberError.value = null
                    }
                    // A password the server rejects becomes Incorrect, distinct from the local
                    // Empty.
                    UpdatePhoneNumberError.InvalidPassword -> _passwordError.value = PasswordError.Incorrect

                    UpdatePhoneNumberError.Generic -> emitCommand(SmsAddPhoneNumberCommand.ShowGenericError)
                }
            }

            _isLoading.value = false
        }
    }

    /**
     * The view model is built per update reason because the tracker flag depends on that reason.
     */
    interface Factory {
        fun create(type: PhoneNumberUpdateReason): SmsAddPhoneNumberViewModel
    }
}
