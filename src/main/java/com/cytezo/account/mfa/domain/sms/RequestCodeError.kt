/*
 * Lists the six failure kinds that a code request can report.
 */
package com.cytezo.account.mfa.domain.sms

enum class RequestCodeError {
    RequestError,
    Generic,
    NumberNotFound,
    InvalidNumber,
    TooManyAttempts,
    MfaDisabled
}
