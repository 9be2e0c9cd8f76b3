/*
 * Marks a failed SMS code request that is handled with a snackbar.
 */
package com.cytezo.account.mfa.presentation.sms

internal class DisableSmsVerificationTooManyAttemptsSnackbarException : Exception(
    "SMS verification code request failed: Showing snackbar"
)
