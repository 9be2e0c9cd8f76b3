/*
 * Separates a blank password entry from one the server rejected.
 */
package com.cytezo.account.mfa.presentation.sms

enum class PasswordError {
    Empty,
    Incorrect,
}
