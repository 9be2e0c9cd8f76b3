/*
 * Tells the phone number screen why it was opened.
 */
package com.cytezo.account.mfa.ui.sms

enum class PhoneNumberUpdateReason {
    Add,
    NotSupported,
    Update
}
