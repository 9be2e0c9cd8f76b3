/*
 * Marks a failed SMS code request that is handled by showing a Something Went Wrong screen.
 */
package com.cytezo.account.mfa.presentation.sms

internal class SmsVerificationTooManyAttemptsSomethingWentWrongException :
    Exception("SMS verification code request failed: Showing Something Went Wrong screen.")
