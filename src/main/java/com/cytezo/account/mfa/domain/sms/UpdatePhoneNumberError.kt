/*
 * Failure reasons for updating a phone number: generic, geoblocked or wrong password.
 */
package com.cytezo.account.mfa.domain.sms

enum class UpdatePhoneNumberError {
    Generic,
    Geoblocked,
    InvalidPassword,
}
