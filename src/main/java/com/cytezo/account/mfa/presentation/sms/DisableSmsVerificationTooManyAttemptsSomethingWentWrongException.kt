/*
 * Marks a failed SMS code request that is handled with the Something Went Wrong screen.
 */
package com.cytezo.account.mfa.presentation.sms

internal class DisableSmsVerificationTooManyAttemptsSomethingWentWrongException : Exception(
    "SMS verification code request failed: Showing Something Went Wrong screen."
)
