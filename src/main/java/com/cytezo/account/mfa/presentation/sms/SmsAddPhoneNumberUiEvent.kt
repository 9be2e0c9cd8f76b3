/*
 * User actions on the add-phone-number form. Each edit event carries the new field text and clears
 * that field's error, while CtaClick starts validation and submission.
 */
package com.cytezo.account.mfa.presentation.sms

import com.cytezo.account.mfa.domain.sms.SmsPhoneCountry

sealed interface SmsAddPhoneNumberUiEvent {
    data object Resumed : SmsAddPhoneNumberUiEvent
    data class CountrySelected(val country: SmsPhoneCountry) : SmsAddPhoneNumberUiEvent
    data class PhoneNumberChange(val phoneNumber: String) : SmsAddPhoneNumberUiEvent
    data class ConfirmPhoneNumberChange(val phoneNumber: String) : SmsAddPhoneNumberUiEvent
    data class PasswordChange(val password: String) : SmsAddPhoneNumberUiEvent
    data object CtaClick : SmsAddPhoneNumberUiEvent
}
