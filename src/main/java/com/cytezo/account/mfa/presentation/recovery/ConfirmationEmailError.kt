/*
 * Reasons a confirmation email entry can fail validation on its own.
 */
package com.cytezo.account.mfa.presentation.recovery

enum class ConfirmationEmailError {
    Missing,
    Mismatch
}
