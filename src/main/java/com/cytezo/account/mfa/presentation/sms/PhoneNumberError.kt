/*
 * Phone-number field errors, one for each phone validator rejection reason.
 */
package com.cytezo.account.mfa.presentation.sms

enum class PhoneNumberError {
    Empty,
    TooShort,
    TooLong,
    IncludesPlus,
    NotAPhoneNumber,
}
