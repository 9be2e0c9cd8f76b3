/*
 * Marks a failed SMS code request that is handled by showing a snackbar.
 */
package com.cytezo.account.mfa.presentation.sms

internal class SmsVerificationTooManyAttemptsSnackbarException :
    Exception("SMS verification code request failed: Showing snackbar")
